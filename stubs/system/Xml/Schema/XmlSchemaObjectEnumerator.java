// Stand-in for the .NET-style class library: enumerates the stand-ins of an XmlSchemaObjectCollection.
package system.Xml.Schema;

import system.Collections.IteratorEnumerator;

public class XmlSchemaObjectEnumerator extends IteratorEnumerator {
    XmlSchemaObjectEnumerator(Iterable<?> items) { super(items); }
}
