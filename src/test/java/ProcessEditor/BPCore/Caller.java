package ProcessEditor.BPCore;

import java.util.ArrayList;
import java.util.List;
import system.Collections.IEnumerable;
import system.Collections.IEnumerator;
import system.ComponentModel.TypeConverter;

/** What a caller of the library has: strings made at run time, and the items of a collection read through its own calls. */
final class Caller {
    /** A string as a caller has it (typed, or read from a file): equal to the text, but not the literal's own object. */
    static String typed(String text) {
        // Forces a new object, so a test fails if strings are compared by identity rather than by
        // equals.
        return new String(text);
    }

    static List<Object> items(IEnumerable collection) {
        List<Object> items = new ArrayList<>();
        // Reads only through the enumerator, the way a caller outside the library would.
        for (IEnumerator e = collection.GetEnumerator(); e.MoveNext();) items.add(e.get_Current());
        return items;
    }

    static List<Object> items(TypeConverter.StandardValuesCollection values) {
        List<Object> items = new ArrayList<>();
        // Indexed by position, from 0 to get_Count() - 1.
        for (int i = 0; i < values.get_Count(); i++) items.add(values.get_Item(i));
        return items;
    }
}
