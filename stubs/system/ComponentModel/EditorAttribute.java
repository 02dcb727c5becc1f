// Stand-in for the .NET-style class library: the editor of a property (no default).
package system.ComponentModel;

import system.Attribute;
import system.Type;

public class EditorAttribute extends Attribute {
    private final Type m_editorType, m_editorBaseType;

    public EditorAttribute(Type editorType, Type editorBaseType) {
        m_editorType = editorType;
        m_editorBaseType = editorBaseType;
    }
}
