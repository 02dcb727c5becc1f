// Stand-in for the .NET-style class library: a file stream on java.io.FileOutputStream (mode 6 = Append).
package system.IO;

public class FileStream extends java.io.FilterOutputStream {
    public FileStream(String path, int mode, int access) {
        // Ignores access; modes other than 6 truncate, unlike .NET.
        super(Open(path, mode == 6));
    }

    private static java.io.OutputStream Open(String path, boolean append) {
        try { return new java.io.FileOutputStream(path, append); }
        catch (java.io.IOException e) { throw new system.Exception(e.getMessage()); }
    }

    public void Close() {
        try { close(); } catch (java.io.IOException e) { throw new system.Exception(e.getMessage()); }
    }
}
