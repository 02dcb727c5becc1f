/*
 * Exercises loading the imported schema and WSDL definitions from a test folder, and what is built
 * from them: lists of elements and types, property rows and values for properties typed by
 * imported elements or XSD built-ins, the BPML XML those values save to, and actions made from
 * WSDL operations. Before each test a fresh DefinitionsHolder is stored in the shared static field
 * and loaded from the folder named by the bpcore.imports system property. A package is then read
 * from that same folder, and its namespace manager supplies the prefixes the expected lists are
 * written with. After each test the holder is cleared and the property removed, so later tests
 * fall back to the default imports folder.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.Collections.DictionaryEntry;
import system.Collections.IEnumerator;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.Xml.Schema.XmlSchemaElement;
import system.Xml.XmlDocument;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlQualifiedName;

/** Jobs 10 (imported XSD/WSDL definitions, values of properties typed by them) and 11 (actions from WSDL operations). */
class DefinitionsTest {
    /**
     * DIR is used both for the system property and for the package's path, so the package and the
     * imports come from one folder; ORD is the orders namespace used to look elements up by
     * qualified name.
     */
    static final String DIR = "src/test/resources/imports", ORD = "urn:example:orders";
    /**
     * These are set anew before each test; holder is the same object as the shared
     * DefinitionsHolder.definitionsHolder.
     */
    DefinitionsHolder holder;
    bpmlPackage pack;
    XmlNamespaceManager nsm;

    @BeforeEach
    void loadImports() {
        // This must be set before LoadImports, because Helpers.get_ImportsDir reads the property
        // on every call; without it the holder would read the default imports folder.
        System.setProperty("bpcore.imports", DIR);
        // Storing the new holder in the shared static field means anything reading that field sees
        // the same loaded definitions the test inspects, and none left over from an earlier test.
        holder = DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        holder.LoadImports();
        // The package is read only after the imports are loaded; its namespace manager is kept for
        // the prefix lookups in the assertions.
        pack = new bpmlPackage(DIR + "/orders.bpml");
        nsm = pack.get_packageNM();
    }

    @AfterEach
    void clear() {
        // Clearing the holder and removing the property keeps one test's definitions and folder
        // out of the next test.
        holder.Clear();
        System.clearProperty("bpcore.imports");
    }

    /** The names of an object's property rows. */
    static List<Object> names(PropertyDescriptorCollection rows) {
        // Walks the rows through their enumerator, so the list keeps the collection's order; the
        // assertions compare ordered lists.
        List<Object> l = new ArrayList<>();
        for (IEnumerator e = rows.GetEnumerator(); e.MoveNext();) l.add(((PropertyDescriptor) e.get_Current()).get_Name());
        return l;
    }

    @Test
    void loadImportsListsTheImportedTypesAndElementsAndSkipsABrokenDefinition() {
        // The test expects a definition that fails to load to be left out of the loaded documents,
        // without stopping the rest of the load.
        assertFalse(holder.get_xmlDocuments().Contains("broken.xsd"));
        assertTrue(holder.get_xmlDocuments().Contains("shop.xsd")); // the schema in the WSDL's types section
        // With a null element, the elements of every loaded definition come back as prefix:name
        // strings in sorted order, using the prefixes of the package's manager.
        assertEquals(List.of("ord:address", "ord:contact", "ord:order", "shop:receipt"), Caller.items(holder.GetElements(nsm, null)));
        // With no element given, the type list holds the imported named types and the XSD
        // built-ins, written with the xsi prefix, all sorted.
        assertEquals(List.of("ord:Address", "ord:Special", "xsi:boolean", "xsi:byte", "xsi:dateTime", "xsi:double", "xsi:float",
                "xsi:int", "xsi:long", "xsi:short", "xsi:string"), Caller.items(holder.GetTypes(nsm, null)));
        // types derived from an element's type, and the child elements offered for a sequence (repeated ones) and a choice
        assertEquals(List.of("ord:Special"), Caller.items(holder.GetTypes(nsm, holder.GetElement(new XmlQualifiedName("address", ORD)))));
        // The DictionaryEntry pairs a file name with its loaded definition, the same shape as one
        // entry of get_xmlDocuments, which is what GetElementsFrom1Entry takes.
        DictionaryEntry orders = new DictionaryEntry();
        orders.__Ctor__("orders.xsd", holder.get_xmlDocuments().get_Item("orders.xsd"));
        // The one-slot array lets the method hand a list back; it gets a new list before the
        // second call so the order element's results do not carry into contact's.
        system.Collections.ArrayList[] items = { new system.Collections.ArrayList() };
        assertEquals(List.of("ord:item"), Caller.items(holder.GetElementsFrom1Entry(orders, nsm, holder.GetElement(new XmlQualifiedName("order", ORD)), null, items, true)));
        items[0] = new system.Collections.ArrayList();
        // For contact's choice, each alternative is offered: email and phone.
        assertEquals(List.of("ord:email", "ord:phone"), Caller.items(holder.GetElementsFrom1Entry(orders, nsm, holder.GetElement(new XmlQualifiedName("contact", ORD)), null, items, true)));
        // A prefix maps back both to the file it was loaded from under DIR and to that
        // definition's target namespace.
        assertEquals(DIR + "/orders.xsd", holder.GetPathByPrefix("orders"));
        assertEquals("urn:example:shop", holder.GetTargetNamespaceByPrefix("shop"));
        // After Clear no definitions remain, so the element list comes back empty.
        holder.Clear();
        assertEquals(0, holder.GetElements(nsm, null).get_Count());
    }

