// Stand-in for the .NET-style class library: converter of boolean properties, offering and reading true and false.
package system.ComponentModel;

import system.Globalization.CultureInfo;

public class BooleanConverter extends TypeConverter {
    /** As Boolean.Parse: "true" or "false" in any case, around blanks; other text throws. */
    @Override
    public Object ConvertFrom(ITypeDescriptorContext context, CultureInfo culture, Object value) {
        if (!(value instanceof String)) return super.ConvertFrom(context, culture, value);
        String text = ((String)value).trim();
        if (text.equalsIgnoreCase("true")) return Boolean.TRUE;
        if (text.equalsIgnoreCase("false")) return Boolean.FALSE;
        // Throws system.Exception here; .NET throws FormatException.
        throw new system.Exception(value + " is not a valid value for Boolean.");
    }

    @Override
    public StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) {
        return new StandardValuesCollection(new Object[] { Boolean.TRUE, Boolean.FALSE });
    }
}
