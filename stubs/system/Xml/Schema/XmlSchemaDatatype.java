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

    private XmlSchemaDatatype(String builtinName) { m_valueType = Type.GetType(valueClass(builtinName).getName()); }

    /** The datatype of the XSD built-in type of that local name. */
    static XmlSchemaDatatype get(String builtinName) { return s_builtins.computeIfAbsent(builtinName, XmlSchemaDatatype::new); }

    public Type get_ValueType() { return m_valueType; }

    private static Class<?> valueClass(String builtinName) {
        return switch (builtinName) {
            case "boolean" -> Boolean.class;
            case "dateTime", "date", "time", "gYear", "gYearMonth", "gMonth", "gMonthDay", "gDay" -> DateTime.class;
            case "decimal", "integer", "nonPositiveInteger", "negativeInteger", "nonNegativeInteger", "positiveInteger",
                    "unsignedLong" -> Decimal.class;
            case "long", "unsignedInt" -> Long.class;
            case "int", "unsignedShort" -> Integer.class;
            case "short", "unsignedByte" -> Short.class;
            case "byte" -> Byte.class;
            case "double" -> Double.class;
            case "float" -> Float.class;
            case "base64Binary", "hexBinary" -> byte[].class;
            case "QName", "NOTATION" -> XmlQualifiedName.class;
            default -> String.class; // string and its derivations, anyURI, duration, anySimpleType, anyType
        };
    }
}
