// Stand-in for the .NET-style class library: a complex type's content model (as itself for simpleContent).
package system.Xml.Schema;

/**
 * Concrete here, though .NET's XmlSchemaContentModel is abstract.
 */
public class XmlSchemaContentModel extends XmlSchemaAnnotated {
    XmlSchemaContentModel(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
