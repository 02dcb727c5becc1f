/*
 * A date-time property editor that extends the mandatory-property editor and holds a Windows Forms
 * editor service field, initially null.
 */
package ProcessEditor.BPCore;

import system.Windows.Forms.Design.IWindowsFormsEditorService;

public class bpmlDateTimeEditor extends bpmlMandatoryPropertyEditor
{
	private IWindowsFormsEditorService edSvc = null;	
}
