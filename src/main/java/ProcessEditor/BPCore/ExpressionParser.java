package ProcessEditor.BPCore;

/** Reports the errors of expression evaluation as Expr_Exception with the resource message. */
public class ExpressionParser
{

    public static void ErrorReporter(String szResName)
    {
        throw new Expr_Exception(bpmlResourceLocator.get_Instance().GetResourceString(szResName));
    }

    public static void ErrorReporter(String szResName, String szArg)
    {
        throw new Expr_Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg(szResName, szArg));
    }
}
