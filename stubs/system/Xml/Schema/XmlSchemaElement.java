// Stand-in for the .NET-style class library: an element declaration on org.apache.ws.commons.schema.XmlSchemaElement.
package system.Xml.Schema;

import javax.xml.namespace.QName;
import system.Xml.XmlQualifiedName;

public class XmlSchemaElement extends XmlSchemaParticle {
    /** Apache elements need a schema when made; one made here joins a schema through XmlSchema.get_Items().Add. */
    private static final org.apache.ws.commons.schema.XmlSchema DETACHED = new org.apache.ws.commons.schema.XmlSchema();

    public XmlSchemaElement() { super(new org.apache.ws.commons.schema.XmlSchemaElement(DETACHED, false)); }

    XmlSchemaElement(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    private org.apache.ws.commons.schema.XmlSchemaElement Element() { return (org.apache.ws.commons.schema.XmlSchemaElement) m_object; }

    /** Null for a ref, as in .NET. */
    public String get_Name() { return Wrap.Str(Element().getName()); }

    public void set_Name(String value) { Element().setName(value); }

    public void set_SchemaTypeName(XmlQualifiedName value) {
        Element().setSchemaTypeName(new QName(value.get_Namespace(), value.get_Name()));
    }

    /** The name as it appears in instances (a ref's target name; no namespace for an unqualified local element). */
    public XmlQualifiedName get_QualifiedName() { return Wrap.Name(Element().getWireName()); }

    /** An empty name (never null) when this is no ref, as in .NET. */
    public XmlQualifiedName get_RefName() {
        return Element().isRef() ? Wrap.Name(Element().getRef().getTargetQName()) : new XmlQualifiedName("", "");
    }

    public String get_DefaultValue() { return Wrap.Str(Element().getDefaultValue()); }

    /** As .NET's ElementType: an XmlSchemaDatatype for a type of the XSD namespace (anyType when none is given), else the
     *  XmlSchemaComplexType / XmlSchemaSimpleType; for a ref, the referenced element's. */
    public Object get_ElementType() {
        org.apache.ws.commons.schema.XmlSchemaElement d = Element().isRef() ? Element().getRef().getTarget() : Element();
        if (d == null) return null;
        return d.getSchemaType() == null && d.getSchemaTypeName() == null ? XmlSchemaDatatype.Get("anyType") : Wrap.View(d.getSchemaType());
    }
}
