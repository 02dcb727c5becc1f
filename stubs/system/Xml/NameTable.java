// Stand-in for the .NET-style class library: a marker; names are atomized by java.lang.String.intern().
package system.Xml;

public class NameTable extends XmlNameTable {
}
