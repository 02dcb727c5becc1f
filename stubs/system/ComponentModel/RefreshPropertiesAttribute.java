// Stand-in for the .NET-style class library: refresh mode of a property (RefreshProperties as int: 0 None, 1 All, 2 Repaint).
package system.ComponentModel;

import system.Attribute;

public class RefreshPropertiesAttribute extends Attribute {
    private final int m_refresh;

    public RefreshPropertiesAttribute(int refresh) { m_refresh = refresh; }

    @Override public boolean IsDefaultAttribute() { return m_refresh == 0; }
}
