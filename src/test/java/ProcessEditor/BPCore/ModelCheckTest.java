/*
 * Tests that Validate accepts well-formed models and, for faulty ones, throws a system.Exception
 * whose message names the fault; it also tests the package's check for unique process names.
 * newModel gives each test a new DefinitionsHolder and a package holding process Main, with Sub as
 * Main's subprocess, and add puts activities into Main. Expected messages are either literal
 * English text or come from message, which formats a resource string, so those assertions follow
 * whatever the resource text says. failure runs Validate and returns the thrown message, so a test
 * fails if Validate returns normally instead of throwing.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.ComponentModel.PropertyDescriptor;

/** Job 5: checking a model; job 6: unique process names. */
class ModelCheckTest {
    /**
     * Rebuilt before each test, so no test sees another test's activities, processes or names.
     */
    private bpmlPackage pack;
    private bpmlProcess main, sub;

    @BeforeEach
    void newModel() {
        // Replaces the shared static holder so that definitions built by an earlier test don't
        // carry into this model.
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        pack = new bpmlPackage();
        main = new bpmlProcess(pack);
        main.set_name("Main");
        pack.InsertActivity(main, null);
        sub = new bpmlProcess(pack);
        sub.set_name("Sub");
        // Sub becomes a subprocess of Main, which is why the Call, Spawn, Compensate and
        // name-uniqueness tests can refer to "Sub".
        main.InsertActivity(sub, null);
    }

    /**
     * Appends at the end of Main (null means no activity to insert before) and returns the
     * argument with its own type, so the caller can keep setting its attributes.
     */
    private <T extends bpmlActivity> T add(T activity) {
        main.InsertActivity(activity, null);
        return activity;
    }

    private static String failure(bpmlBaseObject o) {
        // assertThrows fails the test if Validate returns normally, so callers always get a
        // message to compare.
        return assertThrows(system.Exception.class, o::Validate).getMessage();
    }

    private static String message(String key, Object... args) {
        // Fills the resource string's placeholders with String.format, so the expected text
        // changes when the resource text changes.
        return String.format(bpmlResourceLocator.get_Instance().GetResourceString(key), args);
    }

    @Test
    void aGoodModelPassesAndAFaultyOneNamesTheFault() {
        bpmlEmpty start = add(new bpmlEmpty(pack));
        start.set_name("start");
        // The event names "start", which is Main's first activity and comes before any container,
        // so the process itself can validate.
        main.get_Event().set_activity(Caller.typed("start"));
        bpmlSequence seq = add(new bpmlSequence(pack));
        bpmlDelay delay = new bpmlDelay(pack);
        delay.set_duration("PT1M");
        seq.InsertActivity(delay, null);
        bpmlCall call = add(new bpmlCall(pack));
        call.set_process(Caller.typed("Sub"));
        // Each of the four objects is checked on its own, so any single one failing fails the
        // test.
        for (bpmlBaseObject o : new bpmlBaseObject[] { main, seq, delay, call })
            assertTrue(o.Validate());

        // Repointing the same call at an unknown process name makes it fail.
        call.set_process("Missing");
        assertEquals("The process \"Missing\" was not found.", failure(call));
    }

    @Test
    void theProcessEventMustNameAnActivityBeforeTheFirstContainer() {
        bpmlEmpty a = add(new bpmlEmpty(pack));
        a.set_name("a");
        add(new bpmlSequence(pack)).set_name("seq");
        bpmlEmpty late = add(new bpmlEmpty(pack));
        late.set_name("late");
        // "late" comes after the sequence "seq", so it is rejected even though it is an activity
        // of Main; naming the container itself gives the ExIncorrectActivity message instead.
        main.get_Event().set_activity("late");
        assertEquals("The event activity \"late\" is not an activity of the process.", failure(main));
        main.get_Event().set_activity("seq");
        assertEquals(message("ExIncorrectActivity", "seq"), failure(main));
    }

    @Test
    void aProcessMadeWithoutAPackageIsEmptyAndChecked() {
        bpmlProcess bare = new bpmlProcess();
        assertTrue(bare.get_IsEmpty());
        // The cast makes varargs pass a one-element array holding null rather than a null array.
        assertEquals(message("ExIncorrectActivity", (Object)null), failure(bare));
    }

