// Stand-in for the .NET-style class library: a complex type on org.apache.ws.commons.schema.XmlSchemaComplexType.
package system.Xml.Schema;

import java.util.List;
import javax.xml.namespace.QName;

public class XmlSchemaComplexType extends XmlSchemaType {
    private XmlSchemaParticle m_contentTypeParticle;

    XmlSchemaComplexType(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    private org.apache.ws.commons.schema.XmlSchemaComplexType Type() { return (org.apache.ws.commons.schema.XmlSchemaComplexType) m_object; }

    private org.apache.ws.commons.schema.XmlSchemaContent Content() {
        return Type().getContentModel() == null ? null : Type().getContentModel().getContent();
    }

    public XmlSchemaParticle get_Particle() { return (XmlSchemaParticle) Wrap.WrapObject(Type().getParticle()); }

    public XmlSchemaObjectCollection get_Attributes() { return new XmlSchemaObjectCollection(Type().getAttributes()); }

    public XmlSchemaContentModel get_ContentModel() { return (XmlSchemaContentModel) Wrap.WrapObject(Type().getContentModel()); }

    public Object get_BaseSchemaType() {
        org.apache.ws.commons.schema.XmlSchemaContent c = Content();
        QName n = c instanceof org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension
                ? ((org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension) c).getBaseTypeName()
                : c instanceof org.apache.ws.commons.schema.XmlSchemaSimpleContentRestriction
                ? ((org.apache.ws.commons.schema.XmlSchemaSimpleContentRestriction) c).getBaseTypeName()
                : Type().getBaseSchemaTypeName();
        return n == null ? XmlSchemaDatatype.Get("anyType") : Wrap.View(Wrap.Find(Type().getParent(), n));
    }

    /** The compiled content particle; for a complexContent extension a sequence of the base's and the extension's. */
    public XmlSchemaParticle get_ContentTypeParticle() {
        // This is worked out from the uncompiled schema on the first call and then kept. .NET
        // fills it in only when the schema is compiled, and gives an empty particle rather than
        // null where there is no content.
        if (m_contentTypeParticle == null) m_contentTypeParticle = ContentTypeParticle();
        return m_contentTypeParticle;
    }

    private XmlSchemaParticle ContentTypeParticle() {
        org.apache.ws.commons.schema.XmlSchemaContent c = Content();
        if (c instanceof org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction)
            return (XmlSchemaParticle) Wrap.WrapObject(((org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction) c).getParticle());
        if (!(c instanceof org.apache.ws.commons.schema.XmlSchemaComplexContentExtension))
            return get_Particle(); // null for simpleContent
        org.apache.ws.commons.schema.XmlSchemaComplexContentExtension e = (org.apache.ws.commons.schema.XmlSchemaComplexContentExtension) c;
        Object base = Wrap.View(Wrap.Find(Type().getParent(), e.getBaseTypeName()));
        XmlSchemaParticle b = base instanceof XmlSchemaComplexType ? ((XmlSchemaComplexType) base).get_ContentTypeParticle() : null;
        XmlSchemaParticle p = (XmlSchemaParticle) Wrap.WrapObject(e.getParticle());
        if (b == null || p == null) return b == null ? p : b;
        org.apache.ws.commons.schema.XmlSchemaSequence s = new org.apache.ws.commons.schema.XmlSchemaSequence();
        @SuppressWarnings("unchecked")
        List<Object> items = (List<Object>) (List<?>) s.getItems();
        items.add(b.m_object);
        items.add(p.m_object);
        return (XmlSchemaParticle) Wrap.WrapObject(s);
    }
}
