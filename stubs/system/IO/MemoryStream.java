// Stand-in for the .NET-style class library: an in-memory stream on java.io.ByteArrayOutputStream.
package system.IO;

public class MemoryStream extends java.io.ByteArrayOutputStream {
    public MemoryStream(int capacity) { super(capacity); }
    /** Reading always starts at the beginning in this stand-in. */
    public void set_Position(long position) { }
}
