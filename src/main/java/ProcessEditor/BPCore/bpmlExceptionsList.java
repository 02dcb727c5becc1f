/*
 * Narrows the ArrayList base to bpmlException elements through typed accessors.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

	public class bpmlExceptionsList extends ArrayList
	{
		public bpmlException get_Item(Integer index) {
			// Throws ClassCastException if another type was stored.
			return (bpmlException)super.get_Item(index);
		}
		public void set_Item(Integer index, bpmlException value) {
			super.set_Item(index, value);
		}
	}
