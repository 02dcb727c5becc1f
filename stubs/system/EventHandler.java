// Stand-in for the .NET-style class library: the EventHandler delegate as a functional interface.
package system;

public interface EventHandler {
    void Invoke(Object sender, EventArgs e);

    default Object DynamicInvoke(Object[] args) {
        Invoke(args[0], (EventArgs)args[1]);
        return null;
    }
}
