/*
 * Tests the presentation primitives of each activity kind: which of up to three primitives exist,
 * their sizes, and that every present one carries the expected SVG. It then checks that
 * comment-library text survives writing and reading, that comment marks inside it are altered, and
 * that bpmlGlobalEvent.OnModified calls the handlers registered on its Modified list.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import system.EventArgs;
import system.EventHandler;
import system.Drawing.Size;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

/** Job 15: presentation primitives of the activities; job 16: comment library and the modified event. */
class PresentationTest {
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"25\" height=\"25\"/>";

    /** The primitives' sizes ("WxH", "-" when absent); each present primitive must carry the SVG art. */
    private static String primitives(bpmlBaseObject o) {
        StringBuilder sb = new StringBuilder();
        // The result lists slots 1 to 3 in order, e.g. "75x75 75x75 -" for two 75-by-75 primitives
        // and no third.
        for (PresentationPrimitive p : new PresentationPrimitive[] {o.get_FirstPrimitive(), o.get_SecondPrimitive(), o.get_ThirdPrimitive()}) {
            if (p == null) { sb.append(" -"); continue; }
            // The class name is used as the assertion message, so a failure shows which kind lacks
            // the art.
            assertEquals(SVG, p.get_SVG(), o.getClass().getSimpleName());
            Size size = p.get_PrimitiveSize();
            sb.append(' ').append(size.get_Width()).append('x').append(size.get_Height());
        }
        // trim drops the leading space that every entry adds.
        return sb.toString().trim();
    }

    @Test
    void activitiesGetSizedPrimitivesWithTheirArt() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage();
        bpmlBaseObject[] activities = {new bpmlAction(pack), new bpmlAll(pack), new bpmlAssign(pack), new bpmlCall(pack),
                new bpmlChoice(pack), new bpmlChoiceEvent(pack), new bpmlComment(pack), new bpmlCompensate(pack),
                new bpmlDelay(pack), new bpmlEmpty(pack), new bpmlFault(pack), new bpmlForeach(pack), new bpmlProcess(pack),
                new bpmlRaise(pack), new bpmlSequence(pack), new bpmlSpawn(pack), new bpmlSwitch(pack),
                new bpmlSwitchCase(pack), new bpmlSwitchDefault(pack), new bpmlSynch(pack), new bpmlUntil(pack),
                new bpmlWhile(pack)};
        List<String> sizes = new ArrayList<>();
        for (bpmlBaseObject activity : activities)
            sizes.add(primitives(activity));
        // The entries follow the array order; Spawn, at index 15, is the only kind with all three
        // primitives (75x75, 100x75, 50x50).
        assertEquals(List.of("50x50 - -", "75x75 75x75 -", "60x45 - -", "100x75 - -", "75x75 75x75 -", "25x25 25x25 -",
                "50x50 - -", "50x50 - -", "50x50 - -", "50x50 - -", "50x50 - -", "75x75 75x75 -", "50x50 50x50 -",
                "50x50 - -", "25x25 25x25 -", "75x75 100x75 50x50", "75x75 75x75 -", "75x75 - -", "75x75 - -",
                "75x75 75x75 -", "25x25 75x75 -", "75x75 75x75 -"), sizes);
    }

    private static bpmlComment commentlib(String xml, bpmlPackage pack) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml(xml);
        // GetByTag builds the object matching the element's tag; a commentlib element yields a
        // bpmlComment.
        return (bpmlComment)bpmlActivity.GetByTag(doc.get_DocumentElement(), pack);
    }

    @Test
    void commentLibraryTextRoundTrips() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage();
        bpmlComment comment = commentlib("<bpml:commentlib xmlns:bpml='http://www.bpmi.org/2003/BPML/process' text='check the order'/>", pack);
        String lib = comment.ToBPMLStringLib();
        // The written form puts text before xmlns and a space before "/>", and reading it back
        // gives the same text.
        assertEquals("<bpml:commentlib text=\"check the order\" xmlns:bpml=\"http://www.bpmi.org/2003/BPML/process\" />", lib);
        assertEquals("check the order", commentlib(lib, pack).get_text());
        // Quotes, the ampersand and angle brackets survive escaping and come back unchanged.
        comment.set_text("say \"hi\" & <b>now</b>");
        assertEquals("say \"hi\" & <b>now</b>", commentlib(comment.ToBPMLStringLib(), pack).get_text());
    }

    @Test
    void commentTextDefusesCommentMarksAndDefaultsToEmpty() {
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        bpmlPackage pack = new bpmlPackage();
        String ns = " xmlns:bpml='http://www.bpmi.org/2003/BPML/process'";
        // When read, "<!--" becomes "!!--" and "-->" becomes "---", so "a <!-- b --> c" reads as
        // "a !!-- b --- c".
        assertEquals("a !!-- b --- c", commentlib("<bpml:commentlib" + ns + " text='a &lt;!-- b --&gt; c'/>", pack).get_text());
        // Without a text attribute the text is the empty string, not null.
        assertEquals("", commentlib("<bpml:commentlib" + ns + " note='x'/>", pack).get_text());
    }

    @Test
    void onModifiedCallsTheRegisteredHandlers() {
        List<Object> calls = new ArrayList<>();
        // The handler records the sender when the args are EventArgs.Empty, and the args
        // otherwise.
        EventHandler handler = (sender, e) -> calls.add(e == EventArgs.Empty ? sender : e);
        bpmlGlobalEvent.get_Instance().Modified.add(handler);
        try {
            bpmlGlobalEvent.OnModified(true);
            bpmlGlobalEvent.OnModified(false);
        } finally {
            bpmlGlobalEvent.get_Instance().Modified.remove(handler);
        }
        // The true call records the singleton instance and the false call records null.
        assertEquals(java.util.Arrays.asList(bpmlGlobalEvent.get_Instance(), null), calls);
    }
}
