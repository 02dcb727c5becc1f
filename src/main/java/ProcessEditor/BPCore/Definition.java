/*
 * Wraps one WSDL or XSD document together with its own name table and namespace manager. Schemas
 * go into a static collection keyed by target namespace and shared by every instance. One
 * constructor loads a file and another takes an inline schema from a WSDL, sharing that WSDL's
 * name table and namespace manager. Both record the target namespace and each prefixed xmlns
 * declaration from the root. For schemas, both then compile the collection entry.
 */
package ProcessEditor.BPCore;

import clr.System.StringStaticWrapper;

import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.IO.MemoryStream;
import system.IO.Path;
import system.Reflection.Assembly;
import system.Resources.ResourceManager;
import system.Xml.NameTable;
import system.Xml.Schema.XmlSchema;
import system.Xml.Schema.XmlSchemaCollection;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlNameTable;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlNode;
import system.Xml.XmlTextReader;
import system.Xml.XmlUrlResolver;

public class Definition
{

    //the name table used by this document
    private XmlNameTable m_NT = null;

    //the namespace manager used by this document
    private XmlNamespaceManager m_NsM = null;

    //used for <wsdl/> and <xsd/> defintions
    private String m_targetNamespace = null;
    /**
     * The file name without extension, trimmed. An inline schema takes it from the node's base
     * URI.
     */
    private String m_prefix = null;
    private String m_path = null;
    /**
     * Holds "wsdl" or "xsd" according to the root's local name. It stays null for any other root
     * when loaded from a file.
     */
    private String m_type = null;

    //type of action
    private enmActionType m_wsdlType = enmActionType.consumed;

    //used for <wsdl/> and <xsd/> defintions
    private XmlDocument m_xml = null;
    /**
     * Static, so every Definition adds to and reads from one collection. A second Add for a
     * namespace already present targets the same entry.
     */
    public static XmlSchemaCollection m_schemaCollection = new XmlSchemaCollection();

    public Definition()
    {
        m_NT = new NameTable();
        m_xml = new XmlDocument(m_NT);
        m_NsM = new XmlNamespaceManager(m_NT);
    }

