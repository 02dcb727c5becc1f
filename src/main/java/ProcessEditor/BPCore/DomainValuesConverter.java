/*
 * Gives a property grid a drop-down built from the domain values of the property being edited.
 * Because the list is exclusive, input is restricted to those values.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;

class DomainValuesConverter extends StringConverter
{

    public TypeConverter.StandardValuesCollection GetStandardValues(ITypeDescriptorContext context)
    {
        // The context's descriptor must be a bpmlGenericDomainProperty; its domain values are
        // copied into an array to build the collection.
        Object [] allowedValues = ((bpmlGenericDomainProperty) context.get_PropertyDescriptor()).get_domainValues().ToArray();
        return new TypeConverter.StandardValuesCollection(allowedValues);
    }

    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context)
    {
        return true;
    }

    public boolean GetStandardValuesSupported(ITypeDescriptorContext context)
    {
        return true;
    }

}
