// Stand-in for the .NET-style class library: regular expressions on java.util.regex.
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    private final Pattern m_pattern;

    public Regex(String pattern) { m_pattern = Pattern.compile(pattern); }

    /** .NET's Split: the text of capturing groups is kept in the result. */
    public String[] Split(String input) {
        java.util.List<String> parts = new java.util.ArrayList<String>();
        Matcher m = m_pattern.matcher(input);
        int start = 0;
        while (m.find()) {
            parts.add(input.substring(start, m.start()));
            for (int g = 1; g <= m.groupCount(); g++) {
                if (m.group(g) != null) parts.add(m.group(g));
            }
            start = m.end();
        }
        parts.add(input.substring(start));
        return parts.toArray(new String[0]);
    }
}
