/*
 * Array list whose item accessors cast to and accept String, giving typed access to the same
 * storage.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

public class bpmlStringList extends ArrayList
{
	public String get_Item(Integer index)
	{
		return (String)super.get_Item(index);
	}
	public void set_Item(Integer index, String value)
	{
		super.set_Item(index, value);
	}

}
