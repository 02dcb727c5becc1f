// Stand-in for the .NET-style class library: a simple type on org.apache.ws.commons.schema.XmlSchemaSimpleType.
package system.Xml.Schema;

public class XmlSchemaSimpleType extends XmlSchemaType {
    XmlSchemaSimpleType(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaSimpleTypeContent get_Content() {
        return (XmlSchemaSimpleTypeContent) Wrap.WrapObject(((org.apache.ws.commons.schema.XmlSchemaSimpleType) m_object).getContent());
    }

    /**
     * Worked out on each call from the parsed schema; .NET sets BaseSchemaType and Datatype only
     * on compilation.
     */
    public Object get_BaseSchemaType() {
        org.apache.ws.commons.schema.XmlSchemaSimpleType t = (org.apache.ws.commons.schema.XmlSchemaSimpleType) m_object;
        if (!(t.getContent() instanceof org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction))
            return XmlSchemaDatatype.Get("anySimpleType"); // list, union
        org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction r = (org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction) t.getContent();
        return Wrap.View(r.getBaseTypeName() == null ? r.getBaseType() : Wrap.Find(t.getParent(), r.getBaseTypeName()));
    }

    /** The datatype of the XSD built-in this type restricts (anySimpleType's for a list or union). */
    public XmlSchemaDatatype get_Datatype() {
        Object t = this;
        while (t instanceof XmlSchemaSimpleType) t = ((XmlSchemaSimpleType) t).get_BaseSchemaType();
        return t instanceof XmlSchemaDatatype ? (XmlSchemaDatatype) t : XmlSchemaDatatype.Get("anySimpleType");
    }
}
