package ProcessEditor.BPCore;

/** Base of the operators: the operator's text, atomized for the == comparisons of the subclasses. */
public abstract class Operator implements IOperator
{
    protected String m_szOperator;

    public Operator(char cOperator)
    {
        m_szOperator = String.valueOf(cOperator).intern();
    }

    public Operator(String szOperator)
    {
        m_szOperator = szOperator.intern();
    }
}
