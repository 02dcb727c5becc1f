// Stand-in for the .NET-style class library: file helpers on java.io.
package system.IO;

public class File {
    public static StreamWriter CreateText(String path) {
        return new StreamWriter(new FileStream(path, 2, 2), system.Text.Encoding.get_Default());
    }
    public static boolean Exists(String path) { return path != null && new java.io.File(path).isFile(); }
}
