// Stand-in for the .NET-style class library: a property found by reflection over public get_X()/set_X(T).
package system.ComponentModel;

import system.Attribute;
import system.Reflection.PropertyInfo;
import system.Type;

class ReflectPropertyDescriptor extends PropertyDescriptor {
    private final PropertyInfo m_info;
    private final Type m_componentType, m_propertyType;

    ReflectPropertyDescriptor(String name, PropertyInfo info, Type componentType, Type propertyType) {
        super(name, new Attribute[0]);
        m_info = info;
        m_componentType = componentType;
        m_propertyType = propertyType;
    }

    // As .NET: a null component reads null and writes nothing.
    public Object GetValue(Object component) { return component == null ? null : m_info.GetValue(component, null); }
    public void SetValue(Object component, Object value) { if (component != null) m_info.SetValue(component, value, null); }
    public boolean CanResetValue(Object component) { return false; }
    public void ResetValue(Object component) {}
    public boolean ShouldSerializeValue(Object component) { return true; }
    public Type get_ComponentType() { return m_componentType; }
    public boolean get_IsReadOnly() { return false; }
    public Type get_PropertyType() { return m_propertyType; }
}
