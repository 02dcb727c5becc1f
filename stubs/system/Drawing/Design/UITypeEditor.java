// Stand-in for the .NET-style class library: base of property value editors (no UI here).
package system.Drawing.Design;

import system.ComponentModel.ITypeDescriptorContext;
import system.IServiceProvider;

public class UITypeEditor {
    public Object EditValue(ITypeDescriptorContext context, IServiceProvider provider, Object value) { return value; }
    /** UITypeEditorEditStyle as int, .NET values: 1 None, 2 Modal, 3 DropDown. */
    public int GetEditStyle(ITypeDescriptorContext context) { return 1; }
    public boolean GetPaintValueSupported(ITypeDescriptorContext context) { return false; }
}
