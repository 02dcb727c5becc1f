// Stand-in for the .NET-style class library: an org.w3c.dom.NodeList (live for child nodes, fixed for XPath results).
package system.Xml;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.NodeList;
import system.Collections.IEnumerator;
import system.Collections.IteratorEnumerator;

public class XmlNodeList {
    private final NodeList m_list;

    XmlNodeList(NodeList list) { m_list = list; }

    public int get_Count() { return m_list.getLength(); }

    public XmlNode Item(int index) { return XmlNode.Wrap(m_list.item(index)); }

    public IEnumerator GetEnumerator() {
        List<XmlNode> items = new ArrayList<XmlNode>();
        for (int i = 0; i < m_list.getLength(); i++) items.add(Item(i));
        return new IteratorEnumerator(items);
    }
}
