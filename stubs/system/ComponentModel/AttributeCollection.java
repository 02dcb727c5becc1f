// Stand-in for the .NET-style class library: the attributes of a member.
package system.ComponentModel;

import system.Attribute;
import system.Type;

public class AttributeCollection {
    private final Attribute[] m_attributes;

    public AttributeCollection(Attribute[] attributes) {
        m_attributes = attributes == null ? new Attribute[0] : attributes.clone();
    }

    /** The attribute of exactly this type (the last one, as .NET keeps one per type), else null. */
    public Attribute get_Item(Type attributeType) {
        Attribute found = null;
        for (Attribute a : m_attributes)
            if (a.getClass() == attributeType.get_Class()) found = a;
        return found;
    }
}
