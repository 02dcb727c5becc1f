// Stand-in for the .NET-style class library: a culture, here always the invariant one.
package system.Globalization;

public class CultureInfo {
    public DateTimeFormatInfo get_DateTimeFormat() { return DateTimeFormatInfo.get_InvariantInfo(); }
}
