/*
 * Base operand storing a variable name and an untyped, mutable value; subclasses cast the value to
 * their own type.
 */
package ProcessEditor.BPCore;

/** Base of the operands: a variable name and its value. */
public abstract class Operand implements IOperand
{
    protected String m_szVarName;

    protected Object m_VarValue;

    /**
     * The value stays null until set_Value is called.
     */
    public Operand(String szVarName)
    {
        m_szVarName = szVarName;
    }

    public Operand(String szVarName, Object VarValue)
    {
        m_szVarName = szVarName;
        m_VarValue = VarValue;
    }

    public Object get_Value()
    {
        return m_VarValue;
    }

    public void set_Value(Object value)
    {
        m_VarValue = value;
    }
}
