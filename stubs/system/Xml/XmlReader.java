// Stand-in for the .NET-style class library: base of the readers handed to XmlDocument and the schema collection.
package system.Xml;

/**
 * Empty, unlike .NET's XmlReader; there are no reading or navigation members.
 */
public abstract class XmlReader {
}
