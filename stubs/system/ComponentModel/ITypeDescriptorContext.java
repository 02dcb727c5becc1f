// Stand-in for the .NET-style class library: the object and property a converter or editor works on.
package system.ComponentModel;

public interface ITypeDescriptorContext {
    Object get_Instance();
    PropertyDescriptor get_PropertyDescriptor();
}
