// Stand-in for the .NET-style class library: an attribute group reference on org.apache.ws.commons.schema.XmlSchemaAttributeGroupRef.
package system.Xml.Schema;

/**
 * Has no RefName, which .NET's XmlSchemaAttributeGroupRef exposes.
 */
public class XmlSchemaAttributeGroupRef extends XmlSchemaAnnotated {
    XmlSchemaAttributeGroupRef(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
