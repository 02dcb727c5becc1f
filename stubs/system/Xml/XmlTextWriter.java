// Stand-in for the .NET-style class library: the StreamWriter and layout that XmlDocument.Save hands to javax.xml.transform.
package system.Xml;

import system.IO.StreamWriter;

public class XmlTextWriter {
    final StreamWriter m_writer;
    int m_formatting;
    int m_indentation = 2;

    public XmlTextWriter(StreamWriter writer) { m_writer = writer; }

    public void set_Formatting(int formatting) { m_formatting = formatting; }

    public void set_Indentation(int indentation) { m_indentation = indentation; }

    public void Close() { m_writer.close(); }
}
