// Stand-in for the .NET-style class library: converter of string properties.
package system.ComponentModel;

import system.Globalization.CultureInfo;
import system.Type;

public class StringConverter extends TypeConverter {
    @Override
    public boolean CanConvertFrom(ITypeDescriptorContext context, Type sourceType) {
        return sourceType == Type.GetType(String.class.getName()) || super.CanConvertFrom(context, sourceType);
    }

    @Override
    public Object ConvertFrom(ITypeDescriptorContext context, CultureInfo culture, Object value) {
        return value instanceof String ? value : super.ConvertFrom(context, culture, value);
    }
}
