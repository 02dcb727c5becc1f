/*
 * Models an input element of an action as three optional string attributes (property, element and
 * xpath) layered on the shared base object. Each constructor gives the object the TagNames.Input
 * tag. FromBPML lets the base read the node first and then picks out these three attributes by
 * local name. ToBPML lets the base build the element and then adds the attributes that are set.
 * CopyBPMLProperties copies them from another object of the same runtime class, and get_IsEmpty
 * treats null and "" alike as unset.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlActionInput extends bpmlBaseObject
{

	private String m_property;

	private String m_element;

	private String m_xpath;

	public bpmlActionInput()
	{
		super.set_strTag(TagNames.Input);
	}

	public bpmlActionInput(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Input);
	}

	public bpmlActionInput(bpmlPackage pack, bpmlBaseObject aParent)
	{
		super(pack);
		super.set_strTag(TagNames.Input);
		super.set_Parent(aParent);
	}

	public bpmlActionInput(XmlNode node, bpmlPackage pack)
	{
		// Chaining to this(pack) sets the package and tag before FromBPML reads the node.
		this(pack);
		FromBPML(node);
	}


	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// super.getClass() still returns this object's own runtime class, so copying happens only
		// when both objects have exactly the same class; otherwise nothing is copied, not even
		// base properties.
		if(Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))){

			//Copy the base class
			super.CopyBPMLProperties(obj);

			this.set_property(((bpmlActionInput)obj).get_property());
			this.set_element(((bpmlActionInput)obj).get_element());
			this.set_xpath(((bpmlActionInput)obj).get_xpath());
		}

	}

	//Read bpml into member variables
	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		//Get the attributes for this node
		IEnumerator attrib = node.get_Attributes().GetEnumerator();
		while (attrib.MoveNext())
		{
			XmlAttribute att = (XmlAttribute)attrib.get_Current();
			// Matching is on the local name, so a namespace prefix on the attribute does not
			// matter; attributes with other names are skipped here.
			if (TagNames.Property.equals(att.get_LocalName()))
				set_property(att.get_Value());
			else if (TagNames.Element.equals(att.get_LocalName()))
				set_element(att.get_Value());
			else if (TagNames.Xpath.equals(att.get_LocalName()))
				set_xpath(att.get_Value());
		}
	}

	public XmlNode ToBPML(XmlDocument dom[])
	{
		// The base creates the element from dom, which is passed as a one-slot array, and the cast
		// below expects it to be an XmlElement.
		XmlNode node = super.ToBPML(dom);
		//Cast to an element to allow us to set the Attributes
		XmlElement elem = (XmlElement) node;

		//Create each attribute that has a value
		if (get_property() != null)
			elem.SetAttribute(TagNames.Property, get_property());

		if (get_element() != null)
			elem.SetAttribute(TagNames.Element, get_element());

		// Unlike property and element, which are written even when empty, xpath is written only
		// when non-empty, so an input read with xpath="" comes back without that attribute.
		if (get_xpath() != null && !"".equals(get_xpath()))
			elem.SetAttribute(TagNames.Xpath, get_xpath());

		return elem;
	}


	public String get_documentation()
	{
		return super.get_documentation();
	}

	public void set_documentation(String value)
	{
		super.set_documentation(value);
	}

	public String get_element()
	{
		return m_element;
	}

	public void set_element(String value)
	{
		this.m_element = value;
	}

	public Boolean get_IsEmpty()
	{
		Boolean isEmpty = super.get_IsEmpty();
		if (isEmpty){
			// Reached only when the base is empty; the object stays empty only if all three
			// attributes are null or "", so property="x" alone makes it non-empty.
			isEmpty = (m_property == null || "".equals(m_property)) && (m_element == null || "".equals(m_element)) && (m_xpath == null || "".equals(m_xpath));
		}
		return isEmpty;
	}

	public String get_name()
	{
		return super.get_name();
	}

	public void set_name(String value)
	{
		super.set_name(value);
	}

	public String get_property()
	{
		return this.m_property;
	}

	public void set_property(String value)
	{
		this.m_property = value;
	}

	public String get_xpath()
	{
		return this.m_xpath;
	}
	public void set_xpath(String value)
	{
		this.m_xpath = value;
	}
}
