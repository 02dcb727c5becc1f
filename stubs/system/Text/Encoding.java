// Stand-in for the .NET-style class library: a text encoding on java.nio.charset.Charset.
package system.Text;

public class Encoding {
    private static final Encoding s_default = new Encoding(java.nio.charset.StandardCharsets.UTF_8);
    private final java.nio.charset.Charset m_charset;

    private Encoding(java.nio.charset.Charset charset) { m_charset = charset; }
    public static Encoding get_Default() { return s_default; }
    public java.nio.charset.Charset get_Charset() { return m_charset; }
}
