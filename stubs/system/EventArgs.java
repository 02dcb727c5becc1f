// Stand-in for the .NET-style class library: event arguments.
package system;

public class EventArgs {
    public static final EventArgs Empty = new EventArgs();
}
