// Stand-in for the .NET-style class library: converter of enum properties, offering and reading the enum's names.
package system.ComponentModel;

import system.Globalization.CultureInfo;

public class EnumConverter extends TypeConverter {
    private final Class<?> m_type;

    public EnumConverter(Class<?> type) { m_type = type; }

    /** As Enum.Parse ignoring case: the constant of that name; other text throws. */
    @Override
    public Object ConvertFrom(ITypeDescriptorContext context, CultureInfo culture, Object value) {
        if (!(value instanceof String)) return super.ConvertFrom(context, culture, value);
        for (Object constant : m_type.getEnumConstants())
            if (((Enum<?>)constant).name().equalsIgnoreCase(((String)value).trim())) return constant;
        throw new system.Exception(value + " is not a valid value for " + m_type.getSimpleName() + ".");
    }

    @Override
    public StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) {
        return new StandardValuesCollection(m_type.getEnumConstants());
    }
}
