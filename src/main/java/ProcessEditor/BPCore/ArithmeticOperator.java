/*
 * Applies one of five arithmetic symbols to two operands by handing them to the left operand's
 * IArithmeticOperations methods, so the operand type decides how the arithmetic is computed. Any
 * other symbol is reported through ExpressionParser and the left operand comes back unchanged.
 */
package ProcessEditor.BPCore;

public class ArithmeticOperator extends Operator
{

    public ArithmeticOperator(char cOperator)
    {
        super(cOperator);
    }

    public ArithmeticOperator(String szOperator)
    {
        super(szOperator);
    }

    /**
     * The symbol stored by the base constructor selects the method; for "+" with lhs 3 and rhs 4,
     * lhs.Plus(rhs) builds the returned operand.
     */
    public IOperand Eval(IOperand lhs, IOperand rhs)
    {
        if (!(lhs instanceof IArithmeticOperations))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "ArithmeticOperator.Eval : lhs");

        if (m_szOperator == "+")
            return ((IArithmeticOperations) lhs).Plus(rhs);
        else if (m_szOperator == "-")
            return ((IArithmeticOperations) lhs).Minus(rhs);
        else if (m_szOperator == "*")
            return ((IArithmeticOperations) lhs).Multiply(rhs);
        else if (m_szOperator == "/")
            return ((IArithmeticOperations) lhs).Divide(rhs);
        else if (m_szOperator == "%")
            return ((IArithmeticOperations) lhs).Modulo(rhs);
        else
        {
            // Unmatched symbols end here, and lhs is returned so the caller still receives an
            // operand.
            ExpressionParser.ErrorReporter("UnsupportedOperation", m_szOperator);
            return lhs;
        }
    }

}
