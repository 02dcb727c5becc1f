package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * One output of a call activity: a parameter, the xpath it is written to, and any content nested
 * inside the element.
 */
public class bpmlCallOutput extends bpmlBaseObject
{
	// Instance members
	// ---------------------------------------------------------
	private String m_parameter;
	private String m_xpath;
	/**
	 * This list can hold bpmlGenericObject items and plain values, which are written as text.
	 */
	private bpmlGenericObjectList m_values = new bpmlGenericObjectList();


	/** Constructor */
	public bpmlCallOutput()
	{
		super.set_strTag( TagNames.Output );
	}

	
	/** Constructor */
	public bpmlCallOutput(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag( TagNames.Output );
	}
	
	/** Constructor */
	public bpmlCallOutput(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		this.FromBPML(node);
	}

	
	/**
	 * Copies all properties and contained objects from a source object of the same class.
	 * @param obj The Call output object to copy from
	 */
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		if (!(Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))))
		{
			return;
		}

		// Handle properties
		super.CopyBPMLProperties(obj);
		m_parameter = ((bpmlCallOutput) obj).m_parameter;
		m_xpath = ((bpmlCallOutput) obj).m_xpath;

		// Handle collections and nodes added during construction
		IEnumerator values = ((bpmlCallOutput) obj).get_values().GetEnumerator();
		while (values.MoveNext())
		{
			Object srcValue = values.get_Current();
			// Values that are not generic objects are copied as their toString text.
			if (!(srcValue instanceof bpmlGenericObject))
			{
				this.get_values().Add( srcValue.toString() );
				continue;
			}
			// A generic value is copied by writing it into a scratch document rooted at <copy/>
			// and building a new object from that XML.
			XmlDocument[] valueDom = { new XmlDocument() };
			valueDom[0].LoadXml("<copy/>");
			XmlNode valueNode = ((bpmlGenericObject) srcValue).ToBPML(valueDom);
			bpmlGenericObject newGO = new bpmlGenericObject(this.get_package(), this);
			// If the source writes no node, an empty generic object is added instead, so the copy
			// has as many values as the source.
			if (valueNode != null) newGO = new bpmlGenericObject(valueNode, this.get_package(), this);
			newGO.set_Parent(this);
			this.get_values().Add(newGO);
		}
	}


	/**
	 * Update this Call output object according to a BPML source XmlNode
	 * This includes updating all properties and knowns contained objects/activities
	 */
	@Override
	public void FromBPML(XmlNode node)
	{
	    super.FromBPML(node);
        
		// Handle attributes
		IEnumerator attributes = node.get_Attributes().GetEnumerator();
		while (attributes.MoveNext())
		{
			XmlAttribute attrib = (XmlAttribute) attributes.get_Current();
			// Simple properties
			if (TagNames.Parameter.equals(attrib.get_LocalName()))
			{
				this.set_parameter(attrib.get_Value());

			}else if (TagNames.Xpath.equals(attrib.get_LocalName()))
			{
				this.set_xpath(attrib.get_Value());
			}
		}

		// Handle child nodes: every child becomes a generic value object
		IEnumerator children = node.get_ChildNodes().GetEnumerator();
		while (children.MoveNext())
		{
			XmlNode childNode = (XmlNode) children.get_Current();
			// Every child node becomes a value, whatever its kind or name.
			bpmlGenericObject newGO = new bpmlGenericObject(childNode, this.get_package(),this);
			newGO.set_Parent(this);
			this.get_values().Add(newGO);
		}
	}

	/**
	 * Converts this in-memory object to BPML
	 * This includes updating or creating all properties and contained objects/activities
	 */
	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		// Create and initialize new node
		XmlElement XNode = (XmlElement)super.ToBPML(dom);
		
		// Set properties
		if (get_parameter() != null && !"".equals(get_parameter()))
		{			
			XNode.SetAttribute(TagNames.Parameter, get_parameter());
		}
		if (get_xpath() != null && !"".equals(get_xpath()))
		{			
			XNode.SetAttribute(TagNames.Xpath, get_xpath());
		}
		
		// Build collections and nodes
		IEnumerator values = get_values().GetEnumerator();
		while (values.MoveNext())
		{
			Object srcValue = values.get_Current();
			if ( !(srcValue instanceof bpmlGenericObject) )
			{
				// A plain value is written through SetValueNode as its toString text.
				super.SetValueNode(dom[0], XNode, srcValue.toString());
			}
			else
			{
				XmlNode valueNode = ((bpmlGenericObject)srcValue).ToBPML(dom);
				// A generic value that writes no node is left out of the output.
				if (valueNode != null)
				{
					XNode.AppendChild(valueNode);
				}
			}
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
	 * The name of the parameter for this output
	 */
	public String get_parameter()	{		return m_parameter;	}
	public void set_parameter(String value)	{		m_parameter = value;	}
	
	/**
	 * A generic list containing everything inside the output element
	 */
	public bpmlGenericObjectList get_values()	{		return m_values;	}
	
	/**
	 * The xpath that points to the source of this output
	 */
	public String get_xpath()	{		return m_xpath;	}
	public void set_xpath(String value)	{		m_xpath = value;	}
}
