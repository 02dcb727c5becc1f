/*
 * The two token kinds: operator and operand.
 */
package ProcessEditor.BPCore;

public enum TokenType
{

    TT_OPERATOR, TT_OPERAND
}
