// Stand-in for the .NET-style class library: a schema cache on one org.apache.ws.commons.schema.XmlSchemaCollection.
package system.Xml.Schema;

import java.io.File;
import java.util.HashMap;
import org.xml.sax.InputSource;
import system.Xml.XmlReader;
import system.Xml.XmlResolver;
import system.Xml.XmlTextReader;

public class XmlSchemaCollection {
    private final org.apache.ws.commons.schema.XmlSchemaCollection m_schemas = new org.apache.ws.commons.schema.XmlSchemaCollection();
    private final HashMap<String, XmlSchema> m_byNamespace = new HashMap<>();

    /** Reads the schema at url (a URL or a file path); its relative includes/imports resolve against it. */
    public XmlSchema Add(String ns, String url) {
        String uri = url.matches("[A-Za-z][A-Za-z0-9+.-]+:.*") ? url : new File(url).getAbsoluteFile().toURI().toString();
        return Read(ns, new InputSource(uri), uri);
    }

    /** Reads the schema from an XmlTextReader; relative includes/imports resolve against the current directory. */
    public XmlSchema Add(String ns, XmlReader reader, XmlResolver resolver) {
        return Read(ns, new InputSource(((XmlTextReader) reader).get_Stream()), new File("").getAbsoluteFile().toURI().toString());
    }

    /** As .NET, a schema added again for a namespace replaces the one before (under a new system id, as Apache will not
     *  take the same namespace and system id twice). */
    private XmlSchema Read(String ns, InputSource source, String systemId) {
        String id = systemId;
        for (int n = 1; m_schemas.getXmlSchema(id).length > 0; n++) id = systemId + "#" + n;
        source.setSystemId(id);
        XmlSchema schema;
        try {
            schema = (XmlSchema) Wrap.WrapObject(m_schemas.read(source));
        } catch (RuntimeException e) {
            throw new system.Exception(e.getMessage());
        }
        String tns = ((org.apache.ws.commons.schema.XmlSchema) schema.m_object).getTargetNamespace();
        m_byNamespace.put(ns != null ? ns : tns != null ? tns : "", schema);
        return schema;
    }

    /** The schema added for that target namespace, or null. */
    public XmlSchema get_Item(String ns) { return m_byNamespace.get(ns == null ? "" : ns); }
}
