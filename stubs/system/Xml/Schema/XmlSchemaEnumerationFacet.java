// Stand-in for the .NET-style class library: an enumeration facet on org.apache.ws.commons.schema.XmlSchemaEnumerationFacet.
package system.Xml.Schema;

public class XmlSchemaEnumerationFacet extends XmlSchemaFacet {
    XmlSchemaEnumerationFacet(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    /**
     * .NET puts Value on XmlSchemaFacet; here only enumeration facets have it.
     */
    public String get_Value() { return Wrap.Str((String) ((org.apache.ws.commons.schema.XmlSchemaFacet) m_object).getValue()); }
}
