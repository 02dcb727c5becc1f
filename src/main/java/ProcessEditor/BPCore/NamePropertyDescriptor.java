/*
 * Property descriptor that takes the wrapped descriptor's name and forwards every attribute,
 * converter, type, read-only and value query to it. A caller sees the same property through a new
 * descriptor object.
 */
package ProcessEditor.BPCore;

import system.Type;
import system.ComponentModel.AttributeCollection;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.TypeConverter;

/** Shows a property under its own name, handing everything else to the wrapped descriptor. */
public class NamePropertyDescriptor extends PropertyDescriptor
{
    private PropertyDescriptor m_pd;

    public NamePropertyDescriptor(PropertyDescriptor pd)
    {
        // No attributes are passed to the base; get_Attributes is overridden to report the wrapped
        // descriptor's attributes instead.
        super(pd.get_Name(), null);
        // A null pd already throws NullPointerException at pd.get_Name() above, so this field is
        // never null.
        m_pd = pd;
    }

    @Override
    public AttributeCollection get_Attributes()
    {
        return m_pd.get_Attributes();
    }

    @Override
    public TypeConverter get_Converter()
    {
        return m_pd.get_Converter();
    }

    public boolean CanResetValue(Object component)
    {
        return m_pd.CanResetValue(component);
    }

    public Type get_ComponentType()
    {
        return m_pd.get_ComponentType();
    }

    public boolean get_IsReadOnly()
    {
        return m_pd.get_IsReadOnly();
    }

    public Type get_PropertyType()
    {
        return m_pd.get_PropertyType();
    }

    public Object GetValue(Object component)
    {
        return m_pd.GetValue(component);
    }

    public void SetValue(Object component, Object value)
    {
        m_pd.SetValue(component, value);
    }

    public void ResetValue(Object component)
    {
        m_pd.ResetValue(component);
    }

    public boolean ShouldSerializeValue(Object component)
    {
        return m_pd.ShouldSerializeValue(component);
    }
}
