// Stand-in for the .NET-style class library: static string helpers on java.lang.String.
package clr.System;

public class StringStaticWrapper {
    public static int Compare(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        return b == null ? 1 : java.text.Collator.getInstance(java.util.Locale.ROOT).compare(a, b); // culture order, as .NET
    }
    public static String Insert(String s, int index, String value) { return s.substring(0, index) + value + s.substring(index); }
    /**
     * Unlike .NET's String.IsInterned, which returns null for a string not in the pool, this stub
     * interns the string and returns the pooled copy.
     */
    public static String IsInterned(String s) { return s.intern(); }
    public static String Remove(String s, int index, int count) { return s.substring(0, index) + s.substring(index + count); }
    public static String StringCtor(char c, int count) { return String.valueOf(c).repeat(count); }

    public static String[] Split(String s, char[] separators) {
        java.util.List<String> parts = new java.util.ArrayList<String>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (String.valueOf(separators).indexOf(s.charAt(i)) >= 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String Trim(String s, char[] chars) {
        String set = String.valueOf(chars);
        int b = 0, e = s.length();
        while (b < e && set.indexOf(s.charAt(b)) >= 0) b++;
        while (e > b && set.indexOf(s.charAt(e - 1)) >= 0) e--;
        return s.substring(b, e);
    }
}
