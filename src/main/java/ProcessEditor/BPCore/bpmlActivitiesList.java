/*
 * Wraps ArrayList so get_Item casts entries to bpmlActivity and this set_Item takes a
 * bpmlActivity.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

public class bpmlActivitiesList extends ArrayList{
	public bpmlActivity get_Item(Integer index){
		return (bpmlActivity)super.get_Item(index);
	}

	public void set_Item(Integer index, bpmlActivity value)  {
		super.set_Item(index, value);
	}
}
