// Stand-in for the .NET-style class library: a simple type restriction on org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction.
package system.Xml.Schema;

public class XmlSchemaSimpleTypeRestriction extends XmlSchemaSimpleTypeContent {
    XmlSchemaSimpleTypeRestriction(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public XmlSchemaObjectCollection get_Facets() {
        return new XmlSchemaObjectCollection(((org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction) m_object).getFacets());
    }
}
