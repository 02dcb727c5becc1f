package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 13: tag aliases from a dictionary file (tags/). TagNames keeps them in static fields: reset after each test. */
class TagNamesTest {
    @AfterEach
    void restoreDefaultNames() {
        TagNames.Action = "action";
        TagNames.Process = "process";
        TagNames.Call = "call";
    }

    @Test
    void tagsTakeTheAliasesOfTheDictionary() {
        new TagNames("src/test/resources/tags/aliases.xml");
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage();
        assertEquals("aktion", new bpmlAction(pack).get_strTag());
        assertEquals("aufruf", new bpmlCall(pack).get_strTag());
    }

    @Test
    void aWrongRootThrowsAndAFailureLeavesTheRemainingNamesAtTheirDefaults() {
        system.Exception ex = assertThrows(system.Exception.class, () -> new TagNames("src/test/resources/tags/wrongroot.xml"));
        assertEquals(bpmlResourceLocator.get_Instance().GetResourceString("InvalidRootName"), ex.getMessage());
        assertEquals("action", TagNames.Action);
        new TagNames("src/test/resources/tags/aliases.xml");
        assertEquals("aufruf", TagNames.Call);
        assertEquals("process", TagNames.Process, "entries after one without alias are not read");
    }
}
