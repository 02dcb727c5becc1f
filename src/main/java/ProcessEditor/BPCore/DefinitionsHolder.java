/*
 * Keeps a registry of imported XSD and WSDL definitions in a hashtable keyed by file name, and
 * answers schema questions across all of them. LoadImports reads an XML index file from the
 * imports directory and loads each listed definition. For a WSDL file it also turns each embedded
 * schema node into its own Definition. AddToIndex records a definition in that index and rewrites
 * the file. The query methods walk the table to find global elements or types by qualified name,
 * or to build "prefix:name" lists for editor drop-downs, and they may register missing namespace
 * prefixes on the caller's namespace manager as they go.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.ComponentModel.TypeConverter;
import system.Convert;
import system.Decimal;
import system.IO.File;
import system.IO.FileLoadException;
import system.IO.FileStream;
import system.IO.Path;
import system.IO.StreamWriter;
import system.Reflection.Assembly;
import system.Resources.ResourceManager;
import system.Text.Encoding;
import system.Type;
import system.Xml.Schema.ValidationEventArgs;
import system.Xml.Schema.ValidationEventHandler;
import system.Xml.Schema.XmlSchema;
import system.Xml.Schema.XmlSchemaAll;
import system.Xml.Schema.XmlSchemaChoice;
import system.Xml.Schema.XmlSchemaCollection;
import system.Xml.Schema.XmlSchemaComplexContent;
import system.Xml.Schema.XmlSchemaComplexContentExtension;
import system.Xml.Schema.XmlSchemaComplexType;
import system.Xml.Schema.XmlSchemaElement;
import system.Xml.Schema.XmlSchemaObject;
import system.Xml.Schema.XmlSchemaObjectEnumerator;
import system.Xml.Schema.XmlSchemaSequence;
import system.Xml.Schema.XmlSchemaType;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlNode;
import system.Xml.XmlQualifiedName;
import system.Xml.XmlTextWriter;

public class DefinitionsHolder {

    /**
     * Static slot for a shared holder; it starts null and nothing in this class assigns it.
     */
    public static DefinitionsHolder definitionsHolder = null;

    /**
     * Records one definition in the index document and saves the whole index to disk. The document
     * is created lazily with a definitions_index root. The entry is keyed by bare file name plus
     * type, so adding the same file again updates its attributes instead of adding a second entry.
     * For example, path "C:\imports\Orders.wsdl" with type "wsdl" gives name "Orders" and path
     * "Orders.wsdl".
     */
    private void AddToIndex(Definition definition, enmActionType wsdlType) {
        XmlElement elem = null;
        // A definition with an empty path is not indexed and nothing is written.
        if (!"".equals(definition.get_path())) {
            if (index == null) {
                index = new XmlDocument();
                elem = index.CreateElement("definitions_index");
                index.AppendChild(elem);
            } else {
                elem = index.get_DocumentElement();
            }

            // The name goes through XPathLiteral so that a quote in a file name cannot break the
            // expression; the type is placed directly inside single quotes.
            String xpath = "/definitions_index/definition[@name="
                    + XPathLiteral(Path.GetFileNameWithoutExtension(definition.get_path()).trim()) + " and @type='" + definition.get_type() + "']";
            // Reusing the matching entry is what keeps a re-added file to a single index entry.
            XmlElement newDef = (XmlElement) elem.SelectSingleNode(xpath);
            if (newDef == null) {
                newDef = index.CreateElement(TagNames.Definition);
            }
            newDef.SetAttribute(TagNames.Name, Path.GetFileNameWithoutExtension(definition.get_path()).trim());
            newDef.SetAttribute(TagNames.Path, Path.GetFileName(definition.get_path()).trim());
            newDef.SetAttribute(TagNames.Type, definition.get_type());
            // Only WSDL entries carry a wsdltype attribute, and the same value is copied onto the
            // definition so memory and file agree.
            if ("wsdl".equals(definition.get_type())) {
                newDef.SetAttribute("wsdltype", wsdlType.toString());
                definition.set_wsdlType(wsdlType);
            }
            // With DOM AppendChild, a node that is already in the tree is moved rather than
            // duplicated, so an updated entry ends up last.
            elem.AppendChild(newDef);

            // File.CreateText overwrites the file, so each call rewrites the full index.
            // Formatting value 1 is indented output, and each level is indented by 4 spaces.
            XmlTextWriter xtw = new XmlTextWriter(File.CreateText(get_ImportsIndex()));
            xtw.set_Formatting(1);
            xtw.set_Indentation(4);
            index.Save(xtw);
            xtw.Close();
        }
    }

    // Quotes a value as an XPath string literal, using concat() when it holds both quote kinds
    private static String XPathLiteral(String value) {
        // Without a single quote the value is wrapped in single quotes, e.g. Orders becomes
        // 'Orders'.
        if (!value.contains("'")) {
            return "'" + value + "'";
        }
        if (!value.contains("\"")) {
            return "\"" + value + "\"";
        }
        // Each single quote is split out as a double-quoted piece. For example, O'Brien "x"
        // becomes concat('O',"'",'Brien "x"').
        return "concat('" + value.replace("'", "',\"'\",'") + "')";
    }
    /**
     * In-memory copy of the import index. It is null until LoadImports reads the file or
     * AddToIndex creates the document, and LoadImports sets it back to null when the file cannot
     * be parsed.
     */
    private XmlDocument index = null;
    /**
     * Exposed through get_bpmls; this class neither fills nor reads it.
     */
    private Hashtable m_bpmls = new Hashtable();
    public Hashtable get_bpmls() {
        return m_bpmls;
    }
    /**
     * Maps a key to its Definition. The key is a bare file name such as "Orders.wsdl", or
     * "<prefix>.xsd" for schemas taken from a WSDL. Every lookup walks this table in Hashtable
     * enumeration order, which is not insertion order, so when two definitions declare the same
     * name, which one is found depends on that order.
     */
    private Hashtable m_xmlDocuments = new Hashtable();
    /**
     * Bare file name of the index; get_ImportsIndex resolves it against the imports directory on
     * each call.
     */
    private static String s_ImportsIndex = "importindex.xml";
    /**
     * Appends value and a line break using the system default encoding. Mode 6 and access 2 are
     * the .NET FileMode.Append and FileAccess.Write values, so the file is created if it is absent
     * and writing starts at its end. The writer is flushed and closed before the underlying
     * stream.
     */
    public static void AppendToFile1(String filename, String value) {

        FileStream fs = new FileStream(filename, 6, 2);
        StreamWriter sw = new StreamWriter(fs, Encoding.get_Default());

        sw.WriteLine(value);
        sw.Flush();
        sw.Close();
        fs.Close();
    }

    /**
     * Drops every loaded definition and replaces the static schema collection shared through
     * Definition. It does not touch the index document, so a later AddToIndex still writes the
     * earlier entries.
     */
    public void Clear() {
        m_xmlDocuments.Clear();
        Definition.m_schemaCollection = new XmlSchemaCollection();
    }

    /**
     * Builds a new document whose only content is a root element named elementTypeName, in the
     * namespace that NSManager maps to the prefix ns. It returns null when NSManager is null. If
     * the name resolves to a complex type and exactly one global element in that type's schema
     * uses the type, the name itself becomes the xsi:type value. For example, ns "po" and name
     * "Order" with one such element yields a po:Order root carrying xsi:type="po:Order".
     */
    public XmlDocument CreateElementInstance(String ns, String elementTypeName, XmlNamespaceManager NSManager, String elementTypeAttribute) {
        if (NSManager != null) {
            XmlDocument instance = new XmlDocument();
            Definition definition = null;
            Object schemaType = null;
            // A one-slot array serves as an out parameter, through which GetType reports the
            // definition that declared the type.
            Definition[] definitionRef = {definition};
            schemaType = GetType(new XmlQualifiedName(elementTypeName, bpmlAction.SearchURI(NSManager, ns)), definitionRef);
            definition = definitionRef[0];
            if (schemaType != null && schemaType instanceof XmlSchemaComplexType) {
                DictionaryEntry de = new DictionaryEntry();
                de.__Ctor__("", definition);
                // Only the entry's value is read, so the empty key does not matter. Passing the
                // complex type limits the result to global elements typed by it or by its complex
                // base type, and the list is left unsorted.
                TypeConverter.StandardValuesCollection elements = GetElementsFrom1Entry(de, NSManager, null, (XmlSchemaComplexType) schemaType, new ArrayList[]{new ArrayList()}, false);

                if (elements.get_Count() == 1) {
                    elementTypeAttribute = elementTypeName;
                    elements.get_Item(0).toString().split(":", 2);
                }

            }

            XmlElement root = instance.CreateElement(ns, elementTypeName, bpmlAction.SearchURI(NSManager, ns));
            if ((elementTypeAttribute != null) && (!"".equals(elementTypeAttribute))) {
                // The xsi prefix is whatever NSManager maps to the Helpers.ns_XSI namespace, and
                // the attribute value is the caller's prefix joined to the type name.
                XmlAttribute elementTypeAttr = instance.CreateAttribute(bpmlAction.SearchPrefix(NSManager, Helpers.ns_XSI), "type", Helpers.ns_XSI);
                elementTypeAttr.set_Value(ns + ":" + elementTypeAttribute);
                root.get_Attributes().Append(elementTypeAttr);
            }
            instance.AppendChild(root);
            return instance;
        }
        return null;
    }

    /**
     * Searches all loaded definitions and discards which definition held the match.
     */
    public XmlSchemaElement GetElement(XmlQualifiedName elementTypeName) {
        return GetElement(elementTypeName, new Definition[1]);
    }

    /**
     * Looks only at direct element children of the parent's complex type, under a sequence, all or
     * choice particle, and matches them by local name alone, ignoring namespace. Elements nested
     * in an inner group are not reached. When parentElement is null it falls back to the global
     * search. It returns null when the parent's type is simple, uses another particle kind, or has
     * no such child.
     */
    public XmlSchemaElement GetElement(XmlQualifiedName elementTypeName, XmlSchemaElement parentElement) {

        if (parentElement == null) {
            return GetElement(elementTypeName);
        } else {
            if (parentElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle() instanceof XmlSchemaSequence) {
                for (XmlSchemaObjectEnumerator it = ((XmlSchemaSequence) ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                    XmlSchemaObject so = (XmlSchemaObject) it.get_Current();

                    if (so instanceof XmlSchemaElement) {
                        if (elementTypeName.get_Name().equals(((XmlSchemaElement) so).get_Name())) {
                            return (XmlSchemaElement) so;
                        }
                    }
                }
            } else {
                if (parentElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle() instanceof XmlSchemaAll) {
                    for (XmlSchemaObjectEnumerator it = ((XmlSchemaAll) ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                        XmlSchemaObject so = (XmlSchemaObject) it.get_Current();

                        if (so instanceof XmlSchemaElement) {
                            if (elementTypeName.get_Name().equals(((XmlSchemaElement) so).get_Name())) {
                                return (XmlSchemaElement) so;
                            }
                        }
                    }
                } else {
                    if (parentElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle() instanceof XmlSchemaChoice) {
                        for (XmlSchemaObjectEnumerator it = ((XmlSchemaChoice) ((XmlSchemaComplexType) parentElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                            XmlSchemaObject so = (XmlSchemaObject) it.get_Current();

                            if (so instanceof XmlSchemaElement) {
                                if (elementTypeName.get_Name().equals(((XmlSchemaElement) so).get_Name())) {
                                    return (XmlSchemaElement) so;
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the first global element with this qualified name from any loaded schema and stores
     * its Definition in definition[0]. When the name is in the Helpers.ns_XSI namespace and
     * nothing is found, it builds a one-element schema instead. For example, a name with local
     * part "string" gives an element "string" of type xs:string. In that case definition[0] is
     * left untouched.
     */
    public XmlSchemaElement GetElement(XmlQualifiedName elementTypeName, Definition[] definition) {
        for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
            DictionaryEntry entry = (DictionaryEntry) it.get_Current();

            if (((Definition) entry.get_Value()).get_schema() != null) {
                XmlSchemaElement element = (XmlSchemaElement) ((Definition) entry.get_Value()).get_schema().get_Elements().get_Item(elementTypeName);
                if (element != null) {
                    definition[0] = (Definition) entry.get_Value();
                    return element;
                }
            }

        }
        if (Helpers.ns_XSI.equals(elementTypeName.get_Namespace())) {
            XmlSchema schema = new XmlSchema();
            XmlSchemaElement xmlElement = new XmlSchemaElement();
            schema.get_Items().Add(xmlElement);
            xmlElement.set_Name(elementTypeName.get_Name());
            xmlElement.set_SchemaTypeName(new XmlQualifiedName(elementTypeName.get_Name(), "http://www.w3.org/2001/XMLSchema"));
            // The handler is found by reflection and points at the empty ValidationCallbackOne, so
            // compile problems are dropped rather than raised.
            schema.Compile(new ValidationEventHandler(Type.GetType(DefinitionsHolder.class.getName()).GetMethod("ValidationCallbackOne")));
            // The throwaway schema has no target namespace, so its compiled element is looked up
            // with an empty namespace.
            return (XmlSchemaElement) schema.get_Elements().get_Item(new XmlQualifiedName(elementTypeName.get_Name(), ""));
        }
        return null;
    }

    /**
     * Collects global element names from every definition into one shared list and sorts it once
     * at the end. With a null NSManager the result is empty. Passing schemaElement lists that
     * element's children from each definition instead.
     */
    public TypeConverter.StandardValuesCollection GetElements(XmlNamespaceManager NSManager, XmlSchemaElement schemaElement) {
        ArrayList items = new ArrayList();
        if (NSManager != null) {
            for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
                DictionaryEntry entry = (DictionaryEntry) it.get_Current();

                GetElementsFrom1Entry(entry, NSManager, schemaElement, null, new ArrayList[]{items}, false);
            }
        }
        items.Sort();
        return new TypeConverter.StandardValuesCollection(items);
    }

    /**
     * Fills items[0] in place and returns the same list wrapped as a collection. With no
     * schemaElement it lists this entry's global elements as "prefix:name", skips duplicates, and,
     * when schemaType is given, keeps only elements typed by it or by its complex base. With a
     * schemaElement it lists children of that element's complex type. Under sequence or all it
     * keeps only children that may repeat or must appear more than once; under choice it keeps
     * only single-occurrence children.
     */
    public TypeConverter.StandardValuesCollection GetElementsFrom1Entry(DictionaryEntry entry, XmlNamespaceManager NSManager, XmlSchemaElement schemaElement, XmlSchemaComplexType schemaType, ArrayList[] items, Boolean sort) {
        if (NSManager != null) {
            String prefix;
            if (schemaElement == null) {
                if (((Definition) entry.get_Value()).get_schema() != null) {
                    for (IEnumerator it = ((Definition) entry.get_Value()).get_schema().get_Elements().GetEnumerator(); it.MoveNext();) {
                        DictionaryEntry lvl1 = (DictionaryEntry) it.get_Current();

                        if (schemaType != null) {
                            // An element is skipped unless its element type equals schemaType's
                            // complex base type or equals schemaType itself. Non-element entries
                            // and elements without a resolved type are always skipped here.
                            if (((!(lvl1.get_Value() instanceof XmlSchemaElement) || schemaType.get_BaseSchemaType() == null || !(schemaType.get_BaseSchemaType() instanceof XmlSchemaComplexType) || ((XmlSchemaElement) lvl1.get_Value()).get_ElementType() == null || !((XmlSchemaElement) lvl1.get_Value()).get_ElementType().equals((XmlSchemaComplexType) schemaType.get_BaseSchemaType())) && (!(lvl1.get_Value() instanceof XmlSchemaElement) || ((XmlSchemaElement) lvl1.get_Value()).get_ElementType() == null || !((XmlSchemaElement) lvl1.get_Value()).get_ElementType().equals(schemaType)))) {
                                continue;
                            }
                        }
                        // The prefix comes from NSManager for the definition's target namespace.
                        // If the manager has none, the definition's own prefix is registered on
                        // NSManager, so later lookups and generated XML can resolve it.
                        prefix = bpmlAction.SearchPrefix(NSManager, ((Definition) entry.get_Value()).get_targetNamespace());
                        if (prefix == null || "".equals(prefix)) {
                            prefix = ((Definition) entry.get_Value()).get_prefix();
                            NSManager.AddNamespace(prefix, ((Definition) entry.get_Value()).get_targetNamespace());
                        }
                        // For example, a target namespace mapped to "po" and an element named
                        // Order give "po:Order".
                        prefix = prefix + ":" + ((XmlQualifiedName) lvl1.get_Key()).get_Name();
                        if (!items[0].Contains(prefix)) {
                            items[0].Add(prefix);
                        }
                    }
                }
            } else {
                if (schemaElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle() instanceof XmlSchemaSequence) {
                    for (XmlSchemaObjectEnumerator it = ((XmlSchemaSequence) ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                        XmlSchemaObject xso = (XmlSchemaObject) it.get_Current();

                        if (xso instanceof XmlSchemaElement) {

                            // For example, a child with maxOccurs unbounded or minOccurs 2 is
                            // listed, while one with minOccurs 0 and maxOccurs 1 is not.
                            if (Convert.ToDouble(((XmlSchemaElement) xso).get_MaxOccurs()) != 1 || Decimal.ToInt32(((XmlSchemaElement) xso).get_MinOccurs()) > 1) {
                                items[0].Add(bpmlAction.SearchPrefix(NSManager, ((XmlSchemaElement) xso).get_QualifiedName().get_Namespace()) + ":" + ((XmlSchemaElement) xso).get_Name());
                            }
                        }
                    }
                } else if (schemaElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle() instanceof XmlSchemaAll) {
                    for (XmlSchemaObjectEnumerator it = ((XmlSchemaAll) ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                        XmlSchemaObject xso = (XmlSchemaObject) it.get_Current();

                        if (xso instanceof XmlSchemaElement) {
                            if (Convert.ToDouble(((XmlSchemaElement) xso).get_MaxOccurs()) != 1 || Decimal.ToInt32(((XmlSchemaElement) xso).get_MinOccurs()) > 1) {
                                items[0].Add(bpmlAction.SearchPrefix(NSManager, ((XmlSchemaElement) xso).get_QualifiedName().get_Namespace()) + ":" + ((XmlSchemaElement) xso).get_Name());
                            }
                        }
                    }
                } else if (schemaElement.get_ElementType() instanceof XmlSchemaComplexType && ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle() instanceof XmlSchemaChoice) {
                    for (XmlSchemaObjectEnumerator it = ((XmlSchemaChoice) ((XmlSchemaComplexType) schemaElement.get_ElementType()).get_Particle()).get_Items().GetEnumerator(); it.MoveNext();) {
                        XmlSchemaObject xso = (XmlSchemaObject) it.get_Current();

                        if (xso instanceof XmlSchemaElement) {
                            // The test is the reverse of the sequence and all case: a choice child
                            // is listed only when maxOccurs is 1 and minOccurs is at most 1.
                            if (Convert.ToDouble(((XmlSchemaElement) xso).get_MaxOccurs()) == 1 && Decimal.ToInt32(((XmlSchemaElement) xso).get_MinOccurs()) <= 1) {
                                items[0].Add(bpmlAction.SearchPrefix(NSManager, ((XmlSchemaElement) xso).get_QualifiedName().get_Namespace()) + ":" + ((XmlSchemaElement) xso).get_Name());
                            }
                        }
                    }
                }
            }
        }
        // Callers that merge several entries into one list pass false and sort once themselves.
        if (sort == true) {
            items[0].Sort();
        }
        return new TypeConverter.StandardValuesCollection(items[0]);
    }

    /**
     * Returns the path of the first definition whose prefix equals the argument, comparing null
     * values safely, or "" when none matches.
     */
    public String GetPathByPrefix(String prefix) {
        for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
            DictionaryEntry entry = (DictionaryEntry) it.get_Current();

            if (Objects.equals(((Definition) entry.get_Value()).get_prefix(), prefix)) {
                return ((Definition) entry.get_Value()).get_path();
            }
        }
        return "";
    }

    /**
     * Same search as GetPathByPrefix, but returns the target namespace, or "" when no prefix
     * matches.
     */
    public String GetTargetNamespaceByPrefix(String prefix) {
        for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
            DictionaryEntry entry = (DictionaryEntry) it.get_Current();

            if (Objects.equals(((Definition) entry.get_Value()).get_prefix(), prefix)) {
                return ((Definition) entry.get_Value()).get_targetNamespace();
            }
        }
        return "";
    }

    /**
     * Searches each compiled schema's global named types, simple or complex, and returns the first
     * match, storing its Definition in definition[0]. Unlike GetElement, it has no fallback for
     * built-in types and returns null when nothing matches.
     */
    public Object GetType(XmlQualifiedName elementTypeName, Definition[] definition) {
        for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
            DictionaryEntry entry = (DictionaryEntry) it.get_Current();

            Object result = null;
            if (((Definition) entry.get_Value()).get_schema() != null) {
                result = ((Definition) entry.get_Value()).get_schema().get_SchemaTypes().get_Item(elementTypeName);
                if (result != null) {
                    definition[0] = (Definition) entry.get_Value();
                    return result;
                }
            }

        }
        return null;
    }

    /**
     * Offers type names for a drop-down. Without a schemaElement the list starts with nine
     * built-in types under the prefix mapped to Helpers.ns_XSI, followed by every named type from
     * every definition. With a schemaElement only types directly derived from that element's type
     * are listed. The list is sorted once at the end, and it stays empty when schemaElement is set
     * and NSManager is null.
     */
    public TypeConverter.StandardValuesCollection GetTypes(XmlNamespaceManager NSManager, XmlSchemaElement schemaElement) {
        ArrayList items = new ArrayList();
        // For example, if the manager maps that namespace to "xsd", the first entry is
        // "xsd:string".
        String prefix = bpmlAction.SearchPrefix(NSManager, Helpers.ns_XSI);
        if (schemaElement == null) {

            String type;
            type = prefix + ":string";
            items.Add(type);
            type = prefix + ":boolean";
            items.Add(type);
            type = prefix + ":int";
            items.Add(type);
            type = prefix + ":long";
            items.Add(type);
            type = prefix + ":short";
            items.Add(type);
            type = prefix + ":float";
            items.Add(type);
            type = prefix + ":double";
            items.Add(type);
            type = prefix + ":byte";
            items.Add(type);
            type = prefix + ":dateTime";
            items.Add(type);
        }
        if (NSManager != null) {
            for (IEnumerator it = m_xmlDocuments.GetEnumerator(); it.MoveNext();) {
                DictionaryEntry entry = (DictionaryEntry) it.get_Current();

                GetTypesFrom1Entry(entry, NSManager, schemaElement, new ArrayList[]{items});
            }
        }
        items.Sort();
        return new TypeConverter.StandardValuesCollection(items);
    }

    /**
     * Adds one definition's top-level named types to items[0] as "prefix:name", skipping names
     * already present, and registers the definition's prefix on NSManager when the manager lacks
     * one. Without a schemaElement it first adds the nine built-ins. With one, it keeps only types
     * whose immediate base is the element's type. For example, with Address and USAddress
     * extending Address, an element of type Address lists only USAddress.
     */
    public void GetTypesFrom1Entry(DictionaryEntry entry, XmlNamespaceManager NSManager, XmlSchemaElement schemaElement, ArrayList[] items) {
        String prefix = bpmlAction.SearchPrefix(NSManager, Helpers.ns_XSI);
        // The check for "prefix:string" keeps the built-ins from being added twice when GetTypes
        // has already added them or when this runs for several entries on one list.
        if ((schemaElement == null) && (!items[0].Contains(prefix + ":string"))) {
            String type;
            type = prefix + ":string";
            items[0].Add(type);
            type = prefix + ":boolean";
            items[0].Add(type);
            type = prefix + ":int";
            items[0].Add(type);
            type = prefix + ":long";
            items[0].Add(type);
            type = prefix + ":short";
            items[0].Add(type);
            type = prefix + ":float";
            items[0].Add(type);
            type = prefix + ":double";
            items[0].Add(type);
            type = prefix + ":byte";
            items[0].Add(type);
            type = prefix + ":dateTime";
            items[0].Add(type);
        }
        if (NSManager != null) {
            if (((Definition) entry.get_Value()).get_schema() != null) {
                // This walks the schema's top-level items, so only types declared directly in the
                // schema are listed.
                for (XmlSchemaObjectEnumerator it = ((Definition) entry.get_Value()).get_schema().get_Items().GetEnumerator(); it.MoveNext();) {
                    XmlSchemaObject si = (XmlSchemaObject) it.get_Current();

                    if (si instanceof XmlSchemaType) {
                        prefix = bpmlAction.SearchPrefix(NSManager, ((Definition) entry.get_Value()).get_targetNamespace());
                        if (prefix == null || "".equals(prefix)) {
                            prefix = ((Definition) entry.get_Value()).get_prefix();
                            NSManager.AddNamespace(prefix, ((Definition) entry.get_Value()).get_targetNamespace());
                        }
                        prefix = prefix + ":" + ((XmlSchemaType) si).get_Name();
                        if (schemaElement != null) {
                            if (((XmlSchemaType) si).get_BaseSchemaType() != null && !items[0].Contains(prefix) && ((XmlSchemaType) si).get_BaseSchemaType().equals(schemaElement.get_ElementType())) {
                                items[0].Add(prefix);
                            }
                        } else
                        if (!items[0].Contains(prefix)) {
                            items[0].Add(prefix);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same selection as GetTypesFrom1Entry, but each entry is an Nth object built from the
     * qualified type name. For complex types with complex-content extension, the extended base
     * type's local name is passed as well.
     */
    public void GetTypesPairsFrom1Entry(DictionaryEntry entry, XmlNamespaceManager NSManager, XmlSchemaElement schemaElement, ArrayList[] items) {
        String prefix = bpmlAction.SearchPrefix(NSManager, Helpers.ns_XSI);
        String baseTypeName = null;
        if ((schemaElement == null) && (!items[0].Contains(prefix + ":string"))) {
            String type;
            type = prefix + ":string";
            items[0].Add(new Nth(type));
            type = prefix + ":boolean";
            items[0].Add(new Nth(type));
            type = prefix + ":int";
            items[0].Add(new Nth(type));
            type = prefix + ":long";
            items[0].Add(new Nth(type));
            type = prefix + ":short";
            items[0].Add(new Nth(type));
            type = prefix + ":float";
            items[0].Add(new Nth(type));
            type = prefix + ":double";
            items[0].Add(new Nth(type));
            type = prefix + ":byte";
            items[0].Add(new Nth(type));
            type = prefix + ":dateTime";
            items[0].Add(new Nth(type));
        }
        if (NSManager != null) {
            if (((Definition) entry.get_Value()).get_schema() != null) {
                for (XmlSchemaObjectEnumerator it = ((Definition) entry.get_Value()).get_schema().get_Items().GetEnumerator(); it.MoveNext();) {
                    XmlSchemaObject si = (XmlSchemaObject) it.get_Current();

                    if (si instanceof XmlSchemaType) {
                        prefix = bpmlAction.SearchPrefix(NSManager, ((Definition) entry.get_Value()).get_targetNamespace());
                        if (prefix == null || "".equals(prefix)) {
                            prefix = ((Definition) entry.get_Value()).get_prefix();
                            NSManager.AddNamespace(prefix, ((Definition) entry.get_Value()).get_targetNamespace());
                        }
                        prefix = prefix + ":" + ((XmlSchemaType) si).get_Name();
                        // Reset for each item, so simple types, restrictions and complex types
                        // without complex content get a null base. For example, USAddress
                        // extending tns:Address gets "Address", and the namespace part is dropped.
                        baseTypeName = null;
                        if (si instanceof XmlSchemaComplexType) {
                            XmlSchemaComplexContent xscc = ((XmlSchemaComplexType) si).get_ContentModel() instanceof XmlSchemaComplexContent ? (XmlSchemaComplexContent) ((XmlSchemaComplexType) si).get_ContentModel() : null;
                            if (xscc != null) {
                                XmlSchemaComplexContentExtension xsccext = xscc.get_Content() instanceof XmlSchemaComplexContentExtension ? (XmlSchemaComplexContentExtension) xscc.get_Content() : null;
                                if (xsccext != null) {
                                    baseTypeName = xsccext.get_BaseTypeName().get_Name();
                                } else {
                                    baseTypeName = null;
                                }
                            }
                        }
                        if (schemaElement != null) {
                            if (((XmlSchemaType) si).get_BaseSchemaType() != null && !items[0].Contains(prefix) && ((XmlSchemaType) si).get_BaseSchemaType().equals(schemaElement.get_ElementType())) {
                                items[0].Add(new Nth(prefix, baseTypeName));
                            }
                        } else if (!items[0].Contains(prefix)) {
                            items[0].Add(new Nth(prefix, baseTypeName));
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing file is ignored without error. The definition is stored under its file name
     * without directory. Any failure while loading it is rethrown as FileLoadException, whose
     * message comes from the "ImportError" resource formatted with the file name and the cause's
     * message.
     */
    private void ImportDefinition(String fileName) {
        if (File.Exists(fileName)) {
            try {
                m_xmlDocuments.Add(Path.GetFileName(fileName), new Definition(fileName));
            } catch (system.Exception e) {
                ResourceManager rm = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());
                String err = String.format(rm.GetString("ImportError"), fileName, e.getMessage());
                rm.ReleaseAllResources();
                throw new FileLoadException(err);
            }
        }
    }

    /**
     * After loading, the WSDL role is stamped on the definition, but only if the file existed and
     * was stored under its bare file name.
     */
    private void ImportDefinition(String fileName, enmActionType wsdlType) {
        ImportDefinition(fileName);
        if (m_xmlDocuments.Contains(Path.GetFileName(fileName))) {
            ((Definition) m_xmlDocuments.get_Item(Path.GetFileName(fileName))).set_wsdlType(wsdlType);
        }
    }

    /**
     * Turns each schema node embedded in a loaded WSDL into its own Definition, stored under
     * "<prefix>.xsd" so type and element lookups also search WSDL types. A null argument does
     * nothing. Any failure is rethrown as FileLoadException naming the WSDL path.
     */
    private void ImportWSDLTypes(Definition wsdlDefinition) {
        if (wsdlDefinition != null) {
            try {
                String prefix = wsdlDefinition.get_NsM().LookupPrefix(Helpers.ns_XSD);
                // The XPath uses the prefix that the WSDL's own namespace manager maps to
                // Helpers.ns_XSD. For example, "xsd" gives "//xsd:schema", while no prefix or an
                // empty prefix gives "//schema".
                if (prefix == null) {
                    prefix = "";
                } else if (prefix.length() > 0) {
                    prefix = prefix + ":";
                }

                for (IEnumerator it = wsdlDefinition.get_xml().SelectNodes("//" + prefix + "schema", wsdlDefinition.get_NsM()).GetEnumerator(); it.MoveNext();) {

                    XmlNode node = (XmlNode) it.get_Current();
                    // Schema nodes without children are skipped, so empty schemas add no entries.
                    if (node.get_HasChildNodes()) {
                        Definition schemaDefinition = new Definition(node, wsdlDefinition);
                        m_xmlDocuments.Add(schemaDefinition.get_prefix() + ".xsd", schemaDefinition);
                    }
                }
            } catch (system.Exception e) {
                ResourceManager rm = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());
                String err = String.format(rm.GetString("ImportError"), wsdlDefinition.get_path(), e.getMessage());
                rm.ReleaseAllResources();
                throw new FileLoadException(err);
            }
        }
    }

    /**
     * Rebuilds the definition table from the index file, if it exists. If the file fails to parse,
     * index is set to null and nothing is loaded. A root element with any name other than
     * definitions_index loads nothing but keeps the parsed document. Each child element names a
     * file relative to the imports directory plus its type. Types other than wsdl and xsd are
     * ignored, and a role other than consumed or provided leaves wsdlType unchanged.
     */
    public void LoadImports() {
        if (File.Exists(get_ImportsIndex())) {
            index = new XmlDocument();
            try {
                index.Load(get_ImportsIndex());
            } catch (Exception e) {
                index = null;
                return;
            }
            XmlElement root = index.get_DocumentElement();

            if ("definitions_index".equals(root.get_LocalName())) {
                String path = null;
                String type = null;
                // Entries without a wsdltype attribute default to consumed.
                enmActionType wsdlType = enmActionType.consumed;
                if (root != null) {
                    for (IEnumerator it = root.get_ChildNodes().GetEnumerator(); it.MoveNext();) {
                        XmlNode node = (XmlNode) it.get_Current();

                        // only element nodes describe definitions
                        if (node.get_NodeType() == 1) {
                            XmlAttribute attr = node.get_Attributes().get_ItemOf(TagNames.Path);
                            if (attr != null) {
                                path = Path.Combine(Helpers.get_ImportsDir(), attr.get_Value());
                            }
                            attr = node.get_Attributes().get_ItemOf(TagNames.Type);
                            if (attr != null) {
                                type = attr.get_Value();
                            }
                            attr = node.get_Attributes().get_ItemOf(TagNames.WsdlType);
                            if (attr != null) {
                                if ("consumed".equals(attr.get_Value())) {
                                    wsdlType = enmActionType.consumed;
                                } else if ("provided".equals(attr.get_Value())) {
                                    wsdlType = enmActionType.provided;
                                }
                            }
                            try {
                                if ("wsdl".equals(type)) {
                                    ImportDefinition(path, wsdlType);
                                    // The Hashtable indexer returns null for a file that was not
                                    // stored, such as a missing one, and ImportWSDLTypes then does
                                    // nothing.
                                    ImportWSDLTypes((Definition) m_xmlDocuments.get_Item(Path.GetFileName(path)));
                                } else if ("xsd".equals(type)) {
                                    ImportDefinition(path);
                                }
                            } catch (FileLoadException flex) {
                                // definitions that fail to load are skipped
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Intentionally empty handler. It is public and static so that the reflection lookup in
     * GetElement can find it.
     */
    public static void ValidationCallbackOne(Object sender, ValidationEventArgs args) {
    }

    /**
     * Combined with the imports directory on every call, so a changed directory takes effect at
     * once.
     */
    public static String get_ImportsIndex() {
        return Path.Combine(Helpers.get_ImportsDir(), s_ImportsIndex);
    }

    /**
     * Returns the live table itself, so changes made by callers affect every lookup in this class.
     */
    public Hashtable get_xmlDocuments() {
        return m_xmlDocuments;
    }
}
