// Stand-in for the .NET-style class library: path helpers on java.io.File.
package system.IO;

public class Path {
    /**
     * A rooted b is appended to a here, while .NET's Combine returns b alone.
     */
    public static String Combine(String a, String b) { return new java.io.File(a, b).getPath(); }

    public static String GetExtension(String path) {
        String name = GetFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    public static String GetFileName(String path) {
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    public static String GetFileNameWithoutExtension(String path) {
        String name = GetFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
