// Stand-in for the .NET-style class library: a complex type on org.apache.ws.commons.schema.XmlSchemaComplexType.
package system.Xml.Schema;

import java.util.List;
import javax.xml.namespace.QName;

public class XmlSchemaComplexType extends XmlSchemaType {
    private XmlSchemaParticle m_contentTypeParticle;

    XmlSchemaComplexType(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    private org.apache.ws.commons.schema.XmlSchemaComplexType type() { return (org.apache.ws.commons.schema.XmlSchemaComplexType) x; }

    private org.apache.ws.commons.schema.XmlSchemaContent content() {
        return type().getContentModel() == null ? null : type().getContentModel().getContent();
    }

    public XmlSchemaParticle get_Particle() { return (XmlSchemaParticle) Wrap.wrap(type().getParticle()); }

    public XmlSchemaObjectCollection get_Attributes() { return new XmlSchemaObjectCollection(type().getAttributes()); }

    public XmlSchemaContentModel get_ContentModel() { return (XmlSchemaContentModel) Wrap.wrap(type().getContentModel()); }

    public Object get_BaseSchemaType() {
        org.apache.ws.commons.schema.XmlSchemaContent c = content();
        QName n = c instanceof org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension e ? e.getBaseTypeName()
                : c instanceof org.apache.ws.commons.schema.XmlSchemaSimpleContentRestriction r ? r.getBaseTypeName()
                : type().getBaseSchemaTypeName();
        return n == null ? XmlSchemaDatatype.get("anyType") : Wrap.view(Wrap.find(type().getParent(), n));
    }

    /** The compiled content particle; for a complexContent extension a sequence of the base's and the extension's. */
    public XmlSchemaParticle get_ContentTypeParticle() {
        if (m_contentTypeParticle == null) m_contentTypeParticle = contentTypeParticle();
        return m_contentTypeParticle;
    }

    private XmlSchemaParticle contentTypeParticle() {
        org.apache.ws.commons.schema.XmlSchemaContent c = content();
        if (c instanceof org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction r)
            return (XmlSchemaParticle) Wrap.wrap(r.getParticle());
        if (!(c instanceof org.apache.ws.commons.schema.XmlSchemaComplexContentExtension e))
            return get_Particle(); // null for simpleContent
        Object base = Wrap.view(Wrap.find(type().getParent(), e.getBaseTypeName()));
        XmlSchemaParticle b = base instanceof XmlSchemaComplexType ? ((XmlSchemaComplexType) base).get_ContentTypeParticle() : null;
        XmlSchemaParticle p = (XmlSchemaParticle) Wrap.wrap(e.getParticle());
        if (b == null || p == null) return b == null ? p : b;
        org.apache.ws.commons.schema.XmlSchemaSequence s = new org.apache.ws.commons.schema.XmlSchemaSequence();
        @SuppressWarnings("unchecked")
        List<Object> items = (List<Object>) (List<?>) s.getItems();
        items.add(b.x);
        items.add(p.x);
        return (XmlSchemaParticle) Wrap.wrap(s);
    }
}
