package ProcessEditor.BPCore;

/** An operator of an expression, evaluated on its two operands. */
public interface IOperator
{
    IOperand Eval(IOperand lhs, IOperand rhs);
}
