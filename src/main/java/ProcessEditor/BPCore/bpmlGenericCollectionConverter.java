/*
 * Turns collection values into summary text for a type converter. An IList converted to a string
 * becomes the localized "Collection" resource string, filled in with the list's item count. Any
 * other value or target type goes to the expandable base converter.
 */
package ProcessEditor.BPCore;

import system.Collections.IList;
import system.ComponentModel.ExpandableObjectConverter;
import system.ComponentModel.ITypeDescriptorContext;
import system.Globalization.CultureInfo;
import system.Type;

//************************************************************************************************************
// bpmlGenericCollectionConverter : For use in listing collections of bpm objects
//************************************************************************************************************
public class bpmlGenericCollectionConverter extends ExpandableObjectConverter {

	  public Object ConvertTo(ITypeDescriptorContext context, CultureInfo culture, Object value, Type destinationType)
	   {
			// Both checks must pass before the count text is used. For example, a three-item list
			// formats the "Collection" resource with "3". A non-list value, or any target other
			// than String, is passed to the base converter.
			if (destinationType == Type.GetType(String.class.getName()) && (value instanceof IList))
				return bpmlResourceLocator.get_Instance().GetResourceString1Arg("Collection", String.valueOf(((IList)value).get_Count()));
			else
				
				return  super.ConvertTo(context, culture, value, destinationType);
	   }
}
