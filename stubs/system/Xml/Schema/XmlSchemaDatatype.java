// Stand-in for the .NET-style class library: one datatype per XSD built-in type, with the Java value type it maps to.
package system.Xml.Schema;

import java.util.concurrent.ConcurrentHashMap;
import system.DateTime;
import system.Decimal;
import system.Type;
import system.Xml.XmlQualifiedName;

public class XmlSchemaDatatype {
    private static final ConcurrentHashMap<String, XmlSchemaDatatype> s_builtins = new ConcurrentHashMap<>();
    private final Type m_valueType;

    private XmlSchemaDatatype(String builtinName) { m_valueType = Type.GetType(ValueClass(builtinName).getName()); }

    /** The datatype of the XSD built-in type of that local name. */
    static XmlSchemaDatatype Get(String builtinName) { return s_builtins.computeIfAbsent(builtinName, XmlSchemaDatatype::new); }

    public Type get_ValueType() { return m_valueType; }

    private static Class<?> ValueClass(String builtinName) {
        switch (builtinName) {
            case "boolean": return Boolean.class;
            case "dateTime": case "date": case "time": case "gYear": case "gYearMonth": case "gMonth": case "gMonthDay": case "gDay": return DateTime.class;
            case "decimal": case "integer": case "nonPositiveInteger": case "negativeInteger": case "nonNegativeInteger": case "positiveInteger":
            case "unsignedLong": return Decimal.class;
            case "long": case "unsignedInt": return Long.class;
            case "int": case "unsignedShort": return Integer.class;
            case "short": case "unsignedByte": return Short.class;
            case "byte": return Byte.class;
            case "double": return Double.class;
            case "float": return Float.class;
            case "base64Binary": case "hexBinary": return byte[].class;
            case "QName": case "NOTATION": return XmlQualifiedName.class;
            default: return String.class; // string and its derivations, anyURI, duration, anySimpleType, anyType
        }
    }
}
