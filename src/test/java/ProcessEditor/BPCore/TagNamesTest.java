/*
 * Tests that constructing TagNames with a dictionary path rewrites its public static tag fields,
 * which new model objects then report through get_strTag. keepDefaults snapshots every public
 * field before each test and restoreDefaults writes them back, so one test's aliases never reach
 * another. A file with a wrong root, a broken file or a missing file must all leave the defaults
 * unchanged.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 13: tag aliases from a dictionary file (tags/). TagNames keeps them in static fields: restored after each test. */
class TagNamesTest {
    private final Map<Field, Object> defaults = new HashMap<>();

    @BeforeEach
    void keepDefaults() throws Exception {
        // f.get(null) works only because each public field is static; getFields returns public
        // ones only.
        for (Field f : TagNames.class.getFields()) defaults.put(f, f.get(null));
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        for (Map.Entry<Field, Object> e : defaults.entrySet()) e.getKey().set(null, e.getValue());
    }

    @Test
    void tagsTakeTheAliasesWrittenInAnyCase() {
        new TagNames("src/test/resources/tags/aliases.xml");
        // A fresh holder is installed before any model object is built, so none is made against an
        // earlier test's definitions.
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage();
        assertEquals("aktion", new bpmlAction(pack).get_strTag());
        assertEquals("aufruf", new bpmlCall(pack).get_strTag());
        assertEquals("warten", new bpmlDelay(pack).get_strTag());
        assertEquals("wahl", TagNames.Choice);
        assertEquals("anschluss", TagNames.PortType);
        assertEquals("process", TagNames.Process, "entries after one without alias are not read");
    }

    @Test
    void anyFailureLeavesTheDefaults() {
        // All three bad files are tried in turn, and the file name labels whichever assertion
        // fails.
        for (String name : new String[] { "wrongroot.xml", "broken.xml", "missing.xml" }) {
            new TagNames("src/test/resources/tags/" + name);
            assertEquals("action", TagNames.Action, name);
        }
    }
}
