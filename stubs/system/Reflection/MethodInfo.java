// Stand-in for the .NET-style class library: a method, on java.lang.reflect.Method.
package system.Reflection;

import java.lang.reflect.Method;

public class MethodInfo {
    private final Method m_method;

    public MethodInfo(Method method) { m_method = method; }
}
