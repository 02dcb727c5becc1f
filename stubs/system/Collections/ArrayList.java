// Stand-in for the .NET-style class library: on java.util.ArrayList.
package system.Collections;

import system.Type;

public class ArrayList implements IList {
    private final java.util.List<Object> m_list = new java.util.ArrayList<Object>();

    public int Add(Object value) { m_list.add(value); return m_list.size() - 1; }
    public void Clear() { m_list.clear(); }
    /** As .NET: an item equals the value by the item's own equals. */
    public boolean Contains(Object value) {
        for (Object item : m_list) {
            if (item == null ? value == null : item.equals(value)) return true;
        }
        return false;
    }
    public int IndexOf(Object value) { return m_list.indexOf(value); }
    public void Insert(int index, Object value) { m_list.add(index, value); }
    public void Remove(Object value) { m_list.remove(value); }
    public void RemoveAt(int index) { m_list.remove(index); }
    public Object get_Item(int index) { return m_list.get(index); }
    public void set_Item(int index, Object value) { m_list.set(index, value); }
    public int get_Count() { return m_list.size(); }
    public boolean get_IsFixedSize() { return false; }
    public boolean get_IsReadOnly() { return false; }
    public boolean get_IsSynchronized() { return false; }
    public Object get_SyncRoot() { return this; }
    /**
     * This stub enumerates a copy taken at the call, so changing the list while enumerating does
     * not throw, unlike .NET, whose enumerator throws InvalidOperationException.
     */
    public IEnumerator GetEnumerator() { return new IteratorEnumerator(m_list); }

    public void CopyTo(Object array, int index) {
        for (int i = 0; i < m_list.size(); i++) java.lang.reflect.Array.set(array, index + i, m_list.get(i));
    }

    /** Sorts through IComparable.CompareTo, else as strings in String.Compare's culture order. */
    public void Sort() {
        m_list.sort((a, b) -> a instanceof system.IComparable
                ? ((system.IComparable)a).CompareTo(b) : clr.System.StringStaticWrapper.Compare((String)a, (String)b));
    }

    public Object[] ToArray() { return m_list.toArray(); }

    public Object ToArray(Type type) {
        Object array = java.lang.reflect.Array.newInstance(type.get_Class(), m_list.size());
        CopyTo(array, 0);
        return array;
    }
}
