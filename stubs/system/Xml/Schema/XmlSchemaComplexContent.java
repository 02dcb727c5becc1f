// Stand-in for the .NET-style class library: complexContent on org.apache.ws.commons.schema.XmlSchemaComplexContent.
package system.Xml.Schema;

public class XmlSchemaComplexContent extends XmlSchemaContentModel {
    XmlSchemaComplexContent(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaContent get_Content() {
        return (XmlSchemaContent) Wrap.WrapObject(((org.apache.ws.commons.schema.XmlSchemaComplexContent) m_object).getContent());
    }
}
