/*
 * Tests reading packages/all.bpml, which holds every activity kind, and writing it back. The read
 * test checks the parsed objects through kinds, a comma-joined summary of each object's kind and
 * name. The save test compares the output with all.saved.bpml, with the DOM built by ToBPML and
 * with the text of a reopened copy, both with and without search keys. Every test starts from a
 * new DefinitionsHolder.
 */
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
    /**
     * Relative path, so the tests must run from the project root.
     */
    static final String ALL = "src/test/resources/packages/all.bpml";

    @BeforeEach
    void holder() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
    }

    /** "Kind name" of each object of a list; "#" marks the commented ones. */
    static String kinds(system.Collections.ArrayList list) {
        List<String> out = new ArrayList<>();
        for (Object o : Caller.items(list)) {
            bpmlBaseObject b = (bpmlBaseObject)o;
            // substring(4) drops the four-letter "bpml" class-name prefix, so bpmlSequence gives
            // "Sequence"; a null name prints as "null" through string concatenation.
            out.add((b.get_IsComment() ? "#" : "") + o.getClass().getSimpleName().substring(4) + " " + b.get_name());
        }
        return String.join(", ", out);
    }

    @Test
    void opensEveryActivityKindWithItsAttributes() {
        bpmlPackage pack = new bpmlPackage(ALL);
        assertEquals("urn:test:all urn:test:orders", pack.get_targetNamespace() + " " + pack.get_packageNM().LookupNamespace("ord"));
        // The import has no name, so it shows as "Import null"; the context's third property has
        // an empty name, which shows as "Property " followed by nothing.
        assertEquals("Feature urn:test:feature; Import null; Property customer, Property amount, Property greeting; Schedule nightly",
                String.join("; ", kinds(pack.get_features()), kinds(pack.get_imports()), kinds(pack.get_properties()),
                        kinds(pack.get_schedules())));
        bpmlProcess main = (bpmlProcess)pack.get_processes().get_Item(0);
        bpmlActivitiesList a = main.get_activities();
        assertEquals("Action receive, Assign setStatus, Call callSub, Switch decide, Compensate undo, Delay wait, "
                + "Empty nothing, Choice pick, Fault fail, Raise notify, Process Inline, Spawn startSub, Synch waitReady, "
                + "All both, Foreach each, Sequence steps, Until retry, While loop, Comment null, #Sequence skipped", kinds(a));
        bpmlContext ctx = main.get_context();
        assertEquals("Property status, Property items, Property ; Signal ready; Exception onError; Process Sub",
                String.join("; ", kinds(ctx.get_properties()), kinds(ctx.get_signals()), kinds(ctx.get_exceptions()),
                        kinds(ctx.get_processes())));
        // Indices 0, 2, 12 and 15 match Action, Call, Synch and Sequence in the expected kinds
        // list above.
        bpmlAction action = (bpmlAction)a.get_Item(0);
        bpmlCall call = (bpmlCall)a.get_Item(2);
        bpmlSynch synch = (bpmlSynch)a.get_Item(12);
        assertEquals(List.of("receive", "ord:shop", "seller", "consumed", "$tns:customer", "in1", "status", "ready", "status",
                        "ord:bad", "Empty step1, #Empty off"),
                List.of(main.get_Event().get_activity(), action.get_portType(), action.get_role(), action.get_ActionType().toString(),
                        ((bpmlActionInput)action.get_input().get_Item(0)).get_xpath(),
                        ((bpmlCallInput)call.get_input().get_Item(0)).get_parameter(),
                        ((bpmlSignal)ctx.get_signals().get_Item(0)).get_source().get_property(), synch.get_signal(),
                        ((bpmlActionInput)synch.get_inputs().get_Item(0)).get_property(),
                        ((bpmlFaultsCase)ctx.get_faults().get_cases().get_Item(0)).get_code(),
                        kinds(((bpmlSequence)a.get_Item(15)).get_activities())));
    }

    @Test
    void savesAllItReadAndReopensToTheSameText(@TempDir Path dir) throws Exception {
        bpmlPackage pack = new bpmlPackage(ALL);
        String saved = pack.ToBMPLString(false);
        // trim allows for a trailing newline in the reference file.
        assertEquals(Files.readString(Path.of("src/test/resources/packages/all.saved.bpml")).trim(), saved);
        XmlDocument[] dom = { new XmlDocument() };
        // ToBPML builds the document into dom[0] and returns an element whose text equals the
        // string output.
        assertEquals(saved, pack.ToBPML(dom).get_OuterXml());
        assertEquals(saved, dom[0].get_DocumentElement().get_OuterXml());
        // Files.writeString returns the path, so the package reopens its own output; equal text
        // shows that reading and writing round-trip.
        bpmlPackage reopened = new bpmlPackage(Files.writeString(dir.resolve("saved.bpml"), saved).toString());
        assertEquals(saved, reopened.ToBMPLString(false));

        // asked for search keys, the objects write them and get them back when reopened
        String keyed = pack.ToBMPLString(true);
        assertTrue(keyed.contains("_searchkey=\"" + pack.get_SearchKey() + "\""));
        assertFalse(saved.contains("_searchkey"));
        bpmlPackage rekeyed = new bpmlPackage(Files.writeString(dir.resolve("keyed.bpml"), keyed).toString());
        // The keyed text also round-trips, so search keys written to the file are read back
        // unchanged.
        assertEquals(keyed, rekeyed.ToBMPLString(true));

        // a property unchanged since it was read writes its own node, alone too
        bpmlProperty greeting = (bpmlProperty)pack.get_properties().get_Item(2);
        assertEquals(greeting.ToBMPLString(false), greeting.ToBMPLString(true));
    }

    @Test
    void aFileThatIsNotXmlThrows(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("notxml.bpml"), "this is not XML");
        // Input that is not XML makes the constructor throw system.Exception instead of producing
        // a package.
        assertThrows(system.Exception.class, () -> new bpmlPackage(file.toString()));
    }
}
