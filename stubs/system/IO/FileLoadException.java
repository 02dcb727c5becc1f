// Stand-in for the .NET-style class library: an unchecked system.Exception.
package system.IO;

public class FileLoadException extends system.Exception {
    public FileLoadException(String message) { super(message); }
}
