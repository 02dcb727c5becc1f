// Stand-in for the .NET-style class library: a live view of a java.util.List of Apache schema objects.
package system.Xml.Schema;

import java.util.List;
import java.util.stream.Collectors;

public class XmlSchemaObjectCollection {
    private final List<?> m_items;

    XmlSchemaObjectCollection(List<?> items) { m_items = items; }

    @SuppressWarnings("unchecked")
    public int Add(XmlSchemaObject item) {
        ((List<Object>) m_items).add(item.m_object);
        return m_items.size() - 1;
    }

    public XmlSchemaObjectEnumerator GetEnumerator() {
        return new XmlSchemaObjectEnumerator(m_items.stream()
                .map(o -> Wrap.WrapObject((org.apache.ws.commons.schema.XmlSchemaObject) o)).collect(Collectors.toList()));
    }
}
