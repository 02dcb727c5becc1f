// Stand-in for the .NET-style class library: the extension/restriction of a content model (as itself unless an extension of complexContent).
package system.Xml.Schema;

/**
 * Concrete here, though .NET's XmlSchemaContent is abstract.
 */
public class XmlSchemaContent extends XmlSchemaAnnotated {
    XmlSchemaContent(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
