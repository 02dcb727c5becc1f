// Stand-in for the .NET-style class library: base of sequence, choice and all.
package system.Xml.Schema;

public abstract class XmlSchemaGroupBase extends XmlSchemaParticle {
    XmlSchemaGroupBase(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
