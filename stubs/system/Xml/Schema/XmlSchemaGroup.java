// Stand-in for the .NET-style class library: a named model group on org.apache.ws.commons.schema.XmlSchemaGroup.
package system.Xml.Schema;

public class XmlSchemaGroup extends XmlSchemaAnnotated {
    XmlSchemaGroup(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaGroupBase get_Particle() {
        return (XmlSchemaGroupBase) Wrap.WrapObject(((org.apache.ws.commons.schema.XmlSchemaGroup) m_object).getParticle());
    }
}
