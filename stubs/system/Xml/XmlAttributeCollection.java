// Stand-in for the .NET-style class library: the attribute map of an org.w3c.dom.Element.
package system.Xml;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import system.Collections.IEnumerator;
import system.Collections.IteratorEnumerator;

public class XmlAttributeCollection {
    private final Element m_element;

    XmlAttributeCollection(Element element) { m_element = element; }

    public XmlAttribute Append(XmlAttribute attribute) {
        Attr a = (Attr) attribute.m_node;
        if (a.getLocalName() == null) m_element.setAttributeNode(a);
        else m_element.setAttributeNodeNS(a); // replaces one with the same local name and namespace
        return attribute;
    }

    public int get_Count() { return m_element.getAttributes().getLength(); }

    public XmlAttribute get_ItemOf(String name) { return (XmlAttribute) XmlNode.Wrap(m_element.getAttributeNode(name)); }

    public XmlAttribute get_ItemOf(String localName, String namespaceURI) {
        String ns = namespaceURI == null || namespaceURI.isEmpty() ? null : namespaceURI;
        return (XmlAttribute) XmlNode.Wrap(m_element.getAttributeNodeNS(ns, localName));
    }

    public XmlNode GetNamedItem(String name) { return get_ItemOf(name); }

    public IEnumerator GetEnumerator() {
        NamedNodeMap m = m_element.getAttributes();
        List<XmlNode> items = new ArrayList<XmlNode>();
        // DOM leaves the order of a NamedNodeMap unspecified, and the JDK's parser keeps
        // attributes sorted by name, whereas .NET enumerates them in document order.
        for (int i = 0; i < m.getLength(); i++) items.add(XmlNode.Wrap(m.item(i)));
        return new IteratorEnumerator(items);
    }
}
