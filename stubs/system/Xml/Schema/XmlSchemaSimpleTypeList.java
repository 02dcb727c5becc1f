// Stand-in for the .NET-style class library: xs:list on org.apache.ws.commons.schema.XmlSchemaSimpleTypeList.
package system.Xml.Schema;

/**
 * Exposes neither ItemTypeName nor ItemType, which .NET's XmlSchemaSimpleTypeList has.
 */
public class XmlSchemaSimpleTypeList extends XmlSchemaSimpleTypeContent {
    XmlSchemaSimpleTypeList(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
