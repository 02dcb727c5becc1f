/*
 * UI type editor subclass that holds only an editor service field, which starts as null.
 */
package ProcessEditor.BPCore;

import system.Drawing.Design.UITypeEditor;
import system.Windows.Forms.Design.IWindowsFormsEditorService;

public class bpmlConditionEditor extends UITypeEditor
{
	private IWindowsFormsEditorService edSvc = null;

}
