/*
 * Type editor for a property grid: EditValue returns the incoming value as it is, and GetEditStyle
 * returns the fixed style code 2 for any context.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.Drawing.Design.UITypeEditor;
import system.IServiceProvider;
import system.Windows.Forms.Design.IWindowsFormsEditorService;

// Editors
 public class bpmlAssignXPathEditor extends UITypeEditor
 {
    private IWindowsFormsEditorService edSvc = null;
    public bpmlAssignXPathEditor()
{
}

 /**
  * Hands value straight back, so the edited property keeps its current value; context and provider
  * are not read.
  */
 public Object EditValue(ITypeDescriptorContext context, IServiceProvider provider, Object value)
     {
         return value;
     }

     public int GetEditStyle(ITypeDescriptorContext context)
     {
         return 2;
     }
}
