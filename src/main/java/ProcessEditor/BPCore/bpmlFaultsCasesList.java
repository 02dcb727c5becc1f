/*
 * Narrows the ArrayList base to bpmlFaultsCase elements through typed accessors.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

	public class bpmlFaultsCasesList extends ArrayList
	{
		public bpmlFaultsCase get_Item(Integer index) {
			// Throws ClassCastException if another type was stored.
			return (bpmlFaultsCase)super.get_Item(index);
		}
		public void set_Item(Integer index, bpmlFaultsCase value) {
			super.set_Item(index, value);
		}
	}
