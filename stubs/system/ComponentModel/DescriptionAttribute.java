// Stand-in for the .NET-style class library: the description of a property (default "").
package system.ComponentModel;

import system.Attribute;

public class DescriptionAttribute extends Attribute {
    private final String m_description;

    public DescriptionAttribute() { this(""); }
    public DescriptionAttribute(String description) { m_description = description; }

    @Override public boolean IsDefaultAttribute() { return "".equals(m_description); }
}