    @Test
    void aPropertyOfAnImportedElementGetsAValueFromTheSchemaThatSavesAsXml() {
        // The order property's value is a generic object built from the order element's schema;
        // its rows list the repeated child as one collection row first, then the simple children,
        // then the id attribute.
        bpmlGenericObject order = pack.GetProperty("order").get_value();
        PropertyDescriptorCollection props = order.GetProperties();
        assertEquals(List.of("item elements", "status", "express", "placed", "id"),
                names(props));
        // Each simple child is a generic object of its own whose value row carries the schema's
        // restriction: an enumeration gives a domain property listing its values, and a boolean
        // gets the boolean converter.
        bpmlGenericDomainProperty status = (bpmlGenericDomainProperty) ((bpmlGenericObject) props.get_Item("status").GetValue(null)).GetProperties().get_Item("value");
        assertEquals(List.of("open", "shipped"), Caller.items(status.get_domainValues()));
        bpmlGenericProperty express = (bpmlGenericProperty) ((bpmlGenericObject) props.get_Item("express").GetValue(null)).GetProperties().get_Item("value");
        assertInstanceOf(bpmlBooleanValuesConverter.class, express.get_Converter());

        // The attribute row takes its value directly on the order object.
        props.get_Item("id").SetValue(order, "42");
        bpmlGenericCollectionProperty items = (bpmlGenericCollectionProperty) props.get_Item("item elements");
        for (String name : new String[] { "book", "pen" }) {
            // Each item is a new generic object built from the collection's TemplateElement, given
            // its text, then added; the saved XML has one ord:item per added object, in the order
            // they were added.
            bpmlGenericObject item = new bpmlGenericObject(items.TemplateElement);
            item.GetProperties().get_Item("value").SetValue(item, name);
            items.Add(item);
        }
        status.SetValue(null, "shipped");
        express.SetValue(null, "true");
        ((bpmlGenericObject) props.get_Item("placed").GetValue(null)).GetProperties().get_Item("value").SetValue(null, "05/01/2024 10:30:00");
        // The element is saved nested in bpml:value, with the attribute on it and its children in
        // schema order; contains is used so the rest of the package text does not matter.
        assertTrue(pack.ToBMPLString(false).contains("<bpml:property element=\"ord:order\" name=\"order\"><bpml:value><ord:order id=\"42\">"
                + "<ord:item>book</ord:item><ord:item>pen</ord:item><ord:status>shipped</ord:status><ord:express>true</ord:express>"
                + "<ord:placed>2024-05-01T10:30:00</ord:placed></ord:order></bpml:value></bpml:property>"));
    }

    @Test
    void aPropertyOfAnImportedOrBuiltInTypeGetsAValueOfThatType() {
        bpmlGenericObject shipTo = pack.GetProperty("shipTo").get_value(); // an element of the base type, with xsi:type
        // An element given a derived type through xsi:type gets an xsi:type row ahead of its
        // element rows.
        assertEquals(List.of("xsi:type", "street", "floor"), names(shipTo.GetProperties()));
        ((bpmlGenericObject) shipTo.GetProperties().get_Item("floor").GetValue(null)).GetProperties().get_Item("value").SetValue(shipTo, "3");
        bpmlGenericObject flag = pack.GetProperty("flag").get_value(); // xsi:boolean, an XSD built-in
        assertInstanceOf(bpmlBooleanValuesConverter.class, flag.GetProperties().get_Item("value").get_Converter());
        flag.GetProperties().get_Item("value").SetValue(flag, "true");
        // One save of the package is checked for both properties.
        String bpml = pack.ToBMPLString(false);
        // The element keeps its own name and carries xsi:type naming the derived type; street,
        // never given a value, is written as an empty element.
        assertTrue(bpml.contains("<bpml:property name=\"shipTo\" type=\"ord:Special\"><bpml:value><ord:address xsi:type=\"ord:Special\">"
                + "<ord:street/><ord:floor>3</ord:floor></ord:address></bpml:value></bpml:property>"));
        // A built-in type's value is written as bare text inside bpml:value, with no wrapping
        // element.
        assertTrue(bpml.contains("<bpml:property name=\"flag\" type=\"xsi:boolean\"><bpml:value>true</bpml:value></bpml:property>"));

        XmlDocument doc = new XmlDocument(); // a date that is not in the sortable form still gets its value row
        doc.LoadXml("<bpml:property xmlns:bpml='" + Helpers.ns_BPML + "' xmlns:ord='" + ORD + "' name='due' element='ord:order'>"
                + "<bpml:value><ord:order><ord:placed>soon</ord:placed></ord:order></bpml:value></bpml:property>");
        // A bpmlProperty is built straight from the XML node, with the package given for both
        // arguments; placed still gets exactly one value row although its text is not in the
        // sortable form.
        bpmlGenericObject placed = (bpmlGenericObject) new bpmlProperty(doc.get_DocumentElement(), pack, pack).get_value().GetProperties().get_Item("placed").GetValue(null);
        assertEquals(List.of("value"), names(placed.GetProperties()));
        // Here xsi:type names Special without a prefix; the test expects the same three rows as
        // for the prefixed form.
        doc.LoadXml("<bpml:property xmlns:bpml='" + Helpers.ns_BPML + "' xmlns:ord='" + ORD + "' xmlns:xsi='" + Helpers.ns_XSI + "' name='to' type='ord:Special'>"
                + "<bpml:value><ord:address xsi:type='Special'><ord:street/><ord:floor>2</ord:floor></ord:address></bpml:value></bpml:property>");
        assertEquals(List.of("xsi:type", "street", "floor"), names(new bpmlProperty(doc.get_DocumentElement(), pack, pack).get_value().GetProperties()));
    }

