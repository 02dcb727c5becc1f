package ProcessEditor.BPCore;

/** An operand of an expression: a named value. */
public interface IOperand
{
}
