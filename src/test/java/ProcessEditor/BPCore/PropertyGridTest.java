/*
 * Tests how bpml model objects present themselves to a property grid: which rows GetProperties
 * returns, what each row's converter shows and offers, and how setting a row writes back into the
 * package, its serialized XML and its dirty flags. Each test starts from the package in grid.bpml,
 * loaded after open points the bpcore.imports system property at the test import folder and
 * installs a fresh DefinitionsHolder. The Grid record plays the context a grid passes to
 * converters and editors, and the offered and shown helpers drive a row's converter the way a
 * drop-down and a text cell would.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.Attribute;
import system.ComponentModel.BrowsableAttribute;
import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.Type;

class PropertyGridTest {
    /** What a property grid hands to converters and editors: the object shown and the row's descriptor. */
    record Grid(Object get_Instance, PropertyDescriptor get_PropertyDescriptor) implements ITypeDescriptorContext {}

    /**
     * Passed as the destination type to ConvertTo, so converters return the row's display text.
     */
    static final Type STRING = Type.GetType(String.class.getName());
    String oldImports;
    bpmlPackage pack;
    bpmlProcess ship;

    @BeforeEach
    void open() {
        // The old value is kept because system properties are process-wide, and restore must put
        // it back for later test classes.
        oldImports = System.getProperty("bpcore.imports");
        System.setProperty("bpcore.imports", "src/test/resources/grid/imports");
        // A fresh static holder is installed for each test, so imports loaded for one test are not
        // shared with the next.
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        DefinitionsHolder.definitionsHolder.LoadImports();
        pack = new bpmlPackage("src/test/resources/grid/grid.bpml");
        ship = (bpmlProcess)pack.GetProcessByName("Ship");
    }

    @AfterEach
    void restore() {
        // clearProperty is needed when there was no old value, because System.setProperty throws
        // on a null value.
        if (oldImports == null) System.clearProperty("bpcore.imports");
        else System.setProperty("bpcore.imports", oldImports);
    }

    /**
     * Names are collected in collection order, so the assertions check both which rows exist and
     * their order.
     */
    static List<String> names(PropertyDescriptorCollection rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.get_Count(); i++) names.add(rows.get_Item(i).get_Name());
        return names;
    }

    /** The drop-down of a row. */
    static List<Object> offered(PropertyDescriptor row, Object instance) {
        // Builds the context a grid would pass, with the instance and this row, and asks the row's
        // converter for its standard values.
        return Caller.items(row.get_Converter().GetStandardValues(new Grid(instance, row)));
    }

    /** The text of a row. */
    static Object shown(PropertyDescriptor row, Object instance) {
        // Reads the row's current value and converts it to text with a null culture, as the grid
        // cell would show it.
        return row.get_Converter().ConvertTo(new Grid(instance, row), null, row.GetValue(instance), STRING);
    }

    @Test
    void gridListsShowsOffersAndSetsAnActivitysValues() {
        bpmlCall call = (bpmlCall)ship.get_activities().get_Item(2);
        // The expected names run alphabetically ignoring case: IsComment before isFanChildren, and
        // name before Parent, which character-code order would reverse.
        PropertyDescriptorCollection rows = call.GetProperties(new Attribute[] { new BrowsableAttribute(true) });
        assertEquals(List.of("documentation", "FirstPrimitive", "IsComment", "isFanChildren", "name", "Parent", "prefix",
                "process", "ProcessSizeF", "SearchKey", "SecondPrimitive", "strTag", "ThirdPrimitive", "thisNode"), names(rows));
        PropertyDescriptor process = rows.get_Item("process");
        assertEquals("Check", shown(process, call));
        // in the culture order of the replaced library, not by character codes
        assertEquals(List.of("archive", "Check", "Ship"), Caller.items(call.new ProcessNameConverter().GetStandardValues(new Grid(call, process))));
        // The text "Ship" goes through the row's converter before SetValue, as a grid edit does;
        // the next three lines check the model, the display string and the serialized XML.
        process.SetValue(call, process.get_Converter().ConvertFrom(new Grid(call, process), null, Caller.typed("Ship")));
        assertEquals("Ship", call.get_process());
        // The display text is built from the tag and the call's name, so switching the process
        // leaves it unchanged.
        assertEquals("call (check)", call.ConvertTo(null, null, call, STRING));
        assertTrue(pack.ToBMPLString(false).contains("<bpml:call name=\"check\" process=\"Ship\"/>"));
    }

    @Test
    void booleanAndEnumRowsOfferAndTakeTheirValues() {
        PropertyDescriptor persistent = ship.GetProperties().get_Item("persistent");
        // The boolean row offers true, then false.
        assertEquals(List.of(true, false), offered(persistent, ship));
        persistent.SetValue(ship, persistent.get_Converter().ConvertFrom(new Grid(ship, persistent), null, Caller.typed("true")));
        assertEquals("true", shown(persistent, ship));
        // The edit shows up as a persistent attribute on the process element.
        assertTrue(pack.ToBMPLString(false).contains("<bpml:process name=\"Ship\" persistent=\"true\">"));

        bpmlAction action = new bpmlAction(pack);
        PropertyDescriptor type = action.GetProperties().get_Item("ActionType");
        // An enum row offers its constants in declaration order, since the expected list is
        // compared exactly.
        assertEquals(List.of(enmActionType.provided, enmActionType.consumed), offered(type, action));
        type.SetValue(action, type.get_Converter().ConvertFrom(new Grid(action, type), null, Caller.typed("consumed")));
        assertEquals(enmActionType.consumed, action.get_ActionType());
    }

    @Test
    void sortsByPropertyOrderThenByName() {
        PropertyDescriptorCollection rows = new PropertyDescriptorCollection(new PropertyDescriptor[] {
                row("zeta", 1), row("Beta", null), row("alpha", 0), row("gamma", -1) });
        // Beta has no order attribute yet sits between orders 0 and 1, and after alpha; gamma's -1
        // puts it first.
        assertEquals(List.of("gamma", "alpha", "Beta", "zeta"), names(new bpmlBaseObject().Sort(rows)));
    }

    static PropertyDescriptor row(String name, Integer order) {
        Attribute[] attrs = order == null ? new Attribute[0] : new Attribute[] { new PropertyOrderAttribute(order) };
        // A null order gives a row with no attributes at all, not an attribute with a default
        // order.
        return new bpmlGenericSimpleProperty(name, attrs, STRING);
    }

    @Test
    void switchingAPropertysDefinitionRebuildsItsRows() {
        bpmlProperty customer = (bpmlProperty)pack.get_properties().get_Item(0);
        // These rows come in a fixed order rather than by name.
        assertEquals(List.of("definition", "name", "type", "fixed", "documentation", "value"), names(customer.GetProperties()));
        PropertyDescriptor definition = customer.GetProperties().get_Item("definition");
        assertEquals(List.of("element", "type", "reference"), offered(definition, customer));
        // the grid converts the text of the row (a string of its own) and sets it
        definition.SetValue(customer, definition.get_Converter().ConvertFrom(new Grid(customer, definition), null, new String("element")));
        // The definition change alone marks the property dirty.
        assertTrue(customer.get_IsDirty());
        // Switching to element replaces the type row with an element row in the same position.
        assertEquals(List.of("definition", "name", "element", "fixed", "documentation", "value"), names(customer.GetProperties()));
        PropertyDescriptor element = customer.GetProperties().get_Item("element");
        assertEquals(List.of("ord:order"), offered(element, customer));
        element.SetValue(customer, "ord:order");
        // Choosing ord:order gives the value object the same four schema rows the order property
        // has in the next test.
        assertEquals(List.of("item elements", "express", "gift", "state"), names(customer.get_value().GetProperties()));
        // Here the tag constant is set directly, without the converter; the reference definition
        // also drops the name row.
        customer.GetProperties().get_Item("definition").SetValue(customer, TagNames.Reference);
        assertEquals(List.of("definition", "reference", "fixed", "documentation", "value"), names(customer.GetProperties()));
    }

    @Test
    void schemaRowsReadWriteAndTrackEmptyAndDirty() {
        bpmlProperty order = (bpmlProperty)pack.get_properties().get_Item(1);
        bpmlGenericObject value = order.get_value();
        PropertyDescriptorCollection rows = value.GetProperties();
        assertEquals(List.of("item elements", "express", "gift", "state"), names(rows));
        assertEquals(List.of("open", "shipped"), offered(rows.get_Item("state"), value));
        // Express has content in the fixture and gift has none, which get_IsEmpty reports.
        assertFalse(((bpmlGenericProperty)rows.get_Item("express")).get_IsEmpty());
        assertTrue(((bpmlGenericProperty)rows.get_Item("gift")).get_IsEmpty());
        bpmlGenericObject express = (bpmlGenericObject)rows.get_Item("express").GetValue(value);
        assertEquals(List.of("true", "false"), offered(express.GetProperties().get_Item("value"), express));

        PropertyDescriptor items = rows.get_Item("item elements");
        // A collection row shows its item count rather than its items.
        assertEquals("(Collection: 2)", shown(items, value));
        bpmlGenericObjectList list = (bpmlGenericObjectList)items.GetValue(value);
        // An empty attribute filter still returns both item rows, each named after its element.
        assertEquals(List.of("item", "item"), names(list.GetProperties(new Attribute[0])));
        assertEquals("ink", shown(list.GetProperties().get_Item(1), list));

        // Checked before the edit, so the dirty flags asserted below must come from it.
        assertFalse(order.get_IsDirty());
        bpmlGenericObject ink = (bpmlGenericObject)list.get_Item(1);
        // Editing a nested item changes the list row's text and marks both the collection row and
        // the owning property dirty.
        ink.GetProperties().get_Item("value").SetValue(ink, "quill");
        assertEquals("quill", shown(list.GetProperties().get_Item(1), list));
        assertTrue(((bpmlGenericCollectionProperty)items).get_IsDirty());
        assertTrue(order.get_IsDirty());
    }

    @Test
    void convertersOfferPropertiesElementsAndXPaths() {
        bpmlAssign assign = (bpmlAssign)ship.get_activities().get_Item(1);
        PropertyDescriptor property = assign.GetProperties().get_Item("property");
        assertEquals(List.of("customer", "order", "status"), Caller.items(new PropertyNameConverter().GetStandardValues(new Grid(assign, property))));

        bpmlGenericObject source = new bpmlGenericObject(pack, assign);
        PropertyDescriptor type = source.GetProperties().get_Item("type");
        assertEquals(List.of("bpml:value", "bpml:source"), offered(type, source));
        // The converted value is discarded, yet the rows change to property and xpath, so the
        // conversion itself switches the object's type.
        type.get_Converter().ConvertFrom(new Grid(source, type), null, "bpml:source");
        assertEquals(List.of("property", "xpath"), names(source.GetProperties()));
        // Package properties plus the inst: names, all in one sorted list.
        assertEquals(List.of("customer", "inst:endTime", "inst:fault", "inst:identifier", "inst:startTime", "inst:state", "order", "status"),
                offered(source.GetProperties().get_Item("property"), source));

        PropertyDescriptor xpath = source.GetProperties().get_Item("xpath");
        xpath.SetValue(source, "ord:order/ord:item");
        // Before OnSelect the xpath is shown with prefixes dropped and slashes as dots; after it,
        // the raw path is shown.
        assertEquals("order.item", shown(xpath, source));
        bpmlGenericXPathConverter converter = (bpmlGenericXPathConverter)xpath.get_Converter();
        converter.OnSelect();
        assertEquals("ord:order/ord:item", shown(xpath, source));
        // A null value converts to an empty string.
        assertEquals("", converter.ConvertFrom(new Grid(source, xpath), null, null));

        bpmlProperty customer = (bpmlProperty)pack.get_properties().get_Item(0);
        Object typed = customer.GetProperties().get_Item("value").GetValue(customer);
        assertEquals(List.of("xsd:string"), Caller.items(new ElementTypeConverter().GetStandardValues(new Grid(typed, null))));
    }

    @Test
    void mandatoryMarkFollowsTheRequiredFlag() {
        bpmlMandatoryPropertyEditor editor = new bpmlMandatoryPropertyEditor();
        bpmlProperty order = (bpmlProperty)pack.get_properties().get_Item(1);
        bpmlGenericObject value = order.get_value();
        bpmlGenericObject express = (bpmlGenericObject)value.GetProperties().get_Item("express").GetValue(value);
        bpmlGenericObject gift = (bpmlGenericObject)value.GetProperties().get_Item("gift").GetValue(value);
        bpmlGenericObject note = (bpmlGenericObject)gift.GetProperties().get_Item("note").GetValue(gift);
        // A plain name row is not marked, the schema's state row is, and gift's note row is not.
        assertFalse(editor.GetPaintValueSupported(new Grid(order, order.GetProperties().get_Item("name"))));
        assertTrue(editor.GetPaintValueSupported(new Grid(value, value.GetProperties().get_Item("state"))));
        assertFalse(editor.GetPaintValueSupported(new Grid(gift, gift.GetProperties().get_Item("note"))));
        // a surrogate value row takes the flag of the object's parent
        assertTrue(editor.GetPaintValueSupported(new Grid(express, express.GetProperties().get_Item("value"))));
        // Note's value row follows note's unmarked row, unlike express's.
        assertFalse(editor.GetPaintValueSupported(new Grid(note, note.GetProperties().get_Item("value"))));
    }
}
