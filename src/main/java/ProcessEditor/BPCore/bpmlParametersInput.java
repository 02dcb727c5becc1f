package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
* Input parameter of a BPML object. A parameters input is defined as a single parameter of a &lt;parameters&gt; object.
* This is part of the formal parameter declaration of a PROCESS
*/
public class bpmlParametersInput extends bpmlBaseObject 
	{

	/**
	 * Kept as text. Null means no required attribute was read or set.
	 */
	private String m_required = null; // Spec: Indicates if it is required to supply a value for this parameter.

	/**
	* Construts a new empty input parameter.
	*/
	public bpmlParametersInput() 
		{
		super.set_strTag(TagNames.Input);
		} 

	/**
	* Construct a new input parameter.
	* @param pack The package hosting this object
	*/
	public bpmlParametersInput(bpmlPackage pack) 
		{
		super(pack);
		super.set_strTag(TagNames.Input);
		}
 

	/**
	* Create a new input parameter for BPML
	* @param node The XML node hosting the &lt;input/&gt; element
	* @param pack The package hosting this object
	*/
	public bpmlParametersInput(XmlNode node, bpmlPackage pack) 
		{
		this(pack);
		this.FromBPML(node);
		}

	/**
	* Copy all BPML properties, including child elements, from a bpmlParametersInput object.
	* This is paramount to obj.ToBPML().FromBPML(this.ToBPML())
	* @param obj The object having the required properties
	*/
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj) 
		{
		// Copies only between objects of exactly the same runtime class. Otherwise nothing
		// happens.
		if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) 
			{
			super.CopyBPMLProperties(obj); // copy base association
			this.m_required = ((bpmlParametersInput)obj).m_required;
			}
		}

	/**
	* Load a XmlNode into this object
	* @param node The XML node hosting necessary informations
	*/
	@Override
	public void FromBPML(XmlNode node) 
		{
		super.FromBPML(node);
		// Step through the attributes
		IEnumerator attribs = node.get_Attributes().GetEnumerator();
		// Only name and required are read here. Other attributes are left to the base class or
		// ignored.
		while (attribs.MoveNext()) 
			{
			XmlAttribute xNode = (XmlAttribute)attribs.get_Current();
			if (TagNames.Name.equals(xNode.get_LocalName())) 
				{
				this.set_name(xNode.get_Value());
				} 
			else if (TagNames.Required.equals(xNode.get_LocalName())) 
				{
				this.set_required(xNode.get_Value());
				}
			}
		}

	/**
	* Export a &lt;input/&gt; object to BPML.
	* @param dom The 'mother' node. This should be an XmlDocument object.
	* @return An XmlNode object hosting the &lt;input/&gt; element.
	*/
	@Override
	public XmlNode ToBPML(XmlDocument[] dom) 
		{
		XmlNode pNode = super.ToBPML(dom);
		XmlElement pElement = (XmlElement)pNode; // input node
		// The attribute is omitted when the value is null or empty. Otherwise it is lower-cased,
		// so "True" is written as "true".
		if (this.get_required() != null && !"".equals(this.get_required())) 
			{
			pElement.SetAttribute(TagNames.Required, this.get_required().toLowerCase());
			}
		return (pNode);
		}

	/**
	* Get the documentation text for this object
	* @return The associated documentation text
	*/
	@Override
	public String get_documentation() 
		{
		return super.get_documentation();
		}

	/**
	* Set the documentation text for this object
	* @param value The new documentation text
	*/
	@Override
	public void set_documentation(String value) 
		{
		super.set_documentation(value); 
		} 

	/**
	* Get if the input parameter is mandatory or not
	* @return The value as a boolean string
	*/
	public String get_required() 
		{
		return this.m_required;
		}

	/**
	* Declare if a parameter is mandatory or not
	* @param value The new knowledge
	*/
	public void set_required(String value) 
		{
		this.m_required = value;
	}
}