    /**
     * Exceptions from Load are not caught, so an unreadable file or bad XML fails the constructor.
     */
    public Definition(String fileName)
    {
        m_NT = new NameTable();
        m_NsM = new XmlNamespaceManager(m_NT);

        m_xml = new XmlDocument(m_NT);
        m_xml.Load(fileName);

        XmlNode root = m_xml.get_DocumentElement();
        m_prefix = Path.GetFileNameWithoutExtension(fileName).trim();
        m_path = fileName;

        if ("definitions".equals(root.get_LocalName()))
            m_type = "wsdl";
        else if ("schema".equals(root.get_LocalName()))
            m_type = "xsd";

        //fill namespaces
        IEnumerator ie = root.get_Attributes().GetEnumerator();
        while (ie.MoveNext())
        {
            XmlAttribute attr = (XmlAttribute) ie.get_Current();

            if ("targetNamespace".equals(attr.get_Name()))
                m_targetNamespace = attr.get_Value().trim();

            // The default "xmlns" attribute has equal local and full names, so it is skipped.
            // "xmlns:tns" is added under the prefix "tns".
            if (Helpers.ns_XMLNS.equals(attr.get_NamespaceURI()) &&
                !attr.get_LocalName().equals(attr.get_Name()))
            {
				m_NsM.AddNamespace(attr.get_LocalName().trim(), attr.get_Value().trim());
			}
        }

        // Only schema files are registered and compiled. A WSDL file just records its namespaces
        // here.
        if ("xsd".equals(m_type))
        {
            try
            {
                //register in collection
                m_schemaCollection.Add(m_targetNamespace, fileName);

                //compile the schemas
                m_schemaCollection.get_Item(m_targetNamespace).Compile(null);

                FillHash();
            }
            catch (system.Exception e)
            {
                ResourceManager resman = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());

                if (".wsdl".equals(Path.GetExtension(fileName).toLowerCase()))
                {
                }
                else
                {
                }

                resman.ReleaseAllResources();
            }

        }
    }

    /**
     * Because the WSDL's namespace manager object is reused, prefixes added below also become
     * visible through wsdlDefinition.get_NsM().
     */
    public Definition(XmlNode xmlSchema, Definition wsdlDefinition)
    {
        m_NT = wsdlDefinition.get_NameTable();
        m_NsM = wsdlDefinition.get_NsM();

        m_xml = new XmlDocument(m_NT);
        try
        {
            // The schema is copied through its outer XML, so edits such as the added import and
            // xmlns attributes do not touch the WSDL document.
            m_xml.LoadXml(xmlSchema.get_OuterXml());
            XmlNode root = m_xml.get_DocumentElement();



            //add the SOAP encoding namespace as an import
            AddImportNamespace("http://schemas.xmlsoap.org/soap/encoding/");

            //fill namespaces
            IEnumerator ie = root.get_Attributes().GetEnumerator();

            while (ie.MoveNext())
            {
                XmlAttribute attr = (XmlAttribute) ie.get_Current();
                if ("targetNamespace".equals(attr.get_Name()))
                    m_targetNamespace = attr.get_Value().trim();


                if (Helpers.ns_XMLNS.equals(attr.get_NamespaceURI()) &&
                    !attr.get_LocalName().equals(attr.get_Name()))
                {
                    m_NsM.AddNamespace(attr.get_LocalName().trim(), attr.get_Value().trim());
                }
            }

            // Copies the WSDL root's prefixed declarations onto the schema root. QNames that use
            // WSDL prefixes can then resolve when the schema is compiled on its own.
            IEnumerator wsdlIe = wsdlDefinition.get_xml().get_DocumentElement().get_Attributes().GetEnumerator();
            while (wsdlIe.MoveNext())
            {
                XmlAttribute attr = (XmlAttribute) wsdlIe.get_Current();
                if (Helpers.ns_XMLNS.equals(attr.get_NamespaceURI()) &&
                    !attr.get_LocalName().equals(attr.get_Name()))
                {
                    XmlAttribute myAttr = m_xml.CreateAttribute(Helpers.prefix_XMLNS, attr.get_LocalName().trim(), Helpers.ns_XMLNS);
                    myAttr.set_Value(attr.get_Value());
                    root.get_Attributes().Append(myAttr);
                }

            }
            m_path = "";
            m_type = "xsd";
            m_prefix = Path.GetFileNameWithoutExtension(xmlSchema.get_BaseURI()).trim();
            // Without a target namespace the schema is neither registered nor compiled, and
            // get_schema has no key to look up.
            if (m_targetNamespace != null)
            {
                MemoryStream ms = new MemoryStream((10000));
                m_xml.Save(ms);
                // The stream is rewound after saving so the reader starts at the first byte.
                ms.set_Position(0);
                m_schemaCollection.Add(m_targetNamespace, new XmlTextReader(ms), new XmlUrlResolver());

                m_schemaCollection.get_Item(m_targetNamespace).Compile(null);
                FillHash();


            }
        }
        catch (system.Exception e)
        {
            ResourceManager resman = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());
            resman.ReleaseAllResources();
        }
    }

    /**
     * Adds an xsd import for the namespace unless an import with that namespace attribute already
     * exists. It also tries to register the namespace in the shared collection.
     */
    private void AddImportNamespace(String Namespace)
    {
        //add a namespace to the document if it's not present
        String NSPrefix = m_NsM.LookupPrefix(Helpers.ns_XSD);
        // With the XSD namespace bound to "xs" the query becomes "//xs:import". A null or empty
        // prefix gives "//import".
        if (NSPrefix == null)
            NSPrefix = "";
        else if (NSPrefix.length() > 0)
            NSPrefix = NSPrefix + ":";

        //check to see if there is already a namespace declared
        Boolean found = false;

        //check to see if we have already defined the namespace
        IEnumerator nodeEnum = m_xml.SelectNodes("//" + NSPrefix + "import", m_NsM).GetEnumerator();
        while (nodeEnum.MoveNext())
        {
            XmlNode x = (XmlNode) nodeEnum.get_Current();
            XmlAttribute att = (XmlAttribute) x.get_Attributes().GetNamedItem("namespace");
            if (att != null)
            {
                if (att.get_Value().equals(Namespace))
                {
                    //found
                    found = true;
                    break;
                }
            }
        }

        //not included
        //we need to import the schema for this direct inclusion
        if (found == false)
        {
            XmlNode newNode = m_xml.CreateElement(NSPrefix + "import", Helpers.ns_XSD);
            XmlAttribute newAttr = m_xml.CreateAttribute("namespace");
            newAttr.set_Value(Namespace);
            newNode.get_Attributes().Append(newAttr);

            //we must add this import at the top of the document
            m_xml.get_DocumentElement().InsertBefore(newNode, m_xml.get_DocumentElement().get_FirstChild());
            try
            {
                // The namespace URI doubles as the schema location. Any failure to fetch or add it
                // is ignored, leaving only the import element.
                m_schemaCollection.Add(Namespace, Namespace);

            }
            catch (Exception w)
            {
            }

        }

    }

    /**
     * Returns the text after the last colon: "tns:Order" becomes "Order", and a name without a
     * colon is returned as is.
     */
    private String CutName(String name)
    {
        Integer indexOfColon = name.lastIndexOf(':');
        if (-1 != indexOfColon)
            return StringStaticWrapper.Remove(name, 0, (indexOfColon + 1));
        else
            return name;
    }

    private static Integer startIdx = 65535;

    private void FillHash()
    {
    }

    //Function used to retrieve processed schema types
    public Hashtable GetTypes()
    {
        return typeToNode;
    }

    public XmlNameTable get_NameTable()
    {
        return m_NT;
    }

    public XmlNamespaceManager get_NsM()
    {
        return m_NsM;
    }

    public String get_path()
    {
        return m_path;
    }

    public void set_path(String value)
    {
        m_path = value;
    }

    public String get_prefix()
    {
        return m_prefix;
    }

    /**
     * Looks up the shared collection by this definition's target namespace.
     */
    public XmlSchema get_schema()
    {
        return m_schemaCollection.get_Item(m_targetNamespace);
    }

    public String get_targetNamespace()
    {
        return m_targetNamespace;
    }

    public String get_type()
    {
        return m_type;
	}

    public void set_type(String value)
    {
        m_type = value;
    }

    /**
     * The same table is returned by both GetTypes and get_types, so callers share and may change
     * one instance.
     */
    private Hashtable typeToNode = new Hashtable();

    public Hashtable get_types()
    {
        return typeToNode;
    }

    /**
     * Defaults to consumed until set.
     */
    public enmActionType get_wsdlType()
    {
        return m_wsdlType;
    }

    public void set_wsdlType(enmActionType value)
    {
        m_wsdlType = value;
    }

    public XmlDocument get_xml()
    {
        return m_xml;
    }

}
