/*
 * Implements a property whose value is kept as text. SetValue stores value.toString() and then
 * raises the inherited change notification, which marks the owning object dirty. GetValue ignores
 * its component argument and returns the stored text. The constructor records a type in
 * m_propertyType, but get_PropertyType reports String whatever that field holds.
 */
package ProcessEditor.BPCore;

import system.Attribute;
import system.Type;

public class bpmlGenericSimpleProperty extends bpmlGenericProperty {
    public bpmlGenericSimpleProperty(String name, Attribute[] attr, Type property_type) {
        super(name, attr);
        m_propertyType = property_type;
    }

    protected Type m_propertyType = null;
    protected String m_propertyValue = "";

    public Type get_propertyType() { return m_propertyType; }
    public void set_propertyType(Type value) { m_propertyType = value; }

    public String get_propertyValue() { return m_propertyValue; }
    public void set_propertyValue(String value) { m_propertyValue = value; }

    public void CopyBPMLProperty(bpmlGenericProperty prop) {
        if ( prop != null ) {
            super.CopyBPMLProperty(prop);
            // The source value is read with a null component and converted to text, replacing this
            // property's value.
            this.m_propertyValue = prop.GetValue(null).toString();
        }
    }
    
    public boolean CanResetValue(Object component) {
        return true;
    }
    
    public Type get_PropertyType() {
        // Always String, independent of m_propertyType.
        return Type.GetType(String.class.getName());
    }
    
    public Type get_ComponentType() {
        return null;
    }
    
    public void SetValue(Object component, Object value) {
        // Non-string values are kept only as their toString() text; for example the integer 5 is
        // stored as "5".
        this.m_propertyValue = value.toString();
        this.OnValueChanged(component, null);
    }
    
    public Object GetValue(Object component) {
        return this.m_propertyValue;
    }
    
    @Override
	public void ResetValue(Object component) {
    }
    
    @Override
	public boolean ShouldSerializeValue(Object component) {
        return false;
    }

    @Override
	public boolean get_IsReadOnly() {
        return super.get_IsReadOnly();
    }

    public Boolean get_IsEmpty() { 
        // Both null and "" count as empty.
        return ("".equals(this.m_propertyValue) || this.m_propertyValue == null); 
    }
}
