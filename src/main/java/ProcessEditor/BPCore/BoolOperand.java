/*
 * Boolean operand for the expression evaluator that combines with another BoolOperand through AND
 * and OR. Each operation builds a new operand named "Result" and leaves both inputs unchanged. Its
 * value is parsed from text unless that text is a formula.
 */
package ProcessEditor.BPCore;

import system.Convert;

public class BoolOperand extends Operand implements ILogicalOperations
{

    public BoolOperand(String szVarName)
    {
        super(szVarName);
    }

    public BoolOperand(String szVarName, Object VarValue)
    {
        super(szVarName, VarValue);
    }

    /**
     * Both stored values are unboxed as Boolean; for example, true with false gives a Result
     * holding false.
     */
    public IOperand AND(IOperand rhs)
    {
        if (!(rhs instanceof BoolOperand))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "LongOperand.&& : rhs");

        BoolOperand result = new BoolOperand("Result");
        result.set_Value((Boolean)super.get_Value() && (Boolean)((Operand) rhs).get_Value());
        return result;
    }

    /**
     * A formula is not parsed here and the value starts as false; otherwise Convert.ToBoolean
     * parses the text, so "True" gives true.
     */
    public void ExtractAndSetValue(String szValue, Boolean bFormula)
    {
        if (!bFormula)
            m_VarValue = Convert.ToBoolean(szValue);
        else
            m_VarValue = false;
    }

    public IOperand OR(IOperand rhs)
    {
        if (!(rhs instanceof BoolOperand))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "LongOperand.|| : rhs");

        BoolOperand result = new BoolOperand("Result");
        result.set_Value((Boolean)super.get_Value() || (Boolean)((Operand) rhs).get_Value());
        return result;
    }

    /**
     * Prints the stored value's own text form.
     */
    public String toString()
    {
        return super.get_Value().toString();
    }

}
