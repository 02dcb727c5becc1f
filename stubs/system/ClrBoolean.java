// Stand-in for the .NET-style class library: bool parsing on java.lang.
package system;

public class ClrBoolean {
    public static boolean Parse(String value) { return Convert.ToBoolean(value); }
}
