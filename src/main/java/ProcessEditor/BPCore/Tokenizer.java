/*
 * Splits an expression string into pieces with a regular expression that OperatorHelper builds
 * from an operator-type value, which is 0xf when none is given. The pieces are exposed through a
 * TokenEnumerator. Splitting happens once, in the constructor, after the regex is built, and each
 * enumeration reuses that stored array.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerable;
import system.Collections.IEnumerator;
import system.Text.RegularExpressions.Regex;

public class Tokenizer implements IEnumerable
{
    private int m_exType;

    private Regex m_RegEx;

    private String m_sExpression;

    private String[] m_strarrTokens;

    public Tokenizer(String sExpression)
    {
        this(sExpression, 0xf);
    }

    public Tokenizer(String sExpression, int exType)
    {
        m_sExpression = sExpression;
        m_exType = exType;
        m_RegEx = new Regex(OperatorHelper.GetOperatorsRegEx(m_exType));

        m_strarrTokens = SplitExpression(sExpression);
    }

    public IEnumerator GetEnumerator()
    {
        return new TokenEnumerator(m_strarrTokens);
    }

    public String[] SplitExpression(String szExpression)
    {
        return m_RegEx.Split(szExpression);
    }
}
