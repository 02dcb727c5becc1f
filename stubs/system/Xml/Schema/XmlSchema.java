// Stand-in for the .NET-style class library: a schema on org.apache.ws.commons.schema.XmlSchema.
package system.Xml.Schema;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import javax.xml.namespace.QName;

public class XmlSchema extends XmlSchemaObject {
    public XmlSchema() { super(new org.apache.ws.commons.schema.XmlSchema()); }

    XmlSchema(org.apache.ws.commons.schema.XmlSchemaObject x) { super(x); }

    private org.apache.ws.commons.schema.XmlSchema Schema() { return (org.apache.ws.commons.schema.XmlSchema) m_object; }

    /** Apache resolved what it read; this enters elements added through get_Items() and resolves their type names. */
    public void Compile(ValidationEventHandler validationEventHandler) {
        // The handler is never called and nothing is validated here, whereas .NET's Compile
        // reports schema errors to it, or throws when it is null.
        org.apache.ws.commons.schema.XmlSchema s = Schema();
        for (Object o : s.getItems())
            if (o instanceof org.apache.ws.commons.schema.XmlSchemaElement && ((org.apache.ws.commons.schema.XmlSchemaElement) o).getName() != null) {
                org.apache.ws.commons.schema.XmlSchemaElement e = (org.apache.ws.commons.schema.XmlSchemaElement) o;
                if (e.getSchemaType() == null && e.getSchemaTypeName() != null) e.setSchemaType(Wrap.Find(s, e.getSchemaTypeName()));
                s.getElements().putIfAbsent(new QName(s.getTargetNamespace(), e.getName()), e);
            }
    }

    public XmlSchemaObjectCollection get_Items() { return new XmlSchemaObjectCollection(Schema().getItems()); }

    public XmlSchemaObjectTable get_Elements() { return Globals(org.apache.ws.commons.schema.XmlSchema::getElements); }

    public XmlSchemaObjectTable get_SchemaTypes() { return Globals(org.apache.ws.commons.schema.XmlSchema::getSchemaTypes); }

    /** One kind of global declarations of this schema and, as .NET compiles them in, of the schemas it includes. */
    private XmlSchemaObjectTable Globals(
            Function<org.apache.ws.commons.schema.XmlSchema, Map<QName, ? extends org.apache.ws.commons.schema.XmlSchemaObject>> table) {
        Map<QName, org.apache.ws.commons.schema.XmlSchemaObject> all = new LinkedHashMap<>();
        Collect(Schema(), table, all, Collections.newSetFromMap(new IdentityHashMap<>()));
        return new XmlSchemaObjectTable(all);
    }

    private static void Collect(org.apache.ws.commons.schema.XmlSchema s,
            Function<org.apache.ws.commons.schema.XmlSchema, Map<QName, ? extends org.apache.ws.commons.schema.XmlSchemaObject>> table,
            Map<QName, org.apache.ws.commons.schema.XmlSchemaObject> all, Set<Object> seen) {
        if (!seen.add(s)) return;
        table.apply(s).forEach(all::putIfAbsent);
        for (org.apache.ws.commons.schema.XmlSchemaExternal e : s.getExternals())
            if (!(e instanceof org.apache.ws.commons.schema.XmlSchemaImport) && e.getSchema() != null) Collect(e.getSchema(), table, all, seen);
    }
}
