// Stand-in for the .NET-style class library: a string builder on java.lang.StringBuilder.
package system.Text;

public class StringBuilder {
    private final java.lang.StringBuilder m_sb = new java.lang.StringBuilder();

    /**
     * A null string appends "null" here; .NET appends nothing.
     */
    public StringBuilder Append(String s) { m_sb.append(s); return this; }
    public int get_Length() { return m_sb.length(); }

    @Override
    public String toString() { return m_sb.toString(); }
}
