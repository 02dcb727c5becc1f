/*
 * Arithmetic operations an operand offers, each combining it with rhs into a result operand.
 */
package ProcessEditor.BPCore;

/** Operations of the arithmetic operators (+ - * / %). */
public interface IArithmeticOperations
{
    IOperand Plus(IOperand rhs);

    IOperand Minus(IOperand rhs);

    IOperand Multiply(IOperand rhs);

    IOperand Divide(IOperand rhs);

    IOperand Modulo(IOperand rhs);
}
