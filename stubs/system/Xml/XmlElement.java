// Stand-in for the .NET-style class library: wraps an org.w3c.dom.Element.
package system.Xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlElement extends XmlNode {
    XmlElement(Node node) { super(node); }

    public boolean HasAttribute(String name) { return ((Element) m_node).hasAttribute(name); }

    public void set_IsEmpty(boolean value) {
        // Setting false does nothing here; in .NET it makes a childless element serialize with a
        // full end tag.
        if (value) RemoveChildren();
    }

    public void SetAttribute(String name, String value) {
        XmlAttribute a = get_Attributes().get_ItemOf(name);
        if (a == null) a = get_Attributes().Append(get_OwnerDocument().CreateAttribute(name));
        a.set_Value(value);
    }

    public String SetAttribute(String localName, String namespaceURI, String value) {
        XmlAttribute a = get_Attributes().get_ItemOf(localName, namespaceURI);
        if (a == null) { // take the prefix in scope for the namespace, as .NET's writer would
            String prefix = namespaceURI == null || namespaceURI.isEmpty() ? "" : m_node.lookupPrefix(namespaceURI);
            a = get_Attributes().Append(get_OwnerDocument().CreateAttribute(prefix, localName, namespaceURI));
        }
        a.set_Value(value);
        return value;
    }
}
