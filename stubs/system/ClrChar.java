// Stand-in for the .NET-style class library: char tests on java.lang.Character.
package system;

public class ClrChar {
    public static boolean IsDigit(String s, int index) { return Character.isDigit(s.charAt(index)); }
    public static boolean IsDigit(char c) { return Character.isDigit(c); }
    public static boolean IsLetterOrDigit(char c) { return Character.isLetterOrDigit(c); }
}
