/*
 * Application exception with empty, message-only and message-with-cause constructors, each passing
 * its arguments straight to ApplicationException.
 */
package ProcessEditor.BPCore;

import system.ApplicationException;

public class Expr_Exception extends ApplicationException
{

    public Expr_Exception()
    {
    }

    public Expr_Exception(String szMessage)
    {
        super(szMessage);
    }

    public Expr_Exception(String szMessage, system.Exception innerException)
    {
        super(szMessage, innerException);
    }
}
