// Stand-in for the .NET-style class library: an object describing its own type information.
package system.ComponentModel;

import system.Attribute;
import system.Type;

public interface ICustomTypeDescriptor {
    AttributeCollection GetAttributes();
    String GetClassName();
    String GetComponentName();
    TypeConverter GetConverter();
    EventDescriptor GetDefaultEvent();
    PropertyDescriptor GetDefaultProperty();
    Object GetEditor(Type editorBaseType);
    EventDescriptorCollection GetEvents();
    EventDescriptorCollection GetEvents(Attribute[] attributes);
    PropertyDescriptorCollection GetProperties();
    PropertyDescriptorCollection GetProperties(Attribute[] attributes);
    Object GetPropertyOwner(PropertyDescriptor pd);
}
