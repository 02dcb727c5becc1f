/*
 * Holds state for a collection property editor: a preselected node name, the parent object, the
 * descriptor context and the editor service.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.Windows.Forms.Design.IWindowsFormsEditorService;

public class bpmlCollectionPropertyEditor
{
	private String m_sNodeNamePreselected;
	protected bpmlBaseObject m_parentObject;
	protected ITypeDescriptorContext _context;
	private IWindowsFormsEditorService edSvc;
}
