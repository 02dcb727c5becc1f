// Stand-in for the .NET-style class library: on java.util.LinkedHashMap.
package system.Collections;

public class Hashtable {
    private final java.util.Map<Object, Object> m_map = new java.util.LinkedHashMap<Object, Object>();

    /**
     * A null key is stored here, unlike .NET's Hashtable, whose Add throws ArgumentNullException
     * for it.
     */
    public void Add(Object key, Object value) {
        if (m_map.containsKey(key)) throw new system.Exception("An item with the same key has already been added: " + key);
        m_map.put(key, value);
    }
    public void Clear() { m_map.clear(); }
    public boolean Contains(Object key) { return m_map.containsKey(key); }
    public Object get_Item(Object key) { return m_map.get(key); }

    public IDictionaryEnumerator GetEnumerator() {
        java.util.List<DictionaryEntry> entries = new java.util.ArrayList<DictionaryEntry>();
        for (java.util.Map.Entry<Object, Object> e : m_map.entrySet()) {
            DictionaryEntry de = new DictionaryEntry();
            de.__Ctor__(e.getKey(), e.getValue());
            entries.add(de);
        }
        return new Enumerator(entries);
    }

    private static class Enumerator extends IteratorEnumerator implements IDictionaryEnumerator {
        Enumerator(Iterable<?> items) { super(items); }
        public Object get_Value() { return ((DictionaryEntry)get_Current()).get_Value(); }
    }
}
