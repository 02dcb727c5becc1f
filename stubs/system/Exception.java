// Stand-in for the .NET-style class library: unchecked, on java.lang.RuntimeException.
package system;

/**
 * Unlike .NET, get_StackTrace includes the type, message and causes.
 */
public class Exception extends RuntimeException {
    public Exception() { super(); }
    public Exception(String message) { super(message); }
    public Exception(String message, Exception inner) { super(message, inner); }

    public String get_StackTrace() {
        java.io.StringWriter sw = new java.io.StringWriter();
        printStackTrace(new java.io.PrintWriter(sw));
        return sw.toString();
    }
}
