// Stand-in for the .NET-style class library: .NET decimal on java.math.BigDecimal.
package system;

import java.math.BigDecimal;

public class Decimal {
    public static final Decimal MaxValue = new Decimal(new BigDecimal("79228162514264337593543950335"));
    private final BigDecimal m_value;

    public Decimal(BigDecimal value) { m_value = value; }
    public Decimal(long value) { m_value = BigDecimal.valueOf(value); }

    public BigDecimal get_Value() { return m_value; }

    /** Whole part as int; values past the int range (maxOccurs="unbounded") saturate. */
    public static int ToInt32(Decimal d) {
        return d.m_value.min(BigDecimal.valueOf(Integer.MAX_VALUE)).max(BigDecimal.valueOf(Integer.MIN_VALUE)).intValue();
    }

    public int CompareTo(Decimal other) { return m_value.compareTo(other.m_value); }

    @Override
    public String toString() { return m_value.toPlainString(); }
}
