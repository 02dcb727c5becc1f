/*
 * Comparison operations an operand offers against rhs; LongOperand implements them, returning a
 * BoolOperand that holds the Boolean outcome.
 */
package ProcessEditor.BPCore;

/** Operations of the comparison operators (= != < <= > >=). */
public interface IComparisonOperations
{
    IOperand EqualTo(IOperand rhs);

    IOperand NotEqualTo(IOperand rhs);

    IOperand LessThan(IOperand rhs);

    IOperand LessThanOrEqualTo(IOperand rhs);

    IOperand GreaterThan(IOperand rhs);

    IOperand GreaterThanOrEqualTo(IOperand rhs);
}
