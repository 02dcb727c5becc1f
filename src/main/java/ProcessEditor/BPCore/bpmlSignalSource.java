/*
 * Models a signal source that carries an optional property attribute and an optional condition
 * child, and converts to and from BPML XML. FromBPML lets the base class read its part of the node
 * first, then picks up the property attribute and the condition text. ToBPML extends the element
 * the base class returns with the same two values, writing each only when it is not null.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSignalSource extends bpmlBaseObject
{

	public bpmlSignalSource()
	{
		super();
		super.set_strTag(TagNames.Source);
	}
	public bpmlSignalSource(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Source);
	}
	public bpmlSignalSource(bpmlPackage pack, bpmlBaseObject aParent)
	{
		super(pack);
		super.set_strTag(TagNames.Source);
		super.set_Parent(aParent);
	}
	/**
	 * The package constructor runs first, so the tag is already set before FromBPML reads the
	 * node.
	 */
	public bpmlSignalSource(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		this.FromBPML(node);
	}

	@Override
	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		// Only the Property attribute is read here; the base reader has already handled the rest
		// of the node.
		for (IEnumerator attrIt = node.get_Attributes().GetEnumerator(); attrIt.MoveNext();)
		{
			XmlAttribute attribute = (XmlAttribute)attrIt.get_Current();
			if (ProcessEditor.BPCore.TagNames.Property.equals(attribute.get_LocalName()))
			{
					set_property(attribute.get_Value());
			}
		}
		// Each Condition child overwrites m_condition, so if there are several, the text of the
		// last one is kept.
		for (IEnumerator childIt = node.get_ChildNodes().GetEnumerator(); childIt.MoveNext();)
		{
			XmlNode node2 = (XmlNode)childIt.get_Current();
			if (ProcessEditor.BPCore.TagNames.Condition.equals(node2.get_LocalName()))
			{
					set_condition(super.GetTextFromNode(node2));
			}
		}
	}
	@Override
	public XmlNode ToBPML(XmlDocument[] dom_ref)
	{
		XmlNode dom_node = super.ToBPML(dom_ref);
		XmlDocument dom = dom_ref[0];
		// The cast expects the base ToBPML to return an element, since SetAttribute and
		// SetConditionNode work on it.
		XmlElement node = (XmlElement)dom_node;
		if (get_property() != null)
		{
			node.SetAttribute(TagNames.Property, get_property());
		}

		if (get_condition() != null)
		{
			super.SetConditionNode(dom, node, this.get_condition());
		}

		return node;
	}

	private String m_condition = null;
	public String get_condition()
	{
		return m_condition;
	}
	public void set_condition(String value)
	{
		m_condition = value;
	}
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
	public Boolean get_IsEmpty()
	{
		Boolean isEmpty = super.get_IsEmpty();
		if (isEmpty)
		{
			// The fields are checked only when the base object is empty; for example, property ""
			// with condition null still counts as empty.
			isEmpty = (m_property == null || m_property.isEmpty()) && (m_condition == null || m_condition.isEmpty());
		}
		return isEmpty;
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
	private String m_property = null;
	public String get_property()
	{
		return m_property;
	}
	public void set_property(String value)
	{
		m_property = value;
	}

}
