// Stand-in for the .NET-style class library: a particle on org.apache.ws.commons.schema.XmlSchemaParticle (also group refs, any).
package system.Xml.Schema;

import system.Decimal;

public class XmlSchemaParticle extends XmlSchemaAnnotated {
    XmlSchemaParticle(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    public Decimal get_MinOccurs() { return occurs(((org.apache.ws.commons.schema.XmlSchemaParticle) x).getMinOccurs()); }

    public Decimal get_MaxOccurs() { return occurs(((org.apache.ws.commons.schema.XmlSchemaParticle) x).getMaxOccurs()); }

    private static Decimal occurs(long n) { return n == Long.MAX_VALUE ? Decimal.MaxValue : new Decimal(n); } // unbounded
}
