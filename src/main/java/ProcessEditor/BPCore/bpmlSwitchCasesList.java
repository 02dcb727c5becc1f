/*
 * Array list whose item accessors are typed to bpmlSwitchCase; the getter casts each stored item.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

public class bpmlSwitchCasesList extends ArrayList
{
	public bpmlSwitchCase get_Item(Integer index)
	{
		return (bpmlSwitchCase)super.get_Item(index);
	}
	public void set_Item(Integer index, bpmlSwitchCase value)
	{
		super.set_Item(index, value);
	}
}
