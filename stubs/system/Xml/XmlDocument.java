// Stand-in for the .NET-style class library: an org.w3c.dom.Document from a namespace-aware DocumentBuilder.
package system.Xml;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import system.IO.MemoryStream;

public class XmlDocument extends XmlNode {
    private boolean m_preserveWhitespace;

    public XmlDocument() { super(Parse(null)); } // empty document

    /**
     * The name table is ignored; names are atomized by String.intern instead.
     */
    public XmlDocument(XmlNameTable nameTable) { this(); }

    public void set_PreserveWhitespace(boolean value) { m_preserveWhitespace = value; }

    public void Load(String path) { Load(new InputSource(new File(path).toURI().toString())); }

    public void LoadXml(String xml) { Load(new InputSource(new StringReader(xml))); }

    private void Load(InputSource src) {
        Document d = Parse(src);
        if (!m_preserveWhitespace) Strip(d); // .NET drops whitespace-only text unless PreserveWhitespace
        Bind(d);
    }

    private static void Strip(Node n) {
        for (Node c = n.getFirstChild(), next; c != null; c = next) {
            next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && Blank(c.getNodeValue())) n.removeChild(c);
            else Strip(c);
        }
    }

    public void Save(MemoryStream stream) {
        Writer w = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        Save(w, m_preserveWhitespace ? 0 : 2); // .NET indents Save(Stream) unless PreserveWhitespace
    }

    public void Save(XmlTextWriter writer) { Save(writer.m_writer, writer.m_formatting == 1 ? writer.m_indentation : 0); }

    private void Save(Writer w, int indent) {
        try {
            w.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + (indent > 0 ? "\n" : ""));
            Write(m_node, w, indent);
            w.flush();
        } catch (java.io.IOException e) {
            throw new system.Exception(e.getMessage());
        }
    }

    public XmlElement get_DocumentElement() { return (XmlElement) Wrap(((Document) m_node).getDocumentElement()); }

    public XmlElement CreateElement(String name) {
        int i = name.indexOf(':');
        return (XmlElement) Create(false, name.substring(0, Math.max(i, 0)), name.substring(i + 1), "");
    }

    public XmlElement CreateElement(String qualifiedName, String namespaceURI) {
        int i = qualifiedName.indexOf(':');
        return (XmlElement) Create(false, qualifiedName.substring(0, Math.max(i, 0)), qualifiedName.substring(i + 1), namespaceURI);
    }

    public XmlElement CreateElement(String prefix, String localName, String namespaceURI) {
        return (XmlElement) Create(false, prefix, localName, namespaceURI);
    }

    public XmlAttribute CreateAttribute(String name) {
        int i = name.indexOf(':');
        String prefix = name.substring(0, Math.max(i, 0)), local = name.substring(i + 1);
        String ns = prefix.equals("xmlns") || (prefix.isEmpty() && local.equals("xmlns")) ? XMLNS : prefix.equals("xml") ? XML : "";
        return (XmlAttribute) Create(true, prefix, local, ns);
    }

    public XmlAttribute CreateAttribute(String prefix, String localName, String namespaceURI) {
        return (XmlAttribute) Create(true, prefix, localName, namespaceURI);
    }

    private XmlNode Create(boolean attribute, String prefix, String localName, String ns) {
        Document d = (Document) m_node;
        String q = prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
        if (ns != null && ns.isEmpty()) ns = null;
        if (ns == null && !q.equals(localName)) // DOM level 2 cannot hold a prefix without a namespace
            return Wrap(attribute ? d.createAttribute(q) : d.createElement(q));
        return Wrap(attribute ? d.createAttributeNS(ns, q) : d.createElementNS(ns, q));
    }

    public XmlComment CreateComment(String data) { return (XmlComment) Wrap(((Document) m_node).createComment(data)); }

    public XmlText CreateTextNode(String text) { return (XmlText) Wrap(((Document) m_node).createTextNode(text)); }

    public XmlNode ImportNode(XmlNode node, boolean deep) { return Wrap(((Document) m_node).importNode(node.m_node, deep)); }

    /**
     * Only an XmlNodeReader is accepted, and its node is imported whole without moving the reader,
     * where .NET reads the current node from any reader and advances it.
     */
    public XmlNode ReadNode(XmlReader reader) { return ImportNode(((XmlNodeReader) reader).m_node, true); }
}
