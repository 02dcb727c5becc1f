/*
 * Models an output element of an action: three optional string attributes (type, element, xpath)
 * plus an ordered list of values, layered on the shared base object with the TagNames.Output tag.
 * FromBPML reads the attributes by local name and wraps every child node as a bpmlGenericObject
 * parented to this output. ToBPML writes the set attributes and then each value back as a child in
 * list order. CopyBPMLProperties copies the attributes and rebuilds each generic value from its
 * own serialised XML. get_IsEmpty looks at the attributes first and only then at the values.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlActionOutput extends bpmlBaseObject 
{

	private String m_type;

	private String m_element;

	/**
	 * Created with the object, so get_values never returns null; entries are either
	 * bpmlGenericObject instances or other objects handled through their string form.
	 */
	private bpmlGenericObjectList m_values = new bpmlGenericObjectList();

	private String m_xpath;

	public bpmlActionOutput()
	{
		super.set_strTag(TagNames.Output);
	}

	public bpmlActionOutput(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Output);
	}

	public bpmlActionOutput(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		FromBPML(node);
	}


	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// super.getClass() is this object's runtime class, so attributes are copied only when both
		// objects have exactly the same class.
		if(Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))){

			//Copy the base class
			super.CopyBPMLProperties(obj);

			this.set_type(((bpmlActionOutput)obj).get_type());
			this.set_element(((bpmlActionOutput)obj).get_element());
			this.set_xpath((((bpmlActionOutput)obj).get_xpath()));
		}

		// This value loop runs whether or not the class check above passed, and it appends after
		// any values this output already holds rather than replacing them.
		Object objValue;
		// Iterate values collection and copy
		IEnumerator objEnum = ((bpmlActionOutput)obj).get_values().GetEnumerator();
		while(objEnum.MoveNext()){
			objValue = objEnum.get_Current();
			if (!(objValue instanceof bpmlGenericObject))
			{
				// Values that are not generic objects are copied as their toString text.
				get_values().Add(objValue.toString());
			}
			else
			{
				// Each generic value is serialised into a scratch document rooted at <copy/> and
				// then rebuilt from that XML, so the new value is built from XML rather than from
				// the source object and is parented to this output.
				XmlDocument[] valueDom = { new XmlDocument() };
				valueDom[0].LoadXml("<copy/>");
				XmlNode valueNode = ((bpmlGenericObject)objValue).ToBPML(valueDom);
				bpmlGenericObject newValue = new bpmlGenericObject(get_package(), this);
				// If serialising gives null, an empty generic object with this package and parent
				// is kept instead, so the copy still holds one value per source value.
				if (valueNode != null) newValue = new bpmlGenericObject(valueNode, get_package(), this);
				newValue.set_Parent(this);
				get_values().Add(newValue);
			}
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
			if (TagNames.Type.equals(att.get_LocalName()))
				set_type(att.get_Value());
			else if (TagNames.Element.equals(att.get_LocalName()))
				set_element(att.get_Value());
			else if (TagNames.Xpath.equals(att.get_LocalName()))
				set_xpath(att.get_Value());
		}

		// Child nodes are the values
		IEnumerator children = node.get_ChildNodes().GetEnumerator();
		// Every child node, of whatever node type, is wrapped as a generic value in document
		// order.
		while (children.MoveNext())
		{
			XmlNode childNode = (XmlNode)children.get_Current();
			bpmlGenericObject obj = new bpmlGenericObject(childNode, this.get_package(), this);
			obj.set_Parent(this);
			get_values().Add(obj);
		}
	}

	//Write to bpml
	public XmlNode ToBPML(XmlDocument dom[])
	{
		XmlNode node = super.ToBPML(dom);
		//Cast to an element to allow us to set the Attributes 
		XmlElement elem = (XmlElement) node;

		//Create a type attribute, if set
		if (get_type() != null)
			elem.SetAttribute(TagNames.Type, get_type());

		if (get_element() != null)
			elem.SetAttribute(TagNames.Element, get_element());

		//Create an xpath attribute, if set
		if (get_xpath() != null)
			elem.SetAttribute(TagNames.Xpath, this.get_xpath());

		Object objValue;
		IEnumerator objEnum = get_values().GetEnumerator();
		while( objEnum.MoveNext()){
			objValue = objEnum.get_Current();

			//If not a generic object then write its text as a value node instead of a wrapper node.
			if (!(objValue instanceof bpmlGenericObject))
			{
				super.SetValueNode(dom[0], elem, objValue.toString());
			}
			else
			{				
				XmlNode newNode = ((bpmlGenericObject)objValue).ToBPML(dom);
				// A generic value that serialises to null is left out of the written element.
				if (newNode != null)
					elem.AppendChild(newNode);
			}
		}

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
		// Attributes count as unset when null or "", as in the input element.
		if (isEmpty)
			isEmpty = (m_type == null || "".equals(m_type)) && (m_element == null || "".equals(m_element)) && (m_xpath == null || "".equals(m_xpath));

		if (!isEmpty)
			return isEmpty;

		// Check the values as well
		IEnumerator objEnum = m_values.GetEnumerator();
		bpmlGenericObject msg;
		while(objEnum.MoveNext()){
			msg = (bpmlGenericObject)objEnum.get_Current();
			isEmpty = msg.get_IsEmpty();
			if (!isEmpty)
				break;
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

	public String get_type()
	{
		return this.m_type;
	}

	public void set_type(String value)
	{
		this.m_type = value;
	}

	public bpmlGenericObjectList get_values()
	{		
		return this.m_values;
	}

	public String get_xpath()
	{
		return this.m_xpath;
	}
	public void set_xpath(String value)
	{
		this.m_xpath=value;
	}
}
