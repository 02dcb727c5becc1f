// Stand-in for the .NET-style class library: the converter type of a property (default none).
package system.ComponentModel;

import system.Attribute;
import system.Type;

public class TypeConverterAttribute extends Attribute {
    final Type m_type; // read by PropertyDescriptor.get_Converter

    public TypeConverterAttribute() { this(null); }
    public TypeConverterAttribute(Type type) { m_type = type; }

    @Override public boolean IsDefaultAttribute() { return m_type == null; }
}
