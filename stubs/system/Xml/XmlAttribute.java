// Stand-in for the .NET-style class library: wraps an org.w3c.dom.Attr.
package system.Xml;

import org.w3c.dom.Node;

public class XmlAttribute extends XmlNode {
    XmlAttribute(Node node) { super(node); }
}
