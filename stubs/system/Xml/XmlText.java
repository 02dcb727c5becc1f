// Stand-in for the .NET-style class library: wraps an org.w3c.dom.Text.
package system.Xml;

import org.w3c.dom.Node;

public class XmlText extends XmlNode {
    XmlText(Node node) { super(node); }
}
