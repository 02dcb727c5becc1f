/*
 * Converts a single collection entry to a string. The text comes from the
 * bpmlCollectionItemProperty descriptor in the context, not from the value passed in.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ExpandableObjectConverter;
import system.ComponentModel.ITypeDescriptorContext;
import system.Globalization.CultureInfo;
import system.Type;

public class bpmlGenericCollectionItemConverter  extends ExpandableObjectConverter {


	  public boolean CanConvertFrom(ITypeDescriptorContext context, Type sourceType)
	   {
			// Every source type is refused, so an entry's text is never parsed back into a value.
			return false;
	   }
	 
	 
	public boolean CanConvertTo(ITypeDescriptorContext context, Type destinationType)
		   {
				if (destinationType == Type.GetType(String.class.getName()))
						return true;
				else
					return false;
	
		   }
	  public Object ConvertTo(ITypeDescriptorContext context, CultureInfo culture, Object value, Type destinationType)
	   {
			// A null context, a descriptor of another type, or any non-string target falls back to
			// the base converter.
			if (destinationType == Type.GetType(String.class.getName()) && context != null && context.get_PropertyDescriptor() instanceof bpmlCollectionItemProperty)
			{
				return ((bpmlCollectionItemProperty)context.get_PropertyDescriptor()).get_Value();
			}
			else
				return super.ConvertTo(context, culture, value, destinationType);
	   }

}
