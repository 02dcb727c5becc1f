// Stand-in for the .NET-style class library: xs:all on org.apache.ws.commons.schema.XmlSchemaAll.
package system.Xml.Schema;

public class XmlSchemaAll extends XmlSchemaGroupBase {
    XmlSchemaAll(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaObjectCollection get_Items() {
        return new XmlSchemaObjectCollection(((org.apache.ws.commons.schema.XmlSchemaAll) m_object).getItems());
    }
}
