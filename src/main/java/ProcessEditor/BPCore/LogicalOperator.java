/*
 * Evaluates the keywords and / or: it checks that the left operand supports logical operations and
 * delegates to its AND or OR with the right operand.
 */
package ProcessEditor.BPCore;

public class LogicalOperator extends Operator
{

    public LogicalOperator(String szOperator)
    {
        super(szOperator);
    }

    public IOperand Eval(IOperand lhs, IOperand rhs)
    {
        if (!(lhs instanceof ILogicalOperations))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "LogicalOperator.Eval : lhs");

        // == works because Operator interns m_szOperator and string literals are interned.
        if (m_szOperator == "and")
            return ((ILogicalOperations) lhs).AND(rhs);
        else if (m_szOperator == "or")
            return ((ILogicalOperations) lhs).OR(rhs);
        else
        {
            ExpressionParser.ErrorReporter("UnsupportedOperation", m_szOperator);
            // ErrorReporter always throws, so this return is never reached.
            return lhs;
        }
    }
}
