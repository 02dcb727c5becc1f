/*
 * Checks that renaming a property changes every place an activity or a context refers to it, and
 * that copying an activity's settings makes new objects for the contained activities, branches,
 * outputs and values. Each test starts with a fresh shared DefinitionsHolder and a new package
 * holding one process, Main; add inserts an activity into Main and returns it as its own type so
 * its settings can be set in the same expression. In inputs and outputs only an exact reference to
 * the property counts, while in conditions a path under it counts too, and a longer name with the
 * same start never does.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.Collections.ArrayList;

/** Job 7: renaming a property everywhere; job 8: copying an activity's settings. */
class ModelChangeTest {
    /**
     * Both are rebuilt before each test.
     */
    private bpmlPackage pack;
    private bpmlProcess main;

    @BeforeEach
    void newModel() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        pack = new bpmlPackage();
        main = new bpmlProcess(pack);
        main.set_name("Main");
        // Main is inserted into the package before any activity is added to it.
        pack.InsertActivity(main, null);
    }

    private <T extends bpmlActivity> T add(T activity) {
        main.InsertActivity(activity, null);
        return activity;
    }

    /**
     * Builds an output holding only an XPath; call and action outputs are separate classes used by
     * different activities.
     */
    private static bpmlCallOutput callOutput(bpmlPackage pack, String xpath) {
        bpmlCallOutput out = new bpmlCallOutput(pack);
        out.set_xpath(xpath);
        return out;
    }

    private static bpmlActionOutput actionOutput(bpmlPackage pack, String xpath) {
        bpmlActionOutput out = new bpmlActionOutput(pack);
        out.set_xpath(xpath);
        return out;
    }

    @Test
    void renamesAPropertyEverywhereItIsLinked() {
        // The setup gives the name every place it can appear: a signal's source property and
        // condition, correlate, input property and XPath, outputs, assign property and XPath,
        // conditions and a foreach select.
        bpmlSignal signal = new bpmlSignal(pack);
        signal.set_name("ready");
        signal.get_source().set_property("count");
        signal.get_source().set_condition("$tns:count > 1");
        main.get_context().get_signals().Add(signal);
        bpmlAction action = add(new bpmlAction(pack));
        action.set_correlate("count");
        action.get_output().Add(actionOutput(pack, "$tns:count"));
        bpmlActionInput in = new bpmlActionInput(pack);
        in.set_property("count");
        in.set_xpath("$tns:count");
        action.get_input().Add(in);
        bpmlAssign assign = add(new bpmlAssign(pack));
        assign.set_property("count");
        assign.set_xpath("$tns:count/item");
        bpmlCall call = add(new bpmlCall(pack));
        bpmlCallInput callIn = new bpmlCallInput(pack);
        callIn.set_property("count");
        call.get_input().Add(callIn);
        call.get_output().Add(callOutput(pack, "$tns:count"));
        add(new bpmlSpawn(pack)).get_outputs().Add(callOutput(pack, "$tns:count"));
        add(new bpmlRaise(pack)).get_output().Add(actionOutput(pack, "$tns:count"));
        add(new bpmlSynch(pack)).set_condition("$tns:count = 2");
        add(new bpmlForeach(pack)).set_select("$tns:count");
        add(new bpmlCompensate(pack)).get_outputs().Add(callOutput(pack, "$tns:count"));
        add(new bpmlWhile(pack)).set_condition("$tns:count < 3");

        String count = Caller.typed("count"), total = Caller.typed("total"); // as typed in the editor
        // The name is passed as a typed string, so matching has to compare content, not the
        // object.
        assertTrue(main.get_context().HasLinkedProperty(count));
        // Renaming Main's context does not reach the activities, so each activity is then renamed
        // on its own.
        main.get_context().RenameLinkedProperty(count, total);
        for (Object o : Caller.items(main.get_activities())) {
            bpmlBaseObject activity = (bpmlBaseObject)o;
            // Every activity except assign and spawn must report the link before renaming, and all
            // must be free of it afterwards.
            if (!(activity instanceof bpmlAssign || activity instanceof bpmlSpawn))
                assertTrue(activity.HasLinkedProperty(count), activity.get_strTag());
            activity.RenameLinkedProperty(count, total);
            assertFalse(activity.HasLinkedProperty(count), activity.get_strTag());
        }
        // After saving, count appears nowhere; eleven $tns:total references and five quoted total
        // values remain.
        String xml = pack.ToBMPLString(false);
        assertFalse(xml.contains("count"), xml);
        assertEquals(11, xml.split("\\$tns:total", -1).length - 1, xml);
        assertEquals(5, xml.split("\"total\"", -1).length - 1, xml);
    }

    @Test
    void onlyExactReferencesCountInInputsAndOutputs() {
        bpmlAction action = add(new bpmlAction(pack));
        // An output counts only when its XPath is exactly the property reference; a deeper path is
        // neither reported nor renamed.
        bpmlActionOutput deeper = actionOutput(pack, "$tns:count/item"), exact = actionOutput(pack, "$tns:count");
        action.get_output().Add(deeper);
        assertFalse(action.HasLinkedProperty("count"));
        action.get_output().Add(exact);
        assertTrue(action.HasLinkedProperty("count"));
        action.RenameLinkedProperty("count", "total");
        assertEquals("$tns:count/item", deeper.get_xpath());
        assertEquals("$tns:total", exact.get_xpath());

        bpmlCall call = add(new bpmlCall(pack));
        // counter starts with count but is another name, so it is neither reported nor renamed.
        bpmlCallOutput longer = callOutput(pack, "$tns:counter");
        call.get_output().Add(longer);
        assertFalse(call.HasLinkedProperty("count"));
        call.RenameLinkedProperty("count", "total");
        assertEquals("$tns:counter", longer.get_xpath());

        bpmlWhile loop = add(new bpmlWhile(pack));
        // In a condition, a path under the property counts, and only its head is renamed.
        loop.set_condition("$tns:count/item > 0");
        assertTrue(loop.HasLinkedProperty("count"));
        loop.RenameLinkedProperty("count", "total");
        assertEquals("$tns:total/item > 0", loop.get_condition());
    }

    @Test
    void aRenamedAssignSourceIsSaved() {
        // The assign is the second activity of the first process read from the shared ALL test
        // file.
        bpmlPackage read = new bpmlPackage(PackageReadWriteTest.ALL);
        bpmlAssign assign = (bpmlAssign)((bpmlProcess)read.get_processes().get_Item(0)).get_activities().get_Item(1);
        // The rename reaches the assign's source, both its property and the $tns: head of its
        // XPath, and the save writes both.
        assign.RenameLinkedProperty(Caller.typed("customer"), Caller.typed("client"));
        assertTrue(read.ToBMPLString(false).contains("<bpml:source property=\"client\" xpath=\"$tns:client\"/>"));
    }

    @Test
    void containersRenameInTheirOwnContext() {
        // A signal in the sequence's own context belongs to the sequence: Main's context neither
        // reports nor renames it, while the sequence does both.
        bpmlSequence seq = add(new bpmlSequence(pack));
        bpmlSignal signal = new bpmlSignal(pack);
        signal.get_source().set_property("count");
        seq.get_context().get_signals().Add(signal);
        assertTrue(seq.HasLinkedProperty("count"));
        assertFalse(main.get_context().HasLinkedProperty("count"));
        main.get_context().RenameLinkedProperty("count", "total");
        assertEquals("count", signal.get_source().get_property());
        seq.RenameLinkedProperty("count", "total");
        assertEquals("total", signal.get_source().get_property());
    }

    @Test
    void copiesAnActivitysSettings() {
        bpmlDelay original = new bpmlDelay(pack);
        original.set_name("wait");
        original.set_documentation("an hour");
        original.set_duration("PT1H");
        bpmlDelay copy = new bpmlDelay(pack);
        // Without a name list every setting is copied.
        copy.CopyBPMLProperties(original);
        assertEquals("wait", copy.get_name());
        assertEquals("an hour", copy.get_documentation());
        assertEquals("PT1H", copy.get_duration());

        // With a list, only the named settings are copied, so the name stays null.
        ArrayList names = new ArrayList();
        names.Add("duration");
        bpmlDelay some = new bpmlDelay(pack);
        some.CopyBPMLProperties(original, names);
        assertEquals("PT1H", some.get_duration());
        assertNull(some.get_name());

        bpmlEmpty empty = new bpmlEmpty(pack);
        // A list copy between different classes throws, naming both classes.
        system.Exception ex = assertThrows(system.Exception.class, () -> empty.CopyBPMLProperties(original, names));
        assertEquals("Invalid object types for copy properties: ProcessEditor.BPCore.bpmlEmpty and ProcessEditor.BPCore.bpmlDelay",
                ex.getMessage());
        // Without a list the same mismatch throws nothing and copies nothing.
        empty.CopyBPMLProperties(original);
        assertNull(empty.get_name());
    }

    @Test
    void copiesContainedActivitiesAndBranchesAsNewObjects() {
        bpmlSequence seq = new bpmlSequence(pack);
        seq.set_name("seq");
        bpmlDelay delay = new bpmlDelay(pack);
        delay.set_duration("PT1H");
        seq.InsertActivity(delay, null);
        bpmlSequence seqCopy = new bpmlSequence(pack);
        // Contained activities come over as new objects with the same settings, parented to the
        // copy.
        seqCopy.CopyBPMLProperties(seq);
        bpmlDelay delayCopy = (bpmlDelay)seqCopy.get_activities().get_Item(0);
        assertNotSame(delay, delayCopy);
        assertEquals("PT1H", delayCopy.get_duration());
        assertSame(seqCopy, delayCopy.get_Parent());

        bpmlPackage read = new bpmlPackage(PackageReadWriteTest.ALL);
        bpmlSequence steps = (bpmlSequence)((bpmlProcess)read.get_processes().get_Item(0)).get_activities().get_Item(15);
        bpmlSequence stepsCopy = new bpmlSequence(read); // the original's context holds a property
        stepsCopy.CopyBPMLProperties(steps);
        // The copy saves to the same text as the original.
        assertEquals(steps.ToBMPLString(false), stepsCopy.ToBMPLString(false));

        bpmlSwitch sw = new bpmlSwitch(pack);
        ((bpmlSwitchCase)sw.get_cases().get_Item(0)).set_condition("$tns:x > 1");
        bpmlSwitch swCopy = new bpmlSwitch(pack);
        swCopy.CopyBPMLProperties(sw);
        assertEquals(1, swCopy.get_cases().get_Count());
        assertEquals("$tns:x > 1", ((bpmlSwitchCase)swCopy.get_cases().get_Item(0)).get_condition());
        assertEquals(2, swCopy.get_ChildList().get_Count());

        bpmlCall call = new bpmlCall(pack);
        call.set_process("Sub");
        bpmlCallOutput out = callOutput(pack, "$tns:x");
        bpmlGenericObject value = new bpmlGenericObject("value", pack, out); // a value given in the grid
        value.GetProperties().get_Item("value").SetValue(value, "42");
        out.get_values().Add(value);
        call.get_output().Add(out);
        bpmlCall callCopy = new bpmlCall(pack);
        // The output and its value are copied into new objects, while the original value stays
        // parented to the original output, and both calls save alike.
        callCopy.CopyBPMLProperties(call);
        assertEquals("Sub", callCopy.get_process());
        bpmlCallOutput outCopy = (bpmlCallOutput)callCopy.get_output().get_Item(0);
        assertNotSame(call.get_output().get_Item(0), outCopy);
        assertEquals("$tns:x", outCopy.get_xpath());
        assertNotSame(value, outCopy.get_values().get_Item(0));
        assertSame(out, value.get_Parent());
        assertEquals(call.ToBMPLString(false), callCopy.ToBMPLString(false));

        bpmlActionOutput actionOut = actionOutput(pack, "$tns:x");
        bpmlGenericObject actionValue = new bpmlGenericObject("value", pack, actionOut);
        actionValue.GetProperties().get_Item("value").SetValue(actionValue, "7");
        actionOut.get_values().Add(actionValue);
        bpmlActionOutput actionOutCopy = new bpmlActionOutput(pack);
        // An action output copied on its own behaves the same way.
        actionOutCopy.CopyBPMLProperties(actionOut);
        assertNotSame(actionValue, actionOutCopy.get_values().get_Item(0));
        assertSame(actionOut, actionValue.get_Parent());
        assertEquals(actionOut.ToBMPLString(false), actionOutCopy.ToBMPLString(false));
    }

    @Test
    void copiesAWholeProcessFromAFile() {
        bpmlPackage read = new bpmlPackage(PackageReadWriteTest.ALL);
        bpmlProcess original = (bpmlProcess)read.get_processes().get_Item(0);
        bpmlProcess copy = new bpmlProcess(read);
        copy.CopyBPMLProperties(original); // its context holds a property by reference, with no value object
        // The copy's activities match the original's in kind and order, and its context keeps the
        // fault case's code.
        assertEquals(PackageReadWriteTest.kinds(original.get_activities()), PackageReadWriteTest.kinds(copy.get_activities()));
        assertEquals("ord:bad", ((bpmlFaultsCase)copy.get_context().get_faults().get_cases().get_Item(0)).get_code());
        bpmlAssign assign = (bpmlAssign)original.get_activities().get_Item(1), assignCopy = (bpmlAssign)copy.get_activities().get_Item(1);
        // Both values of the assign are copied into new objects, while the originals stay parented
        // to the original assign.
        for (int i = 0; i < 2; i++) {
            assertNotSame(assign.get_values().get_Item(i), assignCopy.get_values().get_Item(i));
            assertSame(assign, ((bpmlBaseObject)assign.get_values().get_Item(i)).get_Parent());
        }
        assertEquals(assign.ToBMPLString(false), assignCopy.ToBMPLString(false));
    }
}
