// Stand-in for the .NET-style class library: whether a property is shown (default true).
package system.ComponentModel;

import system.Attribute;

public class BrowsableAttribute extends Attribute {
    private final boolean m_browsable;

    public BrowsableAttribute(boolean browsable) { m_browsable = browsable; }

    @Override public boolean IsDefaultAttribute() { return m_browsable; }
}
