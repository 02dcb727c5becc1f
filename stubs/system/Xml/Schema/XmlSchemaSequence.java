// Stand-in for the .NET-style class library: xs:sequence on org.apache.ws.commons.schema.XmlSchemaSequence.
package system.Xml.Schema;

public class XmlSchemaSequence extends XmlSchemaGroupBase {
    XmlSchemaSequence(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaObjectCollection get_Items() {
        return new XmlSchemaObjectCollection(((org.apache.ws.commons.schema.XmlSchemaSequence) m_object).getItems());
    }
}
