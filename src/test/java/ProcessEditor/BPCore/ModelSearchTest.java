/*
 * Tests lookups over the model read from model/search.bpml: by process name, search key and
 * property name, and by enclosing process or container. open fixes the positions the tests rely
 * on: Main and Other are package processes, Sub is Main's first subprocess, and Main's second
 * activity is a foreach whose sequence's first activity is the call. Each test reopens the file
 * with a fresh DefinitionsHolder.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.Collections.ArrayList;

/** Job 4: finding things in a model (model/search.bpml). */
class ModelSearchTest {
    private bpmlPackage pack;
    private bpmlProcess main, sub, other;
    private bpmlForeach loop;
    private bpmlSequence body;
    private bpmlCall call;

    @BeforeEach
    void open() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        pack = new bpmlPackage("src/test/resources/model/search.bpml");
        main = (bpmlProcess)pack.get_processes().get_Item(0);
        other = (bpmlProcess)pack.get_processes().get_Item(1);
        sub = (bpmlProcess)main.get_subprocesses().get_Item(0);
        loop = (bpmlForeach)main.get_activities().get_Item(1);
        body = (bpmlSequence)loop.get_activities().get_Item(0);
        call = (bpmlCall)body.get_activities().get_Item(0);
    }

    /**
     * The methods under test fill a list passed as a one-element array; list hands them a new
     * system ArrayList and converts the filled result to a Java List so it can be compared with
     * List.of.
     */
    private static List<Object> list(java.util.function.Consumer<ArrayList[]> filler) {
        ArrayList[] box = { new ArrayList() };
        filler.accept(box);
        return Caller.items(box[0]);
    }

    @Test
    void findsProcessesObjectsAndProperties() {
        assertSame(sub, pack.GetProcessByName(Caller.typed("Sub")));
        assertSame(sub, call.FindProcessByName(Caller.typed("Sub")));
        assertSame(call, pack.GetBPMLObject(Caller.typed(call.get_SearchKey())));
        assertSame(main, call.FindParentProcess());
        assertSame(body, call.FindActivityContainer());
        // Seen from the call, Main's subprocess Sub comes first, followed by the package's
        // processes in order.
        assertEquals(List.of("Sub", "Main", "Other"), list(call::GetProcessList));
        assertEquals(List.of(sub.get_SearchKey(), main.get_SearchKey(), other.get_SearchKey()), list(call::GetProcessKeyList));
        assertEquals(List.of("count", "total"), list(l -> call.GetPropertyList(l, false)));
        assertEquals("count", call.GetProperty(Caller.typed("count")).get_name());
        // Both the call and Main's third activity refer to Sub, so both keys are returned, in tree
        // order.
        assertEquals(List.of(call.get_SearchKey(), ((bpmlBaseObject)main.get_activities().get_Item(2)).get_SearchKey()),
                list(l -> pack.GetCallSpawnByProcessName(Caller.typed("Sub"), l)));
        assertTrue(main.InTree(call));
    }

    @Test
    void findsObjectsByTheKeysWrittenInTheSavedText() {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<bpml:call [^>]*_searchkey=\"([^\"]+)\"")
                .matcher(pack.ToBMPLString(true));
        assertTrue(m.find());
        assertSame(call, pack.GetBPMLObject(m.group(1)));
    }

    @Test
    void implicitPropertiesFollowTheEnclosingActivities() {
        // Implicit inst: names come before declared properties, and which ones appear depends on
        // the enclosing activities: the call inside the foreach gets inst:iteration and
        // inst:current, which Other does not.
        assertEquals(List.of("inst:fault", "inst:iteration", "inst:current", "inst:endTime", "inst:identifier",
                "inst:startTime", "inst:state", "count", "total"), list(l -> call.GetPropertyList(l, true)));
        assertEquals(List.of("inst:endTime", "inst:identifier", "inst:startTime", "inst:state", "inst:fault", "total"),
                list(l -> other.GetPropertyList(l, true)));
    }

    @Test
    void propertiesAreLookedUpFromTheContextOutwards() {
        assertSame(pack.get_properties().get_Item(0), call.GetProperty(Caller.typed("total")));
        // "total" is a package property found from inside the call, while "count", which the call
        // finds, is out of Other's scope.
        assertNull(other.GetProperty("count"));
    }

    @Test
    void processScopeAndParentsFollowNesting() {
        bpmlBaseObject idle = (bpmlBaseObject)sub.get_activities().get_Item(0);
        assertEquals(List.of("Main", "Other"), list(other::GetProcessList));
        assertEquals(List.of("Sub", "Main", "Other"), list(idle::GetProcessList));
        assertSame(sub, idle.FindParentProcess());
        assertSame(main, sub.FindParentProcess());
        // A top-level process has no parent process; its container is the package, and the package
        // itself has no container.
        assertNull(main.FindParentProcess());
        assertSame(pack, main.FindActivityContainer());
        assertSame(main.get_context(), sub.FindActivityContainer());
        assertNull(pack.FindActivityContainer());
    }

    @Test
    void searchesReachSubProcessesAndMissNothingElse() {
        bpmlBaseObject idle = (bpmlBaseObject)sub.get_activities().get_Item(0);
        assertSame(idle, pack.GetBPMLObject(idle.get_SearchKey()));
        // A search started at Other doesn't reach into Main's subprocess, although the same key is
        // found from the package.
        assertNull(other.GetBPMLObject(idle.get_SearchKey()));
        assertNull(pack.GetProcessByName("start"));
        assertNull(other.FindProcessByName("None"));
        assertEquals(List.of(), list(l -> pack.GetCallSpawnByProcessName("Other", l)));
        assertFalse(other.InTree(call));
    }

    @Test
    void aProcessWithoutAContextHasNoSubprocessesToSearch() {
        // With Main's context removed, searching for a missing name returns null instead of
        // failing, and Other's activities still find their process.
        main.set_context(null);
        assertNull(pack.FindProcessByName(Caller.typed("None")));
        assertSame(other, ((bpmlBaseObject)other.get_activities().get_Item(0)).FindParentProcess());
    }
}
