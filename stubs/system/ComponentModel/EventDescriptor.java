// Stand-in for the .NET-style class library: an event (this stand-in has none).
package system.ComponentModel;

public abstract class EventDescriptor {
}
