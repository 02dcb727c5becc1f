/*
 * Windows Forms user control that declares only a private list field.
 */
package ProcessEditor.BPCore;

import system.Collections.IList;
import system.Windows.Forms.UserControl;

public class bpmlCollectionEditorCtrl extends UserControl
{
	// object to edit
	private IList m_Collection;

}
