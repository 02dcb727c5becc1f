// Stand-in for the .NET-style class library: prefix-to-namespace declarations in a java.util.LinkedHashMap.
package system.Xml;

import java.util.LinkedHashMap;
import java.util.Map;
import system.Collections.IEnumerator;
import system.Collections.IteratorEnumerator;

public class XmlNamespaceManager {
    private final XmlNameTable m_nameTable;
    private final Map<String, String> m_map = new LinkedHashMap<String, String>();

    public XmlNamespaceManager(XmlNameTable nameTable) {
        m_nameTable = nameTable;
        m_map.put("", "");
        m_map.put("xmlns", XmlNode.XMLNS);
        m_map.put("xml", XmlNode.XML);
    }

    public XmlNameTable get_NameTable() { return m_nameTable; }

    /**
     * Prefixes xml and xmlns are overwritten here; .NET's AddNamespace throws ArgumentException
     * for them.
     */
    public void AddNamespace(String prefix, String uri) { m_map.put(prefix.intern(), uri.intern()); }

    public void RemoveNamespace(String prefix, String uri) { m_map.remove(prefix, uri); }

    public String LookupNamespace(String prefix) { return m_map.get(prefix); }

    public String LookupPrefix(String uri) { // the latest declaration wins
        String prefix = null;
        for (Map.Entry<String, String> e : m_map.entrySet()) if (e.getValue().equals(uri)) prefix = e.getKey();
        return prefix;
    }

    public IEnumerator GetEnumerator() { return new IteratorEnumerator(m_map.keySet()); }
}
