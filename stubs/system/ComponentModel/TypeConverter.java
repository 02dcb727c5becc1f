// Stand-in for the .NET-style class library: value conversion and standard values of a property.
package system.ComponentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Globalization.CultureInfo;
import system.Type;

public class TypeConverter {
    public boolean CanConvertFrom(ITypeDescriptorContext context, Type sourceType) { return false; }

    public boolean CanConvertTo(ITypeDescriptorContext context, Type destinationType) {
        return destinationType == Type.GetType(String.class.getName());
    }

    public Object ConvertFrom(ITypeDescriptorContext context, CultureInfo culture, Object value) {
        throw new system.Exception("ConvertFrom not supported");
    }

    public Object ConvertTo(ITypeDescriptorContext context, CultureInfo culture, Object value, Type destinationType) {
        // The culture is ignored here: .NET's base converter formats an IFormattable value with a
        // culture other than the current one, while this stub always calls toString.
        if (destinationType == Type.GetType(String.class.getName())) return value == null ? "" : value.toString();
        throw new system.Exception("ConvertTo not supported: " + destinationType);
    }

    public StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) { return null; }
    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context) { return false; }
    public boolean GetStandardValuesSupported(ITypeDescriptorContext context) { return false; }

    /** The values a property offers (a snapshot of the given ones). */
    public static class StandardValuesCollection {
        private final List<Object> m_values = new ArrayList<>();

        public StandardValuesCollection(ICollection values) {
            for (IEnumerator e = values.GetEnumerator(); e.MoveNext(); ) m_values.add(e.get_Current());
        }

        public StandardValuesCollection(Object[] values) { m_values.addAll(Arrays.asList(values)); }

        public int get_Count() { return m_values.size(); }
        public Object get_Item(int index) { return m_values.get(index); }
    }
}
