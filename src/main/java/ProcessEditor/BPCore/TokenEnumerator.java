/*
 * Wraps each string of an array in a new Token, in order, so a caller reads one Token per
 * successful MoveNext.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;

public class TokenEnumerator implements IEnumerator
{
    private Integer m_nIdx;

    private String[] m_strarrTokens;

    private Token m_Token;

    public TokenEnumerator(String[] strarrTokens)
    {
        m_strarrTokens = strarrTokens;
        Reset();
    }

    @Override
    public boolean MoveNext()
    {
        // At the end, the last Token stays current.
        if (m_nIdx >= m_strarrTokens.length)
            return false;

        m_Token = new Token(m_strarrTokens[m_nIdx]);

        m_nIdx++;

        return true;
    }

    public void Reset()
    {
        // Current keeps its old Token until the next MoveNext.
        m_nIdx = 0;
    }

    @Override
    public Object get_Current()
    {
        return m_Token;
    }
}
