// Stand-in for the .NET-style class library: one canonical Type per java.lang.Class, reflection over get_X/set_X.
package system;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;
import system.Reflection.MethodInfo;
import system.Reflection.PropertyInfo;

public class Type {
    private static final ConcurrentHashMap<String, Type> s_types = new ConcurrentHashMap<>();
    private final Class<?> m_class;
    private final String m_name;

    private Type(Class<?> c) {
        m_class = c;
        m_name = c.getSimpleName().intern();
    }

    /** The canonical Type of the named Java class (binary name), or null if there is no such class. */
    public static Type GetType(String javaClassName) {
        Type t = s_types.get(javaClassName);
        if (t != null) return t;
        try {
            Class<?> c = Class.forName(javaClassName, false, Type.class.getClassLoader());
            return s_types.computeIfAbsent(c.getName(), n -> new Type(c));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public boolean Equals(Type other) { return this == other; }
    public String get_Name() { return m_name; }
    /** Stand-in accessor: the Java class behind this Type. */
    public Class<?> get_Class() { return m_class; }
    @Override public String toString() { return m_class.getName(); }

    /** Strict subclass by class derivation (interfaces do not count), as .NET. */
    public boolean IsSubclassOf(Type c) {
        for (Class<?> s = m_class.getSuperclass(); s != null; s = s.getSuperclass())
            if (s == c.m_class) return true;
        return false;
    }

    public MethodInfo GetMethod(String name) {
        for (Method m : m_class.getMethods())
            if (m.getName().equals(name)) {
                m.trySetAccessible();
                return new MethodInfo(m);
            }
        return null;
    }

    /** The property Name as the public instance pair get_Name() / set_Name(T) (T = the getter's type); null if neither exists. */
    public PropertyInfo GetProperty(String name) {
        Method g = Find("get_" + name, 0, null);
        Method s = Find("set_" + name, 1, g == null ? null : g.getReturnType());
        return g == null && s == null ? null : new PropertyInfo(g, s);
    }

    private Method Find(String name, int params, Class<?> param) {
        for (Method m : m_class.getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == params && !m.isBridge()
                    && !Modifier.isStatic(m.getModifiers()) && (param == null || m.getParameterTypes()[0] == param)) {
                m.trySetAccessible(); // public methods of non-public project classes
                return m;
            }
        return null;
    }
}
