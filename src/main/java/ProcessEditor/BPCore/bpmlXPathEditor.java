/*
 * Declares an empty UITypeEditor subclass that adds no members or behaviour of its own.
 */
package ProcessEditor.BPCore;

import system.Drawing.Design.UITypeEditor;

    public class bpmlXPathEditor extends UITypeEditor
{
}
