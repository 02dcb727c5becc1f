// Stand-in for the .NET-style class library: the executing assembly token (resources come from the class path).
package system.Reflection;

public class Assembly {
    private static final Assembly s_executing = new Assembly();

    private Assembly() {}

    public static Assembly GetExecutingAssembly() { return s_executing; }
}
