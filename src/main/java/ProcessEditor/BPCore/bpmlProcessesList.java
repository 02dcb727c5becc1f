package ProcessEditor.BPCore;

import system.Collections.ArrayList;

/** 
 List of processes found inside a process or package 
*/
public class bpmlProcessesList extends ArrayList
{

    /** 
    Return a process inside the list given a valid position in the list
    <param name="index">Index of the process to be returned</param>
    */
    public bpmlProcess get_Item(Integer index)
    {
        return (bpmlProcess)super.get_Item(index);
    }
    public void set_Item(Integer index, bpmlProcess value)
    {
        super.set_Item(index, value);
    }
}
