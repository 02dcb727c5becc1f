// Stand-in for the .NET-style class library: a marker; resolution is left to the JDK parsers.
package system.Xml;

public class XmlUrlResolver extends XmlResolver {
}
