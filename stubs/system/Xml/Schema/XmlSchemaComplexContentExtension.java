// Stand-in for the .NET-style class library: complexContent extension on org.apache.ws.commons.schema.XmlSchemaComplexContentExtension.
package system.Xml.Schema;

import system.Xml.XmlQualifiedName;

public class XmlSchemaComplexContentExtension extends XmlSchemaContent {
    XmlSchemaComplexContentExtension(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    /**
     * Null when no base name is set; .NET gives XmlQualifiedName.Empty instead.
     */
    public XmlQualifiedName get_BaseTypeName() {
        return Wrap.Name(((org.apache.ws.commons.schema.XmlSchemaComplexContentExtension) m_object).getBaseTypeName());
    }
}
