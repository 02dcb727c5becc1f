/*
 * Tests building and changing a model in code: inserting activities into processes, containers and
 * the package, removing them, and checking both the object lists and the XML that ToBMPLString
 * produces. newPackage gives each test a new DefinitionsHolder and a package holding only process
 * Main. saved cuts the output down to the process elements, so comparisons leave out the package
 * header.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 3: building and changing a model in code; saving shows the changes. */
class ModelEditTest {
    private bpmlPackage pack;
    private bpmlProcess main;

    @BeforeEach
    void newPackage() {
        // Replaces the shared static holder so each test starts with fresh definitions.
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        pack = new bpmlPackage();
        main = new bpmlProcess(pack);
        main.set_name("Main");
        pack.InsertActivity(main, null);
    }

    private String saved() {
        // Passing false leaves out the _searchkey attributes, which keeps the expected text the
        // same across runs.
        String xml = pack.ToBMPLString(false);
        // The text is cut from the first process tag up to, but not including, the package closing
        // tag; if either tag is missing, indexOf gives -1 and substring throws.
        return xml.substring(xml.indexOf("<bpml:process"), xml.lastIndexOf("</bpml:package>"));
    }

    @Test
    void buildsAProcessOfEveryActivityKindAndSavesIt() {
        bpmlEmpty start = new bpmlEmpty(pack);
        start.set_name("start");
        main.InsertActivity(start, null);
        main.get_Event().set_activity("start");
        bpmlSequence seq = new bpmlSequence(pack);
        seq.set_name("seq");
        main.InsertActivity(seq, null);
        bpmlDelay delay = new bpmlDelay(pack);
        delay.set_duration("PT1H");
        seq.InsertActivity(delay, null);
        // One activity of each remaining kind is appended in order; the containers come with
        // default branches, visible in the expected text: All has two sequences, Choice two
        // events, and Switch a case and a default.
        bpmlActivity[] kinds = { new bpmlAll(pack), new bpmlChoice(pack), new bpmlSwitch(pack), new bpmlForeach(pack),
                new bpmlWhile(pack), new bpmlUntil(pack), new bpmlAssign(pack), new bpmlAction(pack), new bpmlCall(pack),
                new bpmlSpawn(pack), new bpmlRaise(pack), new bpmlSynch(pack), new bpmlFault(pack), new bpmlCompensate(pack) };
        for (bpmlActivity a : kinds)
            main.InsertActivity(a, null);

        // Defaults appear in the output even though no attribute was set: exclusive="false" on the
        // event and abort="true" on Raise and Synch.
        assertEquals("<bpml:process name=\"Main\"><bpml:event activity=\"start\" exclusive=\"false\"/><bpml:empty name=\"start\"/>"
                + "<bpml:sequence name=\"seq\"><bpml:delay duration=\"PT1H\"/></bpml:sequence>"
                + "<bpml:all><bpml:sequence/><bpml:sequence/></bpml:all><bpml:choice><bpml:event/><bpml:event/></bpml:choice>"
                + "<bpml:switch><bpml:case/><bpml:default/></bpml:switch><bpml:foreach/><bpml:while/><bpml:until/>"
                + "<bpml:assign/><bpml:action/><bpml:call/><bpml:spawn/><bpml:raise abort=\"true\"/>"
                + "<bpml:synch abort=\"true\"/><bpml:fault/><bpml:compensate/></bpml:process>", saved());
        assertSame(main, seq.get_Parent());
        assertSame(seq, delay.get_Parent());
        // 16 = start + seq + the 14 kinds; the delay belongs to seq's list, not Main's.
        assertEquals(16, main.get_activities().get_Count());
    }

    @Test
    void insertsBeforeTheGivenActivityOrAppendsAndRemovesFromListAndTree() {
        bpmlEmpty a = new bpmlEmpty(pack), b = new bpmlEmpty(pack), c = new bpmlEmpty(pack);
        a.set_name("a");
        b.set_name("b");
        c.set_name("c");
        main.InsertActivity(a, null);
        // The reference activity isn't in Main's list, so c is appended rather than inserted.
        main.InsertActivity(c, new bpmlEmpty(pack)); // not in the list: appended
        main.InsertActivity(b, c);
        assertEquals(List.of(a, b, c), Caller.items(main.get_activities()));
        // The activity list and the child list stay in the same order after insertions.
        assertEquals(List.of(a, b, c), Caller.items(main.get_ChildList()));

        main.RemoveActivity(b);
        assertEquals(List.of(a, c), Caller.items(main.get_activities()));
        assertEquals(List.of(a, c), Caller.items(main.get_ChildList()));
        // Removal also clears the parent, and the saved text loses b.
        assertNull(b.get_Parent());
        assertEquals("<bpml:process name=\"Main\"><bpml:empty name=\"a\"/><bpml:empty name=\"c\"/></bpml:process>", saved());
    }

