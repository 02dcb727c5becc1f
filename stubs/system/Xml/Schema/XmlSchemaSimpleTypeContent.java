// Stand-in for the .NET-style class library: a simple type's content (as itself for a union).
package system.Xml.Schema;

/**
 * Concrete here, though .NET's XmlSchemaSimpleTypeContent is abstract.
 */
public class XmlSchemaSimpleTypeContent extends XmlSchemaAnnotated {
    XmlSchemaSimpleTypeContent(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
