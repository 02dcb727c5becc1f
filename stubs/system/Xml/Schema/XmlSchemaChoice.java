// Stand-in for the .NET-style class library: xs:choice on org.apache.ws.commons.schema.XmlSchemaChoice.
package system.Xml.Schema;

public class XmlSchemaChoice extends XmlSchemaGroupBase {
    XmlSchemaChoice(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaObjectCollection get_Items() {
        return new XmlSchemaObjectCollection(((org.apache.ws.commons.schema.XmlSchemaChoice) m_object).getItems());
    }
}
