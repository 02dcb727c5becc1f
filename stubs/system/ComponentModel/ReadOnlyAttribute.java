// Stand-in for the .NET-style class library: whether a property is read-only (default false).
package system.ComponentModel;

import system.Attribute;

public class ReadOnlyAttribute extends Attribute {
    private final boolean m_isReadOnly;

    public ReadOnlyAttribute(boolean isReadOnly) { m_isReadOnly = isReadOnly; }

    public boolean get_IsReadOnly() { return m_isReadOnly; }
    @Override public boolean IsDefaultAttribute() { return !m_isReadOnly; }
}
