// Stand-in for the .NET-style class library: an IEnumerator over a snapshot of a java.lang.Iterable.
package system.Collections;

public class IteratorEnumerator implements IEnumerator {
    private final java.util.List<Object> m_items = new java.util.ArrayList<Object>();
    private int m_index = -1;

    public IteratorEnumerator(Iterable<?> items) {
        for (Object o : items) m_items.add(o);
    }

    public boolean MoveNext() { return ++m_index < m_items.size(); }
    public Object get_Current() { return m_items.get(m_index); }
}
