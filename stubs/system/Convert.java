// Stand-in for the .NET-style class library: conversions on java.lang.
package system;

public class Convert {
    public static boolean ToBoolean(String value) {
        // A null value throws here; .NET's Convert.ToBoolean returns false for null.
        String v = value.trim();
        if (v.equalsIgnoreCase("true")) return true;
        if (v.equalsIgnoreCase("false")) return false;
        throw new Exception("String was not recognized as a valid Boolean.");
    }
    public static Decimal ToDecimal(float value) { return new Decimal(new java.math.BigDecimal(Float.toString(value))); }
    public static double ToDouble(Decimal value) { return value.get_Value().doubleValue(); }
    public static int ToInt32(Decimal value) { return Decimal.ToInt32(value); }
}
