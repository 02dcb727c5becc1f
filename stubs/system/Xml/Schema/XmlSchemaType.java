// Stand-in for the .NET-style class library: a simple or complex type on org.apache.ws.commons.schema.XmlSchemaType.
package system.Xml.Schema;

/**
 * Abstract here, though .NET's XmlSchemaType is a concrete class.
 */
public abstract class XmlSchemaType extends XmlSchemaAnnotated {
    XmlSchemaType(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public String get_Name() { return Wrap.Str(((org.apache.ws.commons.schema.XmlSchemaType) m_object).getName()); }

    /** The compiled base type: an XmlSchemaDatatype for a base of the XSD namespace, else the base's stand-in. */
    public abstract Object get_BaseSchemaType();
}
