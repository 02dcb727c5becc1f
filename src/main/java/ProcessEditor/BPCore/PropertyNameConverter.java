/*
 * Offers the edited object's property names as a sorted drop-down list for a string property
 * field. The names come from the instance's GetPropertyList, called with false for the Property
 * field of Assign, ActionInput and CallInput objects and with true otherwise.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;
import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;

public class PropertyNameConverter extends StringConverter {

    @Override
    public TypeConverter.StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) {
        ArrayList list = new ArrayList();
        ArrayList[] listRef;
        // With no instance the empty list is sorted and returned, so the drop-down shows nothing.
        if (context.get_Instance() != null) {
            if ((TagNames.Property.equals(context.get_PropertyDescriptor().get_Name())) && ((((context.get_Instance() instanceof bpmlAssign) || (context.get_Instance() instanceof bpmlActionInput)) || (context.get_Instance() instanceof bpmlCallInput)))) {
                // for Assign, ActionInput & CallInput only declared properties can be used, 
                // so don't take any default values
                listRef = new ArrayList[]{list};
                ((bpmlBaseObject) context.get_Instance()).GetPropertyList(listRef, false);
                // GetPropertyList fills its result through a one-element array, so the list is
                // read back from it.
                list = listRef[0];
            } else {
                listRef = new ArrayList[]{list};
                ((bpmlBaseObject) context.get_Instance()).GetPropertyList(listRef, true);
                list = listRef[0];
            }
        }
        list.Sort();
        return new TypeConverter.StandardValuesCollection(list);
    }

    /**
     * False lets the user type names not in the list.
     */
    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context) {
        return false;
    }

    public boolean GetStandardValuesSupported(ITypeDescriptorContext context) {
        return true;
    }
}
