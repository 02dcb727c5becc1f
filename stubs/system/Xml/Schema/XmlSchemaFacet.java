// Stand-in for the .NET-style class library: a facet on org.apache.ws.commons.schema.XmlSchemaFacet (as itself unless an enumeration).
package system.Xml.Schema;

/**
 * Concrete here, though .NET's XmlSchemaFacet is abstract.
 */
public class XmlSchemaFacet extends XmlSchemaAnnotated {
    XmlSchemaFacet(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }
}
