/*
 * Property that passes its name and attributes to the base class and keeps the separate oName
 * string as its value.
 */
package ProcessEditor.BPCore;

import system.Attribute;

public class bpmlCollectionItemProperty extends bpmlGenericObjectProperty
{
	private String m_value = "";

    public bpmlCollectionItemProperty(String name, String oName, Attribute[] attrs)
	{
		super(name,attrs);
		m_value = oName;
	}

    public String get_Value()
    {
        return m_value;
    }
}
