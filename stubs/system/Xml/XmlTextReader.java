// Stand-in for the .NET-style class library: hands the bytes of a MemoryStream on as a java.io.InputStream.
package system.Xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import system.IO.MemoryStream;

public class XmlTextReader extends XmlReader {
    private final MemoryStream m_stream;

    public XmlTextReader(MemoryStream stream) { m_stream = stream; }

    public InputStream get_Stream() { return new ByteArrayInputStream(m_stream.toByteArray()); }
}
