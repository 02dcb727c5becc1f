// Stand-in for the .NET-style class library: a name and namespace pair of interned java.lang.Strings.
package system.Xml;

/**
 * Unlike .NET, no equals or hashCode override, so equal names compare by reference.
 */
public class XmlQualifiedName {
    private final String m_name, m_namespace;

    public XmlQualifiedName(String name, String ns) {
        m_name = name == null ? "" : name.intern();
        m_namespace = ns == null ? "" : ns.intern();
    }

    public String get_Name() { return m_name; }

    public String get_Namespace() { return m_namespace; }
}
