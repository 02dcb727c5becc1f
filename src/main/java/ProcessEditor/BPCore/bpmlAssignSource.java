package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// <summary>
// Source of an assign: a property and an optional xpath.
// </summary>
public class bpmlAssignSource extends bpmlBaseObject
{
	private String m_property;
	private String m_xpath;

	public bpmlAssignSource()
	{
		set_strTag(TagNames.Source);
	}

	public bpmlAssignSource(bpmlPackage pack)
	{
		super(pack);
		set_strTag(TagNames.Source);
	}

	public bpmlAssignSource(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		FromBPML(node);
	}

	// <summary>
	// FromBPML - Method to traverse through the BPML and populate
	// the values to this object.
	// </summary>


	@Override
	public void FromBPML(XmlNode node)
	{
		// Only the property and xpath attributes are read here. Child nodes add nothing at this
		// level.
		super.FromBPML(node);
		XmlAttribute attribute;
		IEnumerator myEnum = node.get_Attributes().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			attribute = (XmlAttribute)myEnum.get_Current();
			if (TagNames.Property.equals(attribute.get_LocalName())) 
			{
				this.set_property( attribute.get_Value());
			} 
			else if (TagNames.Xpath.equals(attribute.get_LocalName())) 
			{
				this.set_xpath( attribute.get_Value());
			}
		}
	}

	// <summary>
	// Method to deduce and obtain the PackageBuilder
	// presentation of this object.
	// </summary>
	// <returns>A System.Xml.XmlElement that represents this object.</returns>


	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlElement element = (XmlElement)super.ToBPML(dom);
		if (this.get_property() != null) 
		{
			element.SetAttribute( TagNames.Property, this.get_property());
		}
		// Any non-null xpath is written, including an empty string.
		if (this.get_xpath() != null) 
		{
			element.SetAttribute( TagNames.Xpath, this.get_xpath());
		}
		return element;
	}

	/**
	 * These overrides only pass through to the base and add no behavior.
	 */
	@Override
	public String get_documentation() 
	{
		return super.get_documentation();
	}

	@Override
	public void set_documentation(String value) 
	{
		super.set_documentation(value);
	}

	@Override
	public String get_name() 
	{
		return super.get_name();
	}

	@Override
	public void set_name(String value)
	{
		super.set_name(value);
	}

	public String get_property() 
	{
		return m_property;
	}

	public void set_property(String value) 
	{
		m_property = value;
	}

	public String get_xpath() 
	{
		return m_xpath;
	}

	public void set_xpath(String value) 
	{
		m_xpath = value;
	}
}
