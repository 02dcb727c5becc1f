/*
 * Declares an empty UITypeEditor subclass; all behaviour comes from the inherited parent class.
 */
package ProcessEditor.BPCore;

import system.Drawing.Design.UITypeEditor;

  public  class bpmlXVariableEditor extends UITypeEditor {
}
