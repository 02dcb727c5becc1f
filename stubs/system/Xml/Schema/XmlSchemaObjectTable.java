// Stand-in for the .NET-style class library: a table of Apache schema objects keyed by XmlQualifiedName.
package system.Xml.Schema;

import java.util.ArrayList;
import java.util.Map;
import javax.xml.namespace.QName;
import system.Collections.DictionaryEntry;
import system.Collections.IEnumerator;
import system.Collections.IteratorEnumerator;
import system.Xml.XmlQualifiedName;

public class XmlSchemaObjectTable {
    private final Map<QName, ? extends org.apache.ws.commons.schema.XmlSchemaObject> m_items;

    XmlSchemaObjectTable(Map<QName, ? extends org.apache.ws.commons.schema.XmlSchemaObject> items) { m_items = items; }

    public XmlSchemaObject get_Item(XmlQualifiedName name) {
        return (XmlSchemaObject) Wrap.WrapObject(m_items.get(new QName(name.get_Namespace(), name.get_Name())));
    }

    /** Yields DictionaryEntry (key XmlQualifiedName, value the stand-in). */
    public IEnumerator GetEnumerator() {
        ArrayList<DictionaryEntry> entries = new ArrayList<>();
        // Entries follow the wrapped Map's own iteration order, while the .NET table enumerates
        // them in the order they were added.
        m_items.forEach((k, v) -> {
            DictionaryEntry e = new DictionaryEntry();
            e.__Ctor__(Wrap.Name(k), Wrap.WrapObject(v));
            entries.add(e);
        });
        return new IteratorEnumerator(entries);
    }
}