    @Test
    void containersNeedTheirBranchesAndActivities() {
        bpmlSequence seq = new bpmlSequence(pack);
        // An unnamed empty sequence reports ExSequenceEmpty; once named, the same empty sequence
        // reports ExNoActivities instead.
        assertEquals(message("ExSequenceEmpty"), failure(seq));
        seq.set_name("named");
        assertEquals(message("ExNoActivities"), failure(seq));

        bpmlAll all = new bpmlAll(pack);
        // A new All already has two branches, so it validates as created; item 0 is removed twice
        // because each removal shifts the remaining branch forward.
        assertTrue(all.Validate());
        all.RemoveActivity((bpmlBaseObject)all.get_activities().get_Item(0));
        all.RemoveActivity((bpmlBaseObject)all.get_activities().get_Item(0));
        assertEquals(message("ExAllEmpty"), failure(all));

        bpmlChoice choice = new bpmlChoice(pack);
        // A new Choice likewise starts with two events, and both must be removed before
        // ExChoiceEmpty appears.
        choice.RemoveActivity((bpmlBaseObject)choice.get_events().get_Item(0));
        choice.RemoveActivity((bpmlBaseObject)choice.get_events().get_Item(0));
        assertEquals(message("ExChoiceEmpty"), failure(choice));

        bpmlSwitch sw = new bpmlSwitch(pack);
        sw.RemoveActivity(sw.get_Default());
        // With the default gone but its case still there, the missing default is reported;
        // removing the one case as well then yields ExCaseEmpty.
        assertEquals(message("ExNoDefault"), failure(sw));
        sw.RemoveActivity((bpmlBaseObject)sw.get_cases().get_Item(0));
        assertEquals(message("ExCaseEmpty"), failure(sw));
    }

    @Test
    void conditionsSelectsAndDelaysMustBeSet() {
        bpmlDelay delay = new bpmlDelay(pack);
        // A delay with neither a duration nor an instant fails; setting an instant alone is
        // enough.
        assertEquals(message("ExDelayEmpty"), failure(delay));
        delay.set_instant("2024-01-01T00:00:00");
        assertTrue(delay.Validate());

        bpmlWhile loop = new bpmlWhile(pack);
        // The loop gets a body first, so that only its condition is under test; empty text fails
        // the same way as a condition never set.
        loop.InsertActivity(new bpmlEmpty(pack), null);
        assertEquals(message("ExEmptyCondition"), failure(loop));
        loop.set_condition(Caller.typed(""));
        assertEquals(message("ExEmptyCondition"), failure(loop));
        loop.set_condition("true()");
        assertTrue(loop.Validate());
        assertEquals(message("ExEmptyCondition"), failure(new bpmlUntil(pack)));

        bpmlForeach each = new bpmlForeach(pack);
        // Foreach follows the same pattern with its select expression in place of a condition.
        each.InsertActivity(new bpmlEmpty(pack), null);
        assertEquals(message("ExSelectEmpty"), failure(each));
        each.set_select(Caller.typed(""));
        assertEquals(message("ExSelectEmpty"), failure(each));
        each.set_select("$tns:items");
        assertTrue(each.Validate());
    }

    @Test
    void referencedProcessesSignalsAndPropertiesMustExist() {
        bpmlSpawn spawn = add(new bpmlSpawn(pack));
        // Spawn and Compensate both look up their process by name; Compensate accepts the existing
        // Sub and rejects "Nope".
        spawn.set_process("Nope");
        assertEquals(message("ExProcessNotFound", "Nope"), failure(spawn));
        bpmlCompensate comp = add(new bpmlCompensate(pack));
        comp.set_process("Sub");
        assertTrue(comp.Validate());
        comp.set_process("Nope");
        assertEquals(message("ExProcessNotFound", "Nope"), failure(comp));

        bpmlRaise raise = add(new bpmlRaise(pack));
        raise.set_signal(Caller.typed("done"));
        bpmlSynch synch = add(new bpmlSynch(pack));
        synch.set_signal(Caller.typed("done"));
        assertEquals("The signal \"done\" does not exist.", failure(raise));
        assertEquals(message("ExNoSignal", "done"), failure(synch));
        bpmlSignal signal = new bpmlSignal(pack);
        signal.set_name("done");
        // The signal is declared in Sub's context, yet Raise and Synch placed in Main find it once
        // it is added and then validate.
        sub.get_context().get_signals().Add(signal);
        assertTrue(raise.Validate());
        assertTrue(synch.Validate());

        bpmlAssign assign = add(new bpmlAssign(pack));
        assign.set_property(Caller.typed("count"));
        assertEquals(message("ExPropertyNotExist", "count"), failure(assign));
        bpmlProperty prop = new bpmlProperty(pack, sub.get_context());
        prop.set_name("count");
        // The property is also declared in Sub's context, and Assign in Main then finds it.
        sub.get_context().get_properties().Add(prop);
        assertTrue(assign.Validate());
    }

