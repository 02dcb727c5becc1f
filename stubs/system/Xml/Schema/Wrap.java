// Stand-in for the .NET-style class library: one canonical stand-in per Apache XmlSchema object, and the shared look-ups.
package system.Xml.Schema;

import java.util.Map;
import javax.xml.namespace.QName;
import system.Xml.XmlQualifiedName;

final class Wrap {
    static final String XSD = "http://www.w3.org/2001/XMLSchema";
    private static final org.apache.ws.commons.schema.XmlSchemaCollection BUILTINS = new org.apache.ws.commons.schema.XmlSchemaCollection();

    private Wrap() { }

    /** The stand-in of an Apache object, made on first use and kept in the object's meta info (see XmlSchemaObject). */
    static Object WrapObject(org.apache.ws.commons.schema.XmlSchemaObject o) {
        if (o == null) return null;
        Map<Object, Object> meta = o.getMetaInfoMap();
        Object w = meta == null ? null : meta.get(Wrap.class);
        if (w != null) return w;
        if (o instanceof org.apache.ws.commons.schema.XmlSchema) return new XmlSchema(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaElement) return new XmlSchemaElement(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaSequence) return new XmlSchemaSequence(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaChoice) return new XmlSchemaChoice(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaAll) return new XmlSchemaAll(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaParticle) return new XmlSchemaParticle(o); // group ref, any
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaComplexType) return new XmlSchemaComplexType(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaSimpleType) return new XmlSchemaSimpleType(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaAttribute) return new XmlSchemaAttribute(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaAttributeGroupRef) return new XmlSchemaAttributeGroupRef(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaGroup) return new XmlSchemaGroup(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaComplexContent) return new XmlSchemaComplexContent(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaContentModel) return new XmlSchemaContentModel(o); // simpleContent
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaComplexContentExtension) return new XmlSchemaComplexContentExtension(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaContent) return new XmlSchemaContent(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction) return new XmlSchemaSimpleTypeRestriction(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaSimpleTypeList) return new XmlSchemaSimpleTypeList(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaSimpleTypeContent) return new XmlSchemaSimpleTypeContent(o); // union
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaEnumerationFacet) return new XmlSchemaEnumerationFacet(o);
        if (o instanceof org.apache.ws.commons.schema.XmlSchemaFacet) return new XmlSchemaFacet(o);
        return new XmlSchemaAnnotated(o);
    }

    /** .NET's view of a compiled type: the datatype for a type of the XSD namespace, else the type's stand-in. */
    static Object View(org.apache.ws.commons.schema.XmlSchemaType t) {
        return t != null && t.getQName() != null && XSD.equals(t.getQName().getNamespaceURI())
                ? XmlSchemaDatatype.Get(t.getName()) : WrapObject(t);
    }

    /** The type named n as seen from schema s: its own types and imports/includes first, then its collection. */
    static org.apache.ws.commons.schema.XmlSchemaType Find(org.apache.ws.commons.schema.XmlSchema s, QName n) {
        org.apache.ws.commons.schema.XmlSchemaType t = s.getTypeByName(n);
        return t != null ? t : (s.getParent() != null ? s.getParent() : BUILTINS).getTypeByQName(n);
    }

    static XmlQualifiedName Name(QName q) {
        return q == null ? null : new XmlQualifiedName(q.getLocalPart(), q.getNamespaceURI());
    }

    static String Str(String s) { return s == null ? null : s.intern(); }
}
