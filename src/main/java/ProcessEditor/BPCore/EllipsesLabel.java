/*
 * Declares a user control type whose constructor adds no child controls or state.
 */
package ProcessEditor.BPCore;

import system.Windows.Forms.UserControl;

public class EllipsesLabel extends UserControl
{
    public EllipsesLabel()
    {
    }
}
