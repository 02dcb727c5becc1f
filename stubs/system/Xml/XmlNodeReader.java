// Stand-in for the .NET-style class library: holds the XmlNode that XmlDocument.ReadNode imports.
package system.Xml;

/**
 * Has no Read method, unlike .NET's XmlNodeReader.
 */
public class XmlNodeReader extends XmlReader {
    final XmlNode m_node;

    public XmlNodeReader(XmlNode node) { m_node = node; }
}
