package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * One input of a call activity, pairing a property name with a parameter name.
 */
public class bpmlCallInput extends bpmlBaseObject
{
	// Instance members
	// ---------------------------------------------------------
	private String m_parameter;
	private String m_property;


	/** Constructor */
	public bpmlCallInput()
	{
		// This constructor sets the tag without a package.
		super.set_strTag( TagNames.Input );
	}

	/** Constructor */
	public bpmlCallInput(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag( TagNames.Input );
	}
	/** Constructor */
	public bpmlCallInput(XmlNode node, bpmlPackage pack)
	{
		// The tag is set before parsing, so FromBPML sees an initialized object.
		this(pack);
		this.FromBPML(node);
	}

	/**
	 * Copies all properties and contained objects from a source object of the same class.
	 * @param obj The Call input object to copy from
	 */
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copying from an object of any other runtime class is silently skipped.
		if (!(Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))))
		{
			return;
		}

		super.CopyBPMLProperties(obj);
		m_property = ((bpmlCallInput) obj).m_property;
		m_parameter = ((bpmlCallInput) obj).m_parameter;
	}


	/**
	 * Update this Call input object according to a BPML source XmlNode
	 * This includes updating all properties and knowns contained objects/activities
	 */
	@Override
	public void FromBPML(XmlNode node)
	{
	    // Only the property and parameter attributes are read; child nodes are ignored.
	    super.FromBPML(node);
        
		// Handle attributes
		IEnumerator attributes = node.get_Attributes().GetEnumerator();
		while (attributes.MoveNext())
		{
			XmlAttribute attrib = (XmlAttribute) attributes.get_Current();
			// Simple properties
			if (TagNames.Property.equals(attrib.get_LocalName()))
			{
				this.set_property(attrib.get_Value());

			}else if (TagNames.Parameter.equals(attrib.get_LocalName()))
			{
				this.set_parameter(attrib.get_Value());
			}
		}
	}

	/**
	 * Converts this in-memory object to BPML
	 * This includes updating or creating all properties and contained objects/activities
	 */
	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
        //Create and initialize new node
		XmlElement XNode = (XmlElement)super.ToBPML(dom);
		
		// Set properties
		if (get_property() != null)
		{			
			// Null values are omitted but empty strings are still written, unlike in
			// bpmlCallOutput.
			XNode.SetAttribute(TagNames.Property, get_property());
		}
		if (get_parameter() != null)
		{			
			XNode.SetAttribute(TagNames.Parameter, get_parameter());
		}
		return XNode;
	}


	// Properties
	// -----------------------------------------

	/**
	 * Overrides the BaseObject's documentation property
	 */
	@Override
	public String get_documentation()	{		return super.get_documentation();	}
	/**
	 * This only delegates to the base class.
	 */
	@Override
	public void set_documentation(String value)	{		super.set_documentation(value);	}
	
	/**
	 * Overrides the BaseObject's name property
	 */
	@Override
	public String get_name()	{		return super.get_name();	}
	@Override
	public void set_name(String value)	{		super.set_name(value);	}
	
	/**
	 * The name of the parameter for this input
	 */
	public String get_parameter()	{		return m_parameter;	}
	public void set_parameter(String value)	{		m_parameter = value;	}

	/**
	 * The name of the property to be used as the source for this input
	 */
	public String get_property()	{		return m_property;	}
	public void set_property(String value)	{		m_property = value;	}
}