    @Test
    void subProcessesGoToTheContextAndProcessesToThePackage() {
        bpmlProcess sub = new bpmlProcess(pack);
        sub.set_name("Sub");
        // A process inserted into a process goes to the context's subprocesses, not the
        // activities, and its parent is the context.
        main.InsertActivity(sub, null);
        assertEquals(List.of(sub), Caller.items(main.get_subprocesses()));
        assertEquals(0, main.get_activities().get_Count());
        assertSame(main.get_context(), sub.get_Parent());
        bpmlProcess other = new bpmlProcess(pack);
        other.set_name("Other");
        pack.InsertActivity(other, main);
        // A non-process inserted into the package is ignored, leaving both lists unchanged.
        pack.InsertActivity(new bpmlEmpty(pack), null); // only processes go into a package
        assertEquals(List.of(main, other), Caller.items(pack.get_processes()));
        // Other is inserted before Main in the child list, but the process list keeps insertion
        // order, and the saved text follows the process list.
        assertEquals(List.of(other, main), Caller.items(pack.get_ChildList()));
        assertEquals("<bpml:process name=\"Main\"><bpml:context><bpml:process name=\"Sub\"/></bpml:context></bpml:process>"
                + "<bpml:process name=\"Other\"/>", saved());

        main.RemoveActivity(sub);
        pack.RemoveActivity(other);
        assertEquals(0, main.get_subprocesses().get_Count());
        assertEquals(List.of(main), Caller.items(pack.get_processes()));
        assertEquals("<bpml:process name=\"Main\"/>", saved());
    }

    @Test
    void switchAndChoiceKeepTheirBranches() {
        bpmlSwitch sw = new bpmlSwitch(pack);
        main.InsertActivity(sw, null);
        bpmlSwitchCase first = (bpmlSwitchCase)sw.get_cases().get_Item(0), second = new bpmlSwitchCase(pack);
        second.set_name("second");
        // A new switch has one case, and second is inserted before it.
        sw.InsertActivity(second, first);
        assertEquals(List.of(second, first), Caller.items(sw.get_cases()));
        sw.RemoveActivity(sw.get_Default());
        assertNull(sw.get_Default());
        bpmlSwitchDefault def = new bpmlSwitchDefault(pack);
        def.set_name("def");
        // With the default removed, get_Default returns null; inserting a SwitchDefault makes it
        // the default even though no position is given.
        sw.InsertActivity(def, null);
        assertSame(def, sw.get_Default());

        bpmlChoice choice = new bpmlChoice(pack);
        main.InsertActivity(choice, null);
        choice.RemoveActivity((bpmlBaseObject)choice.get_events().get_Item(1));
        bpmlChoiceEvent ev = new bpmlChoiceEvent(pack);
        ev.set_name("ev");
        // After the second event is removed, ev is inserted before the remaining one, so the
        // choice again holds two events.
        choice.InsertActivity(ev, (bpmlBaseObject)choice.get_events().get_Item(0));
        assertEquals(2, choice.get_events().get_Count());
        assertSame(ev, choice.get_events().get_Item(0));
        assertEquals("<bpml:process name=\"Main\"><bpml:switch><bpml:case name=\"second\"/><bpml:case/>"
                + "<bpml:default name=\"def\"/></bpml:switch><bpml:choice><bpml:event name=\"ev\"/><bpml:event/>"
                + "</bpml:choice></bpml:process>", saved());
    }

    @Test
    void addAndRemoveChildByObjectOrSearchKey() {
        bpmlEmpty a = new bpmlEmpty(pack), b = new bpmlEmpty(pack);
        assertSame(a, main.AddChild(a));
        main.AddChild(b);
        assertSame(main, a.get_Parent());
        main.RemoveChild(a);
        assertNull(a.get_Parent());
        // RemoveChild accepts either the object or its search key; an unknown key leaves the
        // children unchanged without throwing.
        main.RemoveChild(Caller.typed(b.get_SearchKey()));
        main.RemoveChild("no such key");
        assertEquals(0, main.get_ChildList().get_Count());
    }
}
