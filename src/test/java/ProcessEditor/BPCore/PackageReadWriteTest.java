package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import system.Xml.XmlDocument;

/** Jobs 1 and 2: open a BPML package (every activity kind) and save it back. */
class PackageReadWriteTest {
    static final String ALL = "src/test/resources/packages/all.bpml";

    @BeforeEach
    void holder() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
    }

    @SuppressWarnings("unchecked")
    static <T> T at(system.Collections.ArrayList list, int i) {
        return (T)list.get_Item(i);
    }

    /** "Kind name" of each object of a list; "#" marks the commented ones. */
    static String kinds(system.Collections.ArrayList list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.get_List()) {
            bpmlBaseObject b = (bpmlBaseObject)o;
            out.add((b.get_IsComment() ? "#" : "") + o.getClass().getSimpleName().substring(4) + " " + b.get_name());
        }
        return String.join(", ", out);
    }

    static String j(Object... values) {
        List<String> out = new ArrayList<>();
        for (Object v : values) out.add(String.valueOf(v));
        return String.join("|", out);
    }

    static String type(bpmlProperty p) {
        return (String)p.GetProperties().get_Item("type").GetValue(null);
    }

    /** The whole tree of all.bpml, as read from a file. */
    static void checkTree(bpmlPackage pack) {
        assertEquals(j("urn:test:all", "urn:test:orders", "Every activity kind."),
                j(pack.get_targetNamespace(), pack.get_packageNM().LookupNamespace("ord"), pack.get_documentation()));
        bpmlFeature feature = at(pack.get_features(), 0);
        bpmlImport imp = at(pack.get_imports(), 0);
        bpmlSchedule sched = at(pack.get_schedules(), 0);
        assertEquals(j("urn:test:feature", "1.0", "urn:test:orders", "orders.xsd", "nightly", "Main", "P1D", "P1D", "ord:tick"),
                j(feature.get_name(), feature.get_version(), imp.get_Namespace(), imp.get_location(),
                  sched.get_name(), sched.get_process(), sched.get_duration(), sched.get_repeat(), sched.get_code()));
        assertEquals("Property customer, Property amount, Property greeting", kinds(pack.get_properties()));
        assertEquals(j("xsd:int", "xsd:string"), j(type(at(pack.get_properties(), 1)), type(at(pack.get_properties(), 2))));

        bpmlProcess main = at(pack.get_processes(), 0);
        assertEquals(j("Main", "byCustomer", true, "The main process.", "receive", true),
                j(main.get_name(), main.get_correlation(), main.get_persistent(), main.get_documentation(),
                  main.get_Event().get_activity(), main.get_Event().get_exclusive()));
        bpmlParametersInput in = at(main.get_parameters().get_input(), 0);
        bpmlParametersOutput out = at(main.get_parameters().get_output(), 0);
        assertEquals(j("in1", "true", "out1", "ord:done"), j(in.get_name(), in.get_required(), out.get_name(), out.get_code()));

        bpmlContext ctx = main.get_context();
        assertEquals("Property status, Property items, Property ", kinds(ctx.get_properties()));
        assertEquals("customer", PackageReadWriteTest.<bpmlProperty>at(ctx.get_properties(), 2).GetProperties().get_Item("reference").GetValue(null));
        bpmlSchedule reminder = at(ctx.get_schedules(), 0);
        bpmlSignal signal = at(ctx.get_signals(), 0);
        assertEquals(j("reminder", "Sub", "2030-01-01T00:00:00", "ready", "xsd:string", true, "status", "$tns:status = 'ok'"),
                j(reminder.get_name(), reminder.get_process(), reminder.get_instant(), signal.get_name(), signal.get_type(),
                  signal.get_multi(), signal.get_source().get_property(), signal.get_source().get_condition()));
        bpmlException onError = at(ctx.get_exceptions(), 0);
        bpmlFaultsCase bad = at(ctx.get_faults().get_cases(), 0);
        assertEquals(j("Exception onError", "handle", "Empty handle", "Process Sub", "ord:bad", "Empty onBad", "Empty onOther"),
                j(kinds(ctx.get_exceptions()), onError.get_Event().get_activity(), kinds(onError.get_activities()),
                  kinds(ctx.get_processes()), bad.get_code(), kinds(bad.get_activities()),
                  kinds(ctx.get_faults().get_Default().get_activities())));
        assertEquals("Empty subStart", kinds(((bpmlProcess)at(main.get_subprocesses(), 0)).get_activities()));

        bpmlActivitiesList a = main.get_activities();
        assertEquals("Action receive, Assign setStatus, Call callSub, Switch decide, Compensate undo, Delay wait, "
                + "Empty nothing, Choice pick, Fault fail, Raise notify, Process Inline, Spawn startSub, Synch waitReady, "
                + "All both, Foreach each, Sequence steps, Until retry, While loop, Comment null, #Sequence skipped", kinds(a));
        bpmlAction action = at(a, 0);
        bpmlActionInput actionIn = at(action.get_input(), 0);
        bpmlActionOutput actionOut = at(action.get_output(), 0);
        assertEquals(j("ord:shop", "order", "byCustomer", "ord:service", "seller", "consumed",
                       "customer", "ord:customer", "$tns:customer", "ord:order", "$tns:items"),
                j(action.get_portType(), action.get_operation(), action.get_correlate(), action.get_locate(), action.get_role(),
                  action.get_ActionType(), actionIn.get_property(), actionIn.get_element(), actionIn.get_xpath(),
                  actionOut.get_element(), actionOut.get_xpath()));
        bpmlAssign assign = at(a, 1);
        bpmlGenericObject value = at(assign.get_values(), 0), source = at(assign.get_values(), 1);
        assertEquals(j("status", "$tns:status", "value", "source", "customer"),
                j(assign.get_property(), assign.get_xpath(), value.get_strTag(), source.get_strTag(),
                  source.GetProperties().get_Item("property").GetValue(null)));
        bpmlCall call = at(a, 2);
        bpmlCallInput callIn = at(call.get_input(), 0);
        bpmlCallOutput callOut = at(call.get_output(), 0);
        assertEquals(j("Sub", "customer", "in1", "out1", "$tns:status"),
                j(call.get_process(), callIn.get_property(), callIn.get_parameter(), callOut.get_parameter(), callOut.get_xpath()));
        bpmlSwitch decide = at(a, 3);
        bpmlSwitchCase big = at(decide.get_cases(), 0);
        assertEquals(j("$tns:amount > 10", "Empty big", "Empty small"),
                j(big.get_condition(), kinds(big.get_activities()), kinds(decide.get_Default().get_activities())));
        bpmlCompensate undo = at(a, 4);
        bpmlDelay wait = at(a, 5);
        assertEquals(j("Sub", "$tns:status", "PT1H"),
                j(undo.get_process(), ((bpmlCallOutput)at(undo.get_outputs(), 0)).get_xpath(), wait.get_duration()));
        bpmlChoice pick = at(a, 7);
        bpmlChoiceEvent ready = at(pick.get_events(), 0), timeout = at(pick.get_events(), 1);
        assertEquals(j("ready", "true", "Empty afterReady", "PT5M", "Empty afterTimeout"),
                j(ready.get_synch().get_signal(), ready.get_synch().get_abort(), kinds(ready.get_activities()),
                  timeout.get_delay().get_duration(), kinds(timeout.get_activities())));
        bpmlFault fail = at(a, 8);
        bpmlRaise notify = at(a, 9);
        assertEquals(j("ord:bad", "status", "ready", false, "$tns:status"),
                j(fail.get_code(), fail.get_property(), notify.get_signal(), notify.get_abort(),
                  ((bpmlActionOutput)at(notify.get_output(), 0)).get_xpath()));
        bpmlProcess inline = at(a, 10);
        bpmlSpawn spawn = at(a, 11);
        bpmlSynch synch = at(a, 12);
        assertEquals(j("inlineStart", "Empty inlineStart", "Sub", "out1", "ready", true, "$tns:status = 'ok'", "status"),
                j(inline.get_Event().get_activity(), kinds(inline.get_activities()), spawn.get_process(),
                  ((bpmlCallOutput)at(spawn.get_outputs(), 0)).get_parameter(), synch.get_signal(), synch.get_abort(),
                  synch.get_condition(), ((bpmlActionInput)at(synch.get_inputs(), 0)).get_property()));
        bpmlSequence steps = at(a, 15);
        bpmlProperty local = at(steps.get_context().get_properties(), 0);
        assertEquals(j("Sequence left, Sequence right", "$tns:items", "Empty perItem", "local", "xsd:boolean",
                       "Empty step1, #Empty off", "$tns:status = 'ok'", "$tns:amount < 5", "a library comment"),
                j(kinds(((bpmlAll)at(a, 13)).get_activities()), ((bpmlForeach)at(a, 14)).get_select(),
                  kinds(((bpmlForeach)at(a, 14)).get_activities()), local.get_name(), type(local), kinds(steps.get_activities()),
                  ((bpmlUntil)at(a, 16)).get_condition(), ((bpmlWhile)at(a, 17)).get_condition(), ((bpmlComment)at(a, 18)).get_text()));
        assertEquals(j("#Empty skippedStep", "comp", "Empty compensateIt"),
                j(kinds(((bpmlSequence)at(a, 19)).get_activities()), main.get_compensation().get_name(),
                  kinds(main.get_compensation().get_activities())));
    }

    @Test
    void opensEveryActivityKindWithItsAttributes() {
        checkTree(new bpmlPackage(ALL));
    }

    @Test
    void savedPackageReopensWithTheSameContent(@TempDir Path dir) throws Exception {
        bpmlPackage pack = new bpmlPackage(ALL);
        String saved = pack.ToBMPLString(false);
        XmlDocument[] dom = { new XmlDocument() };
        assertEquals(saved, pack.ToBPML(dom).get_OuterXml());
        assertEquals(saved, dom[0].get_DocumentElement().get_OuterXml());
        assertTrue(saved.startsWith("<bpml:package xmlns:bpml=\"http://www.bpmi.org/2003/BPML/process\" "
                + "xmlns:inst=\"http://www.bpmi.org/2003/BPML/instance\" xmlns:ord=\"urn:test:orders\" xmlns:tns=\"urn:test:all\" "
                + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                + "targetNamespace=\"urn:test:all\" "
                + "xsi:schemaLocation=\"http://www.bpmi.org/2003/BPML/process http://example.org/bpml.xsd\">"), saved);
        assertTrue(saved.contains("<bpml:property name=\"greeting\" type=\"xsd:string\"><bpml:value>hello</bpml:value>"), saved);
        assertFalse(saved.contains("_searchkey"));
        Path file = Files.writeString(dir.resolve("saved.bpml"), saved);
        bpmlPackage reopened = new bpmlPackage(file.toString());
        checkTree(reopened);
        assertEquals(saved, reopened.ToBMPLString(false));

        // Asked for search keys: the objects carry them and get them back when reopened
        String keyed = pack.ToBMPLString(true);
        bpmlProcess main = at(pack.get_processes(), 0);
        assertTrue(keyed.contains("_searchkey=\"" + pack.get_SearchKey() + "\""));
        bpmlPackage rekeyed = new bpmlPackage(Files.writeString(dir.resolve("keyed.bpml"), keyed).toString());
        assertEquals(main.get_SearchKey(), ((bpmlProcess)at(rekeyed.get_processes(), 0)).get_SearchKey());
        assertEquals(keyed, rekeyed.ToBMPLString(true));
    }

    @Test
    void aFileThatIsNotXmlThrows(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("notxml.bpml"), "this is not XML");
        assertThrows(system.Exception.class, () -> new bpmlPackage(file.toString()));
    }
}
