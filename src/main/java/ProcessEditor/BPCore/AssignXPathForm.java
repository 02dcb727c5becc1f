/*
 * Declares a Windows Forms dialog type whose constructor does no setup.
 */
package ProcessEditor.BPCore;

import system.Windows.Forms.Form;

public class AssignXPathForm extends Form
{
    public AssignXPathForm()
    {
    }
}
