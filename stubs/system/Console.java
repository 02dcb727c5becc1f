// Stand-in for the .NET-style class library: console output on System.out.
package system;

public class Console {
    public static void WriteLine(String s) { System.out.println(s); }
}
