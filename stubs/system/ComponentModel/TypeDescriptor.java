// Stand-in for the .NET-style class library: type information of components, by reflection over get_X/set_X.
package system.ComponentModel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.TreeMap;
import system.Attribute;
import system.Reflection.PropertyInfo;
import system.Type;

public class TypeDescriptor {
    private TypeDescriptor() {}

    /** Java classes carry no .NET attributes. */
    public static AttributeCollection GetAttributes(Object component, boolean noCustomTypeDesc) {
        return new AttributeCollection(new Attribute[0]);
    }

    public static String GetClassName(Object component, boolean noCustomTypeDesc) {
        return component.getClass().getName().intern();
    }

    public static String GetComponentName(Object component, boolean noCustomTypeDesc) { return null; }
    public static TypeConverter GetConverter(Object component, boolean noCustomTypeDesc) { return new TypeConverter(); }
    public static EventDescriptor GetDefaultEvent(Object component, boolean noCustomTypeDesc) { return null; }
    public static PropertyDescriptor GetDefaultProperty(Object component, boolean noCustomTypeDesc) { return null; }
    public static Object GetEditor(Object component, Type editorBaseType, boolean noCustomTypeDesc) { return null; }
    public static EventDescriptorCollection GetEvents(Object component, boolean noCustomTypeDesc) { return new EventDescriptorCollection(); }

    public static EventDescriptorCollection GetEvents(Object component, Attribute[] attributes, boolean noCustomTypeDesc) {
        return new EventDescriptorCollection();
    }

    /**
     * The component's properties: each public instance pair get_X() / set_X(T) with T the getter's type, ordered by name.
     * An ICustomTypeDescriptor is not consulted (the project always passes noCustomTypeDesc = true).
     */
    public static PropertyDescriptorCollection GetProperties(Object component, boolean noCustomTypeDesc) {
        Type type = Type.GetType(component.getClass().getName());
        TreeMap<String, Method> getters = new TreeMap<>();
        for (Method m : component.getClass().getMethods())
            if (m.getName().startsWith("get_") && m.getParameterCount() == 0 && m.getReturnType() != void.class
                    && !m.isBridge() && !Modifier.isStatic(m.getModifiers()))
                getters.put(m.getName().substring(4), m);
        PropertyDescriptorCollection result = new PropertyDescriptorCollection(new PropertyDescriptor[0]);
        getters.forEach((name, getter) -> {
            PropertyInfo info = type.GetProperty(name);
            if (info.get_CanWrite())
                result.Add(new ReflectPropertyDescriptor(name, info, type, Type.GetType(getter.getReturnType().getName())));
        });
        return result;
    }

    /**
     * As .NET, a property lacking an attribute of a filter's type is matched against that type's default; reflected
     * properties carry no attributes, so all of them pass when every filter is its type's default, else none does.
     */
    public static PropertyDescriptorCollection GetProperties(Object component, Attribute[] attributes, boolean noCustomTypeDesc) {
        if (attributes != null)
            for (Attribute filter : attributes)
                if (!filter.IsDefaultAttribute()) return new PropertyDescriptorCollection(new PropertyDescriptor[0]);
        return GetProperties(component, noCustomTypeDesc);
    }
}
