/*
 * Defines the base property descriptor for editor objects. By default it reports no value and no
 * type, and it can't be reset or serialized; subclasses override GetValue and SetValue to store
 * real values. Every value change goes through OnValueChanged, which marks a bpmlGenericObject
 * component dirty and then runs the base notification. Display names come from the property name,
 * except "xpath", whose name is looked up in the resources. A description template is loaded once
 * from the resources and cached in a static field shared by all instances.
 */
package ProcessEditor.BPCore;

import system.Attribute;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.ReadOnlyAttribute;
import system.Console;
import system.EventArgs;
import system.Type;

public class bpmlGenericProperty extends PropertyDescriptor {
    /**
     * Shared by every instance. Null means the lookup has not yet succeeded, so the getter tries
     * again.
     */
    private static String m_descriptionAttributeTemplate = null;
    public Boolean  m_isSurrogate = false;

    public bpmlGenericProperty(String name, Attribute[] attr) {
        super(name, attr);
    }

    public boolean CanResetValue(Object component) {
        return false;
    }
    public Type get_ComponentType() {
        return null;
    }

    public Object GetValue(Object component) {
        return null;
    }

    public void CopyBPMLProperty(bpmlGenericProperty prop) {}

    public void OnSelect() {}
    public void OnUnSelect() {}

    /**
     * A null component, or one that isn't a bpmlGenericObject, skips the dirty mark but still
     * reaches the base notification.
     */
    protected void OnValueChanged(Object component, EventArgs new_arg) {
        if ( component != null && (component instanceof bpmlGenericObject) ) {
            bpmlGenericObject obj = (bpmlGenericObject)component;
            obj.set_IsDirty(true);
        }
        super.OnValueChanged(component, new_arg);
    }

    public static String get_descriptionAttributeTemplate() {
        if ( m_descriptionAttributeTemplate == null ) {
            try {
                m_descriptionAttributeTemplate = bpmlResourceLocator.get_Instance().GetResourceString("descriptionAttributeTemplate");
                // A missing resource is cached as "" so later calls don't repeat the lookup. If
                // the lookup throws, the field stays null, this call returns null, and the next
                // call retries.
                if ( m_descriptionAttributeTemplate == null ) {
                    m_descriptionAttributeTemplate = "";
                }
            }
            catch(system.Exception ex) {
                Console.WriteLine(ex.getMessage());
                Console.WriteLine(ex.get_StackTrace());
            }
        }
        return m_descriptionAttributeTemplate;
    }

    @Override
    public String get_DisplayName() {
        //special case for XPath property
        String property_name = "";
        // The match is case-sensitive, so only exactly "xpath" gets the resource name. The
        // converter test below compares exact runtime types, so a subclass of
        // bpmlGenericCollectionItemConverter falls through to capitalisation.
        if ( "xpath".equals(this.get_Name()) )
            property_name = bpmlResourceLocator.get_Instance().GetResourceString("ExpressionPath");
        else if ( Type.GetType(this.get_Converter().getClass().getName()) == Type.GetType(bpmlGenericCollectionItemConverter.class.getName()) )
            property_name = this.get_Name();
        else {
            char ch = this.get_Name().charAt(0);
    		
    		// Only the first character is upper-cased; for example "name" becomes "Name" and
    		// "startTime" becomes "StartTime".
    		property_name = String.valueOf(ch).toUpperCase() + this.get_Name().substring(1);
        }
    	return property_name;
    }

    public boolean get_IsReadOnly() {
        // With no ReadOnlyAttribute among the descriptor's attributes, the property counts as
        // writable.
        Attribute attr = this.get_Attributes()
                                        .get_Item(Type.GetType(ReadOnlyAttribute.class.getName()));
        return (attr != null && ((ReadOnlyAttribute)attr).get_IsReadOnly());
    }

    public Boolean get_IsEmpty() { return true; }
    public Type get_PropertyType() { return null; }
    /**
     * Nothing is stored here; the call only raises the change notification, which still marks the
     * component dirty.
     */
    public void SetValue(Object component, Object value) { this.OnValueChanged(component, null); }
    public void ResetValue(Object component) {}
    public boolean ShouldSerializeValue(Object component) { return false; }
}
