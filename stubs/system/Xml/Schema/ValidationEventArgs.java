// Stand-in for the .NET-style class library: arguments of a schema validation event (none are raised).
package system.Xml.Schema;

import system.EventArgs;

public class ValidationEventArgs extends EventArgs {
}
