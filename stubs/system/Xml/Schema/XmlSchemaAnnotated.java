// Stand-in for the .NET-style class library: an annotated schema object (also any Apache object without its own stand-in).
package system.Xml.Schema;

public class XmlSchemaAnnotated extends XmlSchemaObject {
    XmlSchemaAnnotated(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
