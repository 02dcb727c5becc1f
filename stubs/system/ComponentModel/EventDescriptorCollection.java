// Stand-in for the .NET-style class library: a set of events (always empty here).
package system.ComponentModel;

public class EventDescriptorCollection {
}
