// Stand-in for the .NET-style class library: the category of a property (default "Misc").
package system.ComponentModel;

import system.Attribute;

public class CategoryAttribute extends Attribute {
    private final String m_category;

    public CategoryAttribute(String category) { m_category = category; }

    @Override public boolean IsDefaultAttribute() { return "Misc".equals(m_category); }
}
