// Stand-in for the .NET-style class library: a property as a get_X/set_X pair of java.lang.reflect.Methods.
package system.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyInfo {
    private final Method m_getter, m_setter;

    public PropertyInfo(Method getter, Method setter) {
        m_getter = getter;
        m_setter = setter;
    }

    public boolean get_CanRead() { return m_getter != null; }
    public boolean get_CanWrite() { return m_setter != null; }
    public Object GetValue(Object obj, Object[] index) { return Invoke(m_getter, obj); }
    public void SetValue(Object obj, Object value, Object[] index) { Invoke(m_setter, obj, value); }

    /**
     * Exceptions thrown by the accessor escape unwrapped here, where .NET wraps them in
     * TargetInvocationException; index is ignored.
     */
    private static Object Invoke(Method m, Object obj, Object... args) {
        try {
            return m.invoke(obj, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new system.Exception(cause.toString());
        } catch (IllegalAccessException e) {
            throw new system.Exception(e.toString());
        }
    }
}
