// Stand-in for the .NET-style class library: an attribute declaration on org.apache.ws.commons.schema.XmlSchemaAttribute.
package system.Xml.Schema;

public class XmlSchemaAttribute extends XmlSchemaAnnotated {
    XmlSchemaAttribute(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    private org.apache.ws.commons.schema.XmlSchemaAttribute Attribute() { return (org.apache.ws.commons.schema.XmlSchemaAttribute) m_object; }

    /** Null for a ref, as in .NET. */
    public String get_Name() { return Wrap.Str(Attribute().getName()); }

    /** The inline (anonymous) simple type; null when the type is given by name. */
    public XmlSchemaSimpleType get_SchemaType() {
        return Attribute().getSchemaTypeName() == null ? (XmlSchemaSimpleType) Wrap.WrapObject(Attribute().getSchemaType()) : null;
    }

    /** As .NET's AttributeType: an XmlSchemaDatatype for a type of the XSD namespace (anySimpleType when none is given),
     *  else the XmlSchemaSimpleType; for a ref, the referenced attribute's. */
    public Object get_AttributeType() {
        // Worked out on each call without compiling; .NET fills AttributeType only when the schema
        // is compiled, else null.
        org.apache.ws.commons.schema.XmlSchemaAttribute d = Attribute().isRef() ? Attribute().getRef().getTarget() : Attribute();
        if (d == null) return null;
        if (d.getSchemaTypeName() == null && d.getSchemaType() == null) return XmlSchemaDatatype.Get("anySimpleType");
        return Wrap.View(d.getSchemaTypeName() != null ? Wrap.Find(d.getParent(), d.getSchemaTypeName()) : d.getSchemaType());
    }
}
