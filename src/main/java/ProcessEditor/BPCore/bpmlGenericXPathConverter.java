/*
 * Converts XPath text for display. While the property is selected (between OnSelect and
 * OnUnSelect), converting to String returns the raw value, so the XPath shows as entered.
 * Otherwise the value's text goes through bpmlBaseObject.XPathToDotNotation.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.Globalization.CultureInfo;
import system.Type;

public class bpmlGenericXPathConverter extends StringConverter {

	private Boolean m_selected = false;

	@Override
	public Object ConvertFrom(ITypeDescriptorContext context,
			CultureInfo culture, Object value) {
		// A null source becomes "" instead of reaching the base converter.
		if(value == null)
			return "";
		return super.ConvertFrom(context, culture, value);
	}

	public Object ConvertTo(ITypeDescriptorContext context, 
			CultureInfo culture, Object value, Type destinationType) {
    if (this.m_selected &&
        destinationType == Type.GetType(String.class.getName()))
    {
    	return value;
    }
    else
    {
    	String xPath = "";
    	// A null value is converted as the empty string.
    	if(value != null)
    		xPath = value.toString();
    	return bpmlBaseObject.XPathToDotNotation(xPath);
    }
  }

    public void OnSelect() {
        m_selected = true;
    }

    public void OnUnSelect() {
        m_selected = false;
    }

}
