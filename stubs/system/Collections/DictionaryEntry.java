// Stand-in for the .NET-style class library: a key/value pair.
package system.Collections;

public class DictionaryEntry {
    private Object m_key;
    private Object m_value;

    public DictionaryEntry() { }

    public void __Ctor__(Object key, Object value) { m_key = key; m_value = value; }
    public Object get_Key() { return m_key; }
    public Object get_Value() { return m_value; }
}
