package ProcessEditor.BPCore;

/** Operations of the logical operators (and, or). */
public interface ILogicalOperations
{
    IOperand AND(IOperand rhs);

    IOperand OR(IOperand rhs);
}
