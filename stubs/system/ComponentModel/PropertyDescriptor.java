// Stand-in for the .NET-style class library: a property of a component (name, attributes, converter, value access).
package system.ComponentModel;

import java.lang.reflect.Constructor;
import system.Attribute;
import system.EventArgs;
import system.Type;

public abstract class PropertyDescriptor {
    private final String m_name;
    private final AttributeCollection m_attributes;
    private TypeConverter m_converter;

    protected PropertyDescriptor(String name, Attribute[] attrs) {
        m_name = name == null ? null : name.intern(); // the project compares names with ==
        m_attributes = new AttributeCollection(attrs);
    }

    public String get_Name() { return m_name; }
    public String get_DisplayName() { return m_name; }
    public AttributeCollection get_Attributes() { return m_attributes; }

    /** An instance of the TypeConverterAttribute's type (created once), else the converter of the property type: String, Boolean and enums have their own, others a plain TypeConverter. */
    public TypeConverter get_Converter() {
        if (m_converter == null) {
            TypeConverterAttribute a = (TypeConverterAttribute)m_attributes.get_Item(Type.GetType(TypeConverterAttribute.class.getName()));
            if (a == null || a.m_type == null) m_converter = ConverterOf(get_PropertyType());
            else try {
                Constructor<?> ctor = a.m_type.get_Class().getDeclaredConstructor();
                ctor.setAccessible(true); // project converters may be package-private
                m_converter = (TypeConverter)ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new system.Exception("Cannot create converter " + a.m_type + ": " + e);
            }
        }
        return m_converter;
    }

    private static TypeConverter ConverterOf(Type type) {
        Class<?> c = type == null ? null : type.get_Class();
        if (c == String.class) return new StringConverter();
        if (c == Boolean.class || c == boolean.class) return new BooleanConverter();
        if (c != null && c.isEnum()) return new EnumConverter(c);
        return new TypeConverter();
    }

    /** Raises ValueChanged; nothing listens in this stand-in. */
    protected void OnValueChanged(Object component, EventArgs e) {}

    public abstract Object GetValue(Object component);
    public abstract void SetValue(Object component, Object value);
    public abstract boolean CanResetValue(Object component);
    public abstract void ResetValue(Object component);
    public abstract boolean ShouldSerializeValue(Object component);
    public abstract Type get_ComponentType();
    public abstract boolean get_IsReadOnly();
    public abstract Type get_PropertyType();
}
