// Stand-in for the .NET-style class library: .NET DateTime on java.time.LocalDateTime.
package system;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateTime {
    private final LocalDateTime m_value;

    public DateTime() { this(LocalDateTime.of(1, 1, 1, 0, 0, 0)); }
    public DateTime(LocalDateTime value) { m_value = value; }

    /** Parses the sortable form ("s") or the invariant culture's general form. */
    public static DateTime Parse(String s) {
        String v = s.trim();
        try {
            return new DateTime(LocalDateTime.parse(v));
        } catch (java.time.format.DateTimeParseException e) {
            return ParseExact(v, system.Globalization.DateTimeFormatInfo.get_InvariantInfo().get_ShortDatePattern() + " "
                    + system.Globalization.DateTimeFormatInfo.get_InvariantInfo().get_LongTimePattern(), null);
        }
    }

    public static DateTime ParseExact(String s, String format, IFormatProvider provider) {
        try {
            return new DateTime(LocalDateTime.parse(s, Formatter(format)));
        } catch (java.time.format.DateTimeParseException e) {
            throw new Exception("String was not recognized as a valid DateTime.");
        }
    }

    public String ToString(String format) { return m_value.format(Formatter(format)); }
    /**
     * The provider is ignored here, unlike .NET, which formats with the provider's date-time
     * format info; this stub always uses the root locale.
     */
    public String ToString(String format, IFormatProvider provider) { return ToString(format); }

    // .NET's "s" and custom patterns; "tt" (AM/PM designator) is Java's "a".
    private static DateTimeFormatter Formatter(String format) {
        if (format.equals("s")) return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        return DateTimeFormatter.ofPattern(format.replace("tt", "a"), java.util.Locale.ROOT);
    }
}