    @Test
    void typePairsReadEveryKindOfContentModel() {
        // The definition is loaded straight from kinds.xsd, outside the holder's imports, and
        // wrapped in an entry like those of get_xmlDocuments.
        Definition definition = new Definition(DIR + "/kinds.xsd");
        DictionaryEntry kinds = new DictionaryEntry();
        kinds.__Ctor__("kinds.xsd", definition);
        system.Collections.ArrayList[] pairs = { new system.Collections.ArrayList() };
        // With a null element the call collects the type pairs of the whole file: fifteen across
        // its kinds of content model.
        holder.GetTypesPairsFrom1Entry(kinds, nsm, null, pairs);
        assertEquals(15, pairs[0].get_Count());
        assertTrue(pairs[0].Contains("kinds:Price") && pairs[0].Contains("kinds:Narrow")); // simple content, derived by restriction
        pairs[0] = new system.Collections.ArrayList(); // the types derived from an element's type; Odd's base is not found
        // The base element is taken from the schema's element table by qualified name; only Ext
        // and Narrow come back as derived from its type.
        holder.GetTypesPairsFrom1Entry(kinds, nsm, (XmlSchemaElement) definition.get_schema().get_Elements().get_Item(new XmlQualifiedName("base", "urn:example:kinds")), pairs);
        assertEquals(2, pairs[0].get_Count());
        assertTrue(pairs[0].Contains("kinds:Ext") && pairs[0].Contains("kinds:Narrow"));
    }

    @Test
    void aPropertyOfAnUnknownElementThrowsNoSchema() {
        XmlDocument doc = new XmlDocument();
        // Building a property whose element is in no loaded schema fails at once, with a message
        // naming the element as written in the XML.
        doc.LoadXml("<bpml:property xmlns:bpml='" + Helpers.ns_BPML + "' name='x' element='ord:nothing'/>");
        system.Exception ex = assertThrows(system.Exception.class, () -> new bpmlProperty(doc.get_DocumentElement(), pack, pack));
        assertEquals("No schema definition found for the element ord:nothing", ex.getMessage());
    }

    @Test
    void actionFromWsdlTakesTheOperationPortTypeActionTypeAndMessages() {
        // The path names a WSDL file among the imports, followed by an XPath picking one operation
        // by name; the package array is where the imports the action needs get added.
        bpmlAction action = bpmlAction.ActionFromWsdl("shop.wsdl/wsdl:portType/wsdl:operation[@name='placeOrder']", nsm, new bpmlPackage[] { pack });
        assertEquals("placeOrder", action.get_operation());
        assertEquals("shop:ShopPort", action.get_portType());
        // After the call the test expects the shop prefix to resolve in the same manager, as used
        // in the port type name.
        assertEquals("urn:example:shop", nsm.LookupNamespace("shop"));
        assertEquals(enmActionType.provided, action.get_ActionType()); // wsdltype in importindex.xml
        // The first input and output name the elements of the operation's messages; the output's
        // element comes back under its own prefix, st.
        assertEquals("ord:order", action.get_input().get_Item(Integer.valueOf(0)).get_element());
        assertEquals("st:receipt", action.get_output().get_Item(Integer.valueOf(0)).get_element());
        // The package's import locations must include both the WSDL and the orders schema, each
        // written as a file: location; the list is printed if the check fails.
        List<String> locations = Caller.items(pack.get_imports()).stream().map(i -> ((bpmlImport) i).get_location()).toList();
        assertTrue(locations.containsAll(List.of("file://shop.wsdl", "file://orders.xsd")), locations.toString());
        // A second operation of the same port type is read with the same manager and package.
        bpmlAction cancel = bpmlAction.ActionFromWsdl("shop.wsdl/wsdl:portType/wsdl:operation[@name='cancelOrder']", nsm, new bpmlPackage[] { pack });
        assertEquals("ord:order", cancel.get_input().get_Item(Integer.valueOf(0)).get_element()); // a message named without a prefix
    }
}
