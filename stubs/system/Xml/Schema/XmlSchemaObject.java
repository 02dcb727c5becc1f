// Stand-in for the .NET-style class library: base of the schema objects, each wrapping one Apache XmlSchema object.
package system.Xml.Schema;

public abstract class XmlSchemaObject {
    final org.apache.ws.commons.schema.XmlSchemaObject m_object;

    /** Registers this as the one stand-in of x (Wrap.WrapObject hands it out), so == and equals hold as in .NET. */
    XmlSchemaObject(org.apache.ws.commons.schema.XmlSchemaObject x) {
        m_object = x;
        x.addMetaInfo(Wrap.class, this);
    }
}
