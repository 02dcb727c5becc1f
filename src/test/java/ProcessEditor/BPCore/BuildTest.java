package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import system.Collections.ArrayList;

class BuildTest {
    @Test
    void opensAPackageAndReadsItsProcessNames() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage("src/test/resources/small.bpml");
        ArrayList[] names = { new ArrayList() };
        pack.GetProcessList(names);
        assertEquals(List.of("First", "Second"), names[0].get_List());
    }
}
