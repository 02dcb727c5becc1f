// Stand-in for the .NET-style class library: double parsing on java.lang.Double.
package system;

public class ClrDouble {
    public static double Parse(String s) {
        try { return Double.parseDouble(s.trim()); }
        catch (NumberFormatException e) { throw new Exception("Input string was not in a correct format."); }
    }
}
