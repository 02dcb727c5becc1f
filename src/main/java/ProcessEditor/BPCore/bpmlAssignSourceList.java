package ProcessEditor.BPCore;

import system.Collections.ArrayList;

// <summary>
// Collection of bpmlAssignSource objects.
// </summary>
public class bpmlAssignSourceList extends ArrayList
{
	public bpmlAssignSourceList()
	{
	}


	// <summary>
	// Indexer for this collection, which returns AssignSource objects.
	// </summary>


	public bpmlAssignSource get_Item(Integer Index)
	{
		return (bpmlAssignSource)super.get_Item(Index);
	}


	// <summary>
	// Indexer for this collection, which sets AssignSource objects.
	// </summary>


	public void set_Item(Integer Index, bpmlAssignSource value)
	{
		super.set_Item(Index, value);
	}
}