    @Test
    void callParametersMustMatchTheCalledProcess() {
        bpmlCall call = add(new bpmlCall(pack));
        call.set_process("Sub");
        call.get_input().Add(new bpmlCallInput(pack));
        // The call has one input and Sub declares no parameters, and the message names output
        // parameters with "1 given".
        assertEquals("The process \"Sub\" needs output parameters (1 given).", failure(call));
        sub.get_parameters().get_output().Add(new bpmlParametersOutput(pack));
        call.get_output().Add(new bpmlCallOutput(pack));
        // After Sub gets an output parameter and the call one output, the complaint moves to input
        // parameters with count "1"; one input parameter on Sub then makes the counts agree.
        assertEquals(message("ExProcessNeedsInput", "Sub", "1"), failure(call));
        sub.get_parameters().get_input().Add(new bpmlParametersInput(pack));
        assertTrue(call.Validate());

        bpmlSpawn spawn = add(new bpmlSpawn(pack));
        spawn.set_process("Sub");
        // The spawn passes no inputs against Sub's one input parameter, so the count in the
        // message is "0".
        assertEquals(message("ExProcessNeedsInput", "Sub", "0"), failure(spawn));
    }

    @Test
    void emptyRequiredAttributesAreNamed() {
        // One-element arrays act as out parameters: bpmlObjectHasEmptyReq writes the
        // missing-attribute text into err[0] and a descriptor into prop[0].
        String[] err = { null };
        PropertyDescriptor[] prop = { null };
        bpmlEmpty named = new bpmlEmpty(pack);
        named.set_name("e");
        named.bpmlObjectHasEmptyReq(err, prop);
        // When nothing is missing, err[0] holds the empty string rather than null.
        assertEquals("", err[0]);
        named.set_name(Caller.typed(""));
        named.bpmlObjectHasEmptyReq(err, prop);
        assertEquals("attribute name", err[0]);

        new bpmlCallInput(pack).bpmlObjectHasEmptyReq(err, prop);
        // Two missing attributes are joined with a comma after the plural "attributes".
        assertEquals("attributes name, property", err[0]);
        assertEquals("property", prop[0].get_Name());
        new bpmlCallOutput(pack).bpmlObjectHasEmptyReq(err, prop);
        assertEquals("attribute parameter", err[0]);

        bpmlSignal signal = new bpmlSignal(pack);
        signal.set_name("s");
        signal.get_source().set_condition("true()");
        signal.bpmlObjectHasEmptyReq(err, prop);
        // A signal whose source has a condition but no property reports the attribute as "in
        // source".
        assertEquals("attribute property in source", err[0]);

        bpmlProperty property = new bpmlProperty(pack, main.get_context());
        property.bpmlObjectHasEmptyReq(err, prop);
        assertEquals("attribute name", err[0]);
        assertEquals("name", prop[0].get_Name());
        // Setting the definition through the property descriptor makes reference the attribute
        // reported, and the still-empty name is no longer mentioned.
        property.GetProperties().get_Item("definition").SetValue(property, Caller.typed("reference"));
        property.bpmlObjectHasEmptyReq(err, prop);
        assertEquals("attribute reference", err[0]);
    }

    @Test
    void processNamesMustBeUniqueInThePackage() {
        bpmlProcess other = new bpmlProcess(pack);
        other.set_name("Other");
        pack.InsertActivity(other, null);
        // The second argument is the search key of the process being renamed; Sub is found as
        // taken when Other's key is given, not when Sub's own key is.
        assertTrue(pack.ProcessNameExists(Caller.typed("Sub"), Caller.typed(other.get_SearchKey())));
        assertFalse(pack.ProcessNameExists(Caller.typed("Sub"), Caller.typed(sub.get_SearchKey())));
        assertFalse(pack.ProcessNameExists("New", null));

        bpmlProcess added = new bpmlProcess(pack);
        added.set_name("Added");
        bpmlProcess inner = new bpmlProcess(pack);
        inner.set_name("Sub");
        added.InsertActivity(inner, null);
        // The overload taking a process returns the clashing name found in it, and the process
        // does not have to be in the package yet.
        assertEquals("Sub", pack.ProcessNameExists(added, null));
        assertEquals("Process with name \"Sub\" already exists.", bpmlBaseObject.NotUniqProcessNameMessage("Sub"));
    }

    @Test
    void anEditedProcessMayKeepItsOwnNamesButNotTakeOthers() {
        bpmlProcess other = new bpmlProcess(pack);
        other.set_name("Other");
        pack.InsertActivity(other, null);
        bpmlProcess edited = new bpmlProcess(pack);
        edited.set_name("Main");
        bpmlProcess inner = new bpmlProcess(pack);
        inner.set_name("Sub");
        edited.InsertActivity(inner, null);
        // Passing Main's key excludes Main's tree, so the edited copy may reuse Main and Sub; an
        // empty string means no clash.
        assertEquals("", pack.ProcessNameExists(edited, main.get_SearchKey()));
        inner.set_name(Caller.typed("Other"));
        assertEquals("Other", pack.ProcessNameExists(edited, Caller.typed(main.get_SearchKey())));

        bpmlProcess twice = new bpmlProcess(pack);
        twice.set_name("X");
        edited.InsertActivity(twice, null);
        inner.set_name("X");
        // Two inner processes named "X" clash with each other even though no existing process in
        // the package is named "X".
        assertEquals("X", pack.ProcessNameExists(edited, main.get_SearchKey()));
    }
}
