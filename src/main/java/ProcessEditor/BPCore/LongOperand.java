/*
 * Integer operand holding a Long value. Each arithmetic or comparison method unboxes both sides,
 * with Rhs checking that the right operand is also a LongOperand. Result then wraps the outcome in
 * a fresh operand named "Result".
 */
package ProcessEditor.BPCore;

/** An integer operand of the arithmetic and comparison operators. */
public class LongOperand extends Operand implements IArithmeticOperations, IComparisonOperations
{

    public LongOperand(String szVarName)
    {
        super(szVarName);
    }

    public LongOperand(String szVarName, Object VarValue)
    {
        super(szVarName, VarValue);
    }

    /**
     * For any other operand type this reports ArgumentInvalid with the operator symbol, and since
     * ErrorReporter throws, the cast below only runs on a LongOperand; a null value throws
     * NullPointerException on unboxing.
     */
    private long Rhs(IOperand rhs, String szOperator)
    {
        if (!(rhs instanceof LongOperand))
            ExpressionParser.ErrorReporter("ArgumentInvalid", "LongOperand." + szOperator + " : rhs");
        return (Long)((Operand) rhs).get_Value();
    }

    /**
     * The result type follows the boxed value: comparisons autobox to Boolean and give a
     * BoolOperand (7 < 9 gives true), while arithmetic autoboxes to Long and gives a LongOperand.
     */
    private IOperand Result(Object value)
    {
        Operand result = (value instanceof Boolean) ? new BoolOperand("Result") : new LongOperand("Result");
        result.set_Value(value);
        return result;
    }

    public IOperand Plus(IOperand rhs)
    {
        // Overflow wraps silently, as long arithmetic does.
        return Result((Long)get_Value() + Rhs(rhs, "+"));
    }

    public IOperand Minus(IOperand rhs)
    {
        return Result((Long)get_Value() - Rhs(rhs, "-"));
    }

    public IOperand Multiply(IOperand rhs)
    {
        return Result((Long)get_Value() * Rhs(rhs, "*"));
    }

    public IOperand Divide(IOperand rhs)
    {
        // Division truncates toward zero (7 / 2 = 3, -7 / 2 = -3), and a zero divisor throws
        // ArithmeticException.
        return Result((Long)get_Value() / Rhs(rhs, "/"));
    }

    public IOperand Modulo(IOperand rhs)
    {
        // The sign follows the left operand: -7 % 3 = -1.
        return Result((Long)get_Value() % Rhs(rhs, "%"));
    }

    public IOperand EqualTo(IOperand rhs)
    {
        // The right side is a primitive long, so the left Long is unboxed and the values are
        // compared numerically, not by reference.
        return Result((Long)get_Value() == Rhs(rhs, "="));
    }

    public IOperand NotEqualTo(IOperand rhs)
    {
        return Result((Long)get_Value() != Rhs(rhs, "!="));
    }

    public IOperand LessThan(IOperand rhs)
    {
        return Result((Long)get_Value() < Rhs(rhs, "<"));
    }

    public IOperand LessThanOrEqualTo(IOperand rhs)
    {
        return Result((Long)get_Value() <= Rhs(rhs, "<="));
    }

    public IOperand GreaterThan(IOperand rhs)
    {
        return Result((Long)get_Value() > Rhs(rhs, ">"));
    }

    public IOperand GreaterThanOrEqualTo(IOperand rhs)
    {
        return Result((Long)get_Value() >= Rhs(rhs, ">="));
    }

    public String toString()
    {
        return super.get_Value().toString();
    }
}
