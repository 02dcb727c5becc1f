// Stand-in for the .NET-style class library: whether a property is read-only (default false).
package system.ComponentModel;

import system.Attribute;

public class ReadOnlyAttribute extends Attribute {
    private boolean m_isReadOnly;

    public boolean get_IsReadOnly() { return m_isReadOnly; }
}
