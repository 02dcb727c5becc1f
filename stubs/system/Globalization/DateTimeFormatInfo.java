// Stand-in for the .NET-style class library: the invariant culture's date and time patterns.
package system.Globalization;

public class DateTimeFormatInfo implements system.IFormatProvider {
    private static final DateTimeFormatInfo s_invariant = new DateTimeFormatInfo();

    public static DateTimeFormatInfo get_InvariantInfo() { return s_invariant; }
    public String get_ShortDatePattern() { return "MM/dd/yyyy"; }
    public String get_LongTimePattern() { return "HH:mm:ss"; }
}
