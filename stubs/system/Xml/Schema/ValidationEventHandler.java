// Stand-in for the .NET-style class library: a validation callback, kept as its system.Reflection.MethodInfo.
package system.Xml.Schema;

import system.Reflection.MethodInfo;

public class ValidationEventHandler {
    private final MethodInfo m_method;

    public ValidationEventHandler(MethodInfo method) { m_method = method; }
}
