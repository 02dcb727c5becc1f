// Stand-in for the .NET-style class library: a particle on org.apache.ws.commons.schema.XmlSchemaParticle (also group refs, any).
package system.Xml.Schema;

import system.Decimal;

/**
 * Concrete here, though .NET's XmlSchemaParticle is abstract.
 */
public class XmlSchemaParticle extends XmlSchemaAnnotated {
    XmlSchemaParticle(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public Decimal get_MinOccurs() { return Occurs(((org.apache.ws.commons.schema.XmlSchemaParticle) m_object).getMinOccurs()); }

    public Decimal get_MaxOccurs() { return Occurs(((org.apache.ws.commons.schema.XmlSchemaParticle) m_object).getMaxOccurs()); }

    private static Decimal Occurs(long n) { return n == Long.MAX_VALUE ? Decimal.MaxValue : new Decimal(n); } // unbounded
}
