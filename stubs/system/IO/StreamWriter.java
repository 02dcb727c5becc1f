// Stand-in for the .NET-style class library: a text writer on java.io.PrintWriter.
package system.IO;

public class StreamWriter extends java.io.PrintWriter {
    public StreamWriter(FileStream stream, system.Text.Encoding encoding) {
        super(new java.io.OutputStreamWriter(stream, encoding.get_Charset()));
    }
    public void WriteLine(String s) { println(s); }
    public void Flush() { flush(); }
    public void Close() { close(); }
}
