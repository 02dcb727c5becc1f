/*
 * Windows Forms form subclass that declares no members of its own.
 */
package ProcessEditor.BPCore;

import system.Windows.Forms.Form;

public class bpmlConditionForm extends Form
{

}
