// Stand-in for the .NET-style class library: an unchecked system.Exception.
package system;

public class ApplicationException extends Exception {
    public ApplicationException() { super(); }
    public ApplicationException(String message) { super(message); }
    public ApplicationException(String message, Exception inner) { super(message, inner); }
}
