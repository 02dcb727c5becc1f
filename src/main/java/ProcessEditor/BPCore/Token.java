/*
 * Wraps one token's text, fixed at construction and returned unchanged.
 */
package ProcessEditor.BPCore;

public class Token
{
    private String m_szValue;

    public Token(String szValue)
    {
        m_szValue = szValue;
    }

    public String get_Value()
    {
        return m_szValue;
    }
}
