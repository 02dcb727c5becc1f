/*
 * Evaluates six comparison symbols between two operands by handing them to the left operand's
 * IComparisonOperations methods, so each operand type defines its own equality and ordering. Any
 * other symbol is reported through ExpressionParser and the left operand is returned.
 */
package ProcessEditor.BPCore;

public class ComparisonOperator extends Operator
{

    public ComparisonOperator(char cOperator)
    {
        super(cOperator);
    }

    public ComparisonOperator(String szOperator)
    {
        super(szOperator);
    }

    //Perform the evaluation of the expression based on the 2 operands involved.
    public IOperand Eval(IOperand lhs, IOperand rhs)
    {
        // Only the left operand is checked here; the right operand passes unchecked to the chosen
        // comparison method.
        if (!(lhs instanceof IComparisonOperations))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "ComparisonOperator.Eval : lhs");

        // For example, "<=" with lhs 2 and rhs 5 calls lhs.LessThanOrEqualTo(rhs), and the operand
        // it returns carries the outcome.
        if (m_szOperator == "=")
            return ((IComparisonOperations) lhs).EqualTo(rhs);
        else if (m_szOperator == "!=")
            return ((IComparisonOperations) lhs).NotEqualTo(rhs);
        else if (m_szOperator == "<")
            return ((IComparisonOperations) lhs).LessThan(rhs);
        else if (m_szOperator == "<=")
            return ((IComparisonOperations) lhs).LessThanOrEqualTo(rhs);
        else if (m_szOperator == ">")
            return ((IComparisonOperations) lhs).GreaterThan(rhs);
        else if (m_szOperator == ">=")
            return ((IComparisonOperations) lhs).GreaterThanOrEqualTo(rhs);
        else
        {
            // Symbols matching none of the six cases fall through to this report.
            ExpressionParser.ErrorReporter("UnsupportedOperation", m_szOperator);
            return lhs;
        }
    }
}
