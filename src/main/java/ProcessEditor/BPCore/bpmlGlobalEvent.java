/*
 * Implements a single shared event hub. It is created on the first get_Instance call and holds a
 * public list of Modified handlers. OnModified(b) invokes every handler with EventArgs.Empty. The
 * sender is the hub itself when b is true and null when b is false, so handlers can tell the two
 * cases apart only by the sender.
 */
package ProcessEditor.BPCore;

import java.util.ArrayList;

import system.EventArgs;
import system.EventHandler;

public class bpmlGlobalEvent {
    private static bpmlGlobalEvent instance_ = null;
    private bpmlGlobalEvent() {}

    public static bpmlGlobalEvent get_Instance() {
        if ( instance_ == null )
            instance_ = new bpmlGlobalEvent();
        return instance_;
    }

    public static void OnModified(Boolean b) {

        // With no registered handlers, nothing is invoked.
        if ( bpmlGlobalEvent.get_Instance().Modified.size() > 0 )
        {
            if ( b ) {
                for (EventHandler handler : bpmlGlobalEvent.get_Instance().Modified)
                    handler.DynamicInvoke( new Object[] {  
                        bpmlGlobalEvent.get_Instance(),
                        EventArgs.Empty
                    });
            } 
            else
            {
                for (EventHandler handler : bpmlGlobalEvent.get_Instance().Modified)
                    handler.DynamicInvoke( new Object[] {  
                        null,
                        EventArgs.Empty
                    });
            }
        }
    }
    /**
     * Callers add and remove handlers directly on this list. Handlers run in the order they were
     * added.
     */
    public ArrayList<EventHandler> Modified = new ArrayList<EventHandler>();
}
