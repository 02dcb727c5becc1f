// Stand-in for the .NET-style class library: wraps an org.w3c.dom.Comment.
package system.Xml;

import org.w3c.dom.Node;

public class XmlComment extends XmlNode {
    XmlComment(Node node) { super(node); }
}
