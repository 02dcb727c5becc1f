// Stand-in for the .NET-style class library: one canonical wrapper per org.w3c.dom.Node, XPath via javax.xml.xpath, XML text via javax.xml.transform.
package system.Xml;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;
import system.Collections.IEnumerator;

public class XmlNode {
    static final String XMLNS = "http://www.w3.org/2000/xmlns/", XML = "http://www.w3.org/XML/1998/namespace";
    private static final String KEY = "system.Xml.XmlNode";
    private static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();
    private static final TransformerFactory TF = TransformerFactory.newInstance();
    private static final XPathFactory XPF = XPathFactory.newInstance();
    static { DBF.setNamespaceAware(true); }

    Node m_node;

    XmlNode(Node node) { Bind(node); }

    void Bind(Node node) {
        m_node = node;
        node.setUserData(KEY, this, null);
    }

    static XmlNode Wrap(Node n) {
        if (n == null) return null;
        Object w = n.getUserData(KEY);
        if (w != null) return (XmlNode) w;
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE: return new XmlElement(n);
            case Node.ATTRIBUTE_NODE: return new XmlAttribute(n);
            case Node.TEXT_NODE: return new XmlText(n);
            case Node.COMMENT_NODE: return new XmlComment(n);
            default: return new XmlNode(n);
        }
    }

    static String In(String s) { return s == null ? null : s.intern(); }

    static boolean Blank(String s) { return s.chars().allMatch(c -> c == ' ' || c == '\t' || c == '\r' || c == '\n'); }

    static Document Parse(InputSource src) {
        try {
            if (src == null) return DBF.newDocumentBuilder().newDocument();
            javax.xml.parsers.DocumentBuilder b = DBF.newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler()); // fatal errors throw, nothing printed
            return b.parse(src);
        } catch (java.lang.Exception e) {
            // Parse errors surface as system.Exception, where .NET's Load throws XmlException.
            throw new system.Exception(e.getMessage());
        }
    }

    static void Write(Node n, Writer out, int indent) {
        try {
            Transformer t = TF.newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            if (indent > 0) {
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent));
            }
            t.transform(new DOMSource(n), new StreamResult(out));
        } catch (java.lang.Exception e) {
            throw new system.Exception(e.getMessage());
        }
    }

    private static String Xml(Node n) {
        StringWriter w = new StringWriter();
        Write(n, w, 0);
        return w.toString();
    }

    void RemoveChildren() {
        while (m_node.getFirstChild() != null) m_node.removeChild(m_node.getFirstChild());
    }

    public XmlNode AppendChild(XmlNode child) {
        Node parent = child.m_node.getParentNode(); // .NET takes the node out of its parent first
        if (parent != null) parent.removeChild(child.m_node);
        m_node.appendChild(child.m_node);
        return child;
    }

    public XmlNode InsertBefore(XmlNode child, XmlNode ref) {
        m_node.insertBefore(child.m_node, ref == null ? null : ref.m_node);
        return child;
    }

    public XmlNode ReplaceChild(XmlNode child, XmlNode old) {
        m_node.replaceChild(child.m_node, old.m_node);
        return old;
    }

    public void RemoveAll() {
        RemoveChildren();
        NamedNodeMap m = m_node.getAttributes();
        while (m != null && m.getLength() > 0) ((Element) m_node).removeAttributeNode((org.w3c.dom.Attr) m.item(0));
    }

    public XmlAttributeCollection get_Attributes() {
        return m_node instanceof Element ? new XmlAttributeCollection((Element) m_node) : null;
    }

    public XmlNodeList get_ChildNodes() { return new XmlNodeList(m_node.getChildNodes()); }

    public IEnumerator GetEnumerator() { return get_ChildNodes().GetEnumerator(); }

    public XmlNode get_FirstChild() { return Wrap(m_node.getFirstChild()); }

    public XmlNode get_ParentNode() { return Wrap(m_node.getParentNode()); }

    public XmlDocument get_OwnerDocument() { return (XmlDocument) Wrap(m_node.getOwnerDocument()); }

    public boolean get_HasChildNodes() { return m_node.hasChildNodes(); }

    public int get_NodeType() {
        int t = m_node.getNodeType();
        // Any blank text, even an empty one or one from CreateTextNode, reports 13 here; in .NET a
        // created text node stays Text.
        return t == Node.TEXT_NODE && Blank(m_node.getNodeValue()) ? 13 : t; // .NET: Whitespace
    }

    public String get_Name() { return In(m_node.getNodeName()); }

    public String get_LocalName() {
        String l = m_node.getLocalName(), q = m_node.getNodeName();
        return In(l != null ? l : q.substring(q.indexOf(':') + 1));
    }

    public String get_Prefix() {
        String p = m_node.getPrefix(), q = m_node.getNodeName();
        if (p == null && m_node.getLocalName() == null && q.indexOf(':') > 0) p = q.substring(0, q.indexOf(':'));
        return p == null ? "" : p.intern();
    }

    public String get_NamespaceURI() {
        String u = m_node.getNamespaceURI();
        return u == null ? "" : u.intern();
    }

    public String get_BaseURI() {
        String u = m_node.getBaseURI();
        return u == null ? "" : u.intern();
    }

    public String get_Value() { return In(m_node.getNodeValue()); }

    /**
     * On an element or document this does nothing, per DOM; .NET throws InvalidOperationException.
     */
    public void set_Value(String value) { m_node.setNodeValue(value); }

    public String get_InnerText() { return In(m_node.getTextContent()); }

    public String get_OuterXml() { return Xml(m_node).intern(); }

    public String get_InnerXml() {
        StringBuilder b = new StringBuilder();
        for (Node c = m_node.getFirstChild(); c != null; c = c.getNextSibling()) b.append(Xml(c));
        return b.toString().intern();
    }

    public void set_InnerXml(String value) {
        // parse inside a wrapper element that declares the namespaces in scope here
        StringBuilder w = new StringBuilder("<w");
        Set<String> seen = new HashSet<String>();
        for (Node e = m_node; e instanceof Element; e = e.getParentNode()) {
            Declare(w, seen, e.getPrefix(), e.getNamespaceURI());
            NamedNodeMap m = e.getAttributes();
            for (int i = 0; i < m.getLength(); i++)
                if (XMLNS.equals(m.item(i).getNamespaceURI()))
                    Declare(w, seen, m.item(i).getPrefix() == null ? null : m.item(i).getLocalName(), m.item(i).getNodeValue());
        }
        Element root = Parse(new InputSource(new StringReader(w + ">" + value + "</w>"))).getDocumentElement();
        RemoveChildren();
        for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling())
            m_node.appendChild(m_node.getOwnerDocument().importNode(c, true));
    }

    private static void Declare(StringBuilder w, Set<String> seen, String prefix, String uri) {
        String p = prefix == null ? "" : prefix, u = uri == null ? "" : uri;
        if (p.equals("xml") || (!p.isEmpty() && u.isEmpty()) || !seen.add(p)) return;
        w.append(p.isEmpty() ? " xmlns" : " xmlns:" + p).append("=\"")
         .append(u.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"');
    }

    public XmlNodeList SelectNodes(String xpath, XmlNamespaceManager nsm) {
        return new XmlNodeList((NodeList) Select(xpath, nsm, XPathConstants.NODESET));
    }

    public XmlNode SelectSingleNode(String xpath) { return SelectSingleNode(xpath, null); }

    public XmlNode SelectSingleNode(String xpath, XmlNamespaceManager nsm) {
        return Wrap((Node) Select(xpath, nsm, XPathConstants.NODE));
    }

    private Object Select(String xpath, XmlNamespaceManager nsm, QName type) {
        XPath xp = XPF.newXPath();
        if (nsm != null) xp.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) { return nsm.LookupNamespace(prefix); }
            public String getPrefix(String uri) { return nsm.LookupPrefix(uri); }
            public Iterator<String> getPrefixes(String uri) { return null; }
        });
        try {
            return xp.evaluate(xpath, m_node, type);
        } catch (java.lang.Exception e) {
            // XPath errors surface as system.Exception, where .NET throws XPathException.
            throw new system.Exception(e.getMessage());
        }
    }
}
