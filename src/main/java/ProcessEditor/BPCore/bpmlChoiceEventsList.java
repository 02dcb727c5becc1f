/*
 * Typed view over an untyped list: reads cast stored elements to bpmlChoiceEvent, and set_Item
 * accepts only that type.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;

public class bpmlChoiceEventsList extends ArrayList
{
    public bpmlChoiceEvent get_Item(Integer index)
    {
        return (bpmlChoiceEvent)super.get_Item(index);
    }

    public void set_Item(Integer index, bpmlChoiceEvent value)
    {
        super.set_Item(index,value);
    }
}
