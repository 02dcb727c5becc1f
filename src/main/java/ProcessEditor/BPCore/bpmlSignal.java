/*
 * Models a signal definition with a type, element, multi flag, value text and a source, translated
 * to and from BPML. Every constructor creates a source parented to the signal. FromBPML replaces
 * that source when a source child is present, and ToBPML writes it only when it is non-empty.
 * CopyBPMLProperties copies the same fields and makes a fresh source from the other signal's one.
 */
package ProcessEditor.BPCore;

import system.ClrBoolean;
import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

//
//	This class represents the bpml signal element
//
public class bpmlSignal extends bpmlBaseObject {

	private String m_element = null;
	private Boolean m_multi = false;
	private bpmlSignalSource m_source = null;
	private String m_type = null;
	private String m_value = null;


	public bpmlSignal() 
	{
		
		super.set_strTag(TagNames.Signal);
		
		m_source = new bpmlSignalSource();
		m_source.set_Parent(this);
	}


	public bpmlSignal(bpmlPackage pack) 
	{
		super(pack);
		
		super.set_strTag(TagNames.Signal);
		
		m_source = new bpmlSignalSource(pack);
		m_source.set_Parent(this);
		
	}


	/**
	 * Builds a package-bound signal, then attaches it under aParent.
	 */
	public bpmlSignal(bpmlPackage pack,bpmlBaseObject aParent) 
	{
		this(pack);
		
		super.set_Parent(aParent);
	}


	public bpmlSignal(XmlNode node, bpmlPackage pack) 
	{
		this(pack);
		FromBPML(node);
	}


	public void CopyBPMLProperties(bpmlBaseObject obj) 
	{
	
		if (!Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) 
			return;
	
		super.CopyBPMLProperties(obj);
	
		this.m_type = (((bpmlSignal)obj).m_type);
		this.m_element = (((bpmlSignal)obj).m_element);
		this.m_multi = (((bpmlSignal)obj).m_multi);
		this.m_value = (((bpmlSignal)obj).m_value);
	
		// When the other signal has a source, this one gets its own copy in this package rather
		// than sharing it; otherwise the existing source is kept.
		if (((bpmlSignal)obj).m_source!= null)
			{
			this.m_source = new bpmlSignalSource(this.get_package());
			this.m_source.CopyBPMLProperties(((bpmlSignal)obj).m_source);
			}
	
		}


	public void FromBPML(XmlNode node) 
	{
		
		super.FromBPML(node);
		
		IEnumerator it = node.get_Attributes().GetEnumerator();
		while (it.MoveNext()) 
		{
			XmlAttribute attr = (XmlAttribute) it.get_Current();
			if (TagNames.Name.equals(attr.get_LocalName())) 
				this.set_name(attr.get_Value());
			else if (TagNames.Type.equals(attr.get_LocalName())) 
				this.set_type(attr.get_Value());
			else if (TagNames.Element.equals(attr.get_LocalName())) 
				this.set_element(attr.get_Value());
			else if (TagNames.Multi.equals(attr.get_LocalName())) 
				this.set_multi(ClrBoolean.Parse(attr.get_Value()));
		}
		
		it = node.get_ChildNodes().GetEnumerator();
		while (it.MoveNext()) 
		{
			XmlNode it_node = (XmlNode) it.get_Current();
			if (TagNames.Documentation.equals(it_node.get_LocalName())) 
				this.set_documentation(super.GetTextFromNode(it_node));
			else if (TagNames.Source.equals(it_node.get_LocalName())) 
			{
				set_source(new bpmlSignalSource(it_node, this.get_package()));
				get_source().set_Parent(this);
			} 
			else if (TagNames.Value.equals(it_node.get_LocalName())) 
				this.set_value(super.GetTextFromNode(it_node));
		}
		
	}


	public XmlNode ToBPML(XmlDocument[] dom) 
	{
		
		XmlNode node = super.ToBPML(dom);
		XmlElement elt = (XmlElement) node;
	
		if (this.get_type() != null) 
			elt.SetAttribute(TagNames.Type, this.get_type());
	
		if (this.get_element() != null) 
			elt.SetAttribute(TagNames.Element, this.get_element());
	
		// Multi is always written, as lowercase true or false, whereas type and element are
		// omitted when null.
		elt.SetAttribute(TagNames.Multi, this.get_multi().toString().toLowerCase());
	
		// The value text goes through the base SetValueNode using the first document in dom.
		super.SetValueNode(dom[0], elt, this.get_value());
	
		if (this.get_source() != null && (!this.get_source().get_IsEmpty())) 
			{
			XmlNode node2 = this.get_source().ToBPML(dom);
			elt.AppendChild(node2);
			}
	
		return elt;
		
	}


	public String get_element() 
	{
		return m_element;
	}
	
	
	public void set_element(String value) 
	{
		m_element = value;
	}
	
	
	/**
	 * Empty only when the base is empty, type, element and value are each null or "", and the
	 * source is empty; multi does not count. The source check needs m_source to be non-null, which
	 * each constructor ensures.
	 */
	public Boolean get_IsEmpty() 
	{
		Boolean isEmpty = super.get_IsEmpty();
		if (isEmpty) 
		{
		isEmpty = (m_type == null ||"".equals(m_type)) &&
				(m_element == null ||"".equals(m_element)) &&
				(m_value == null ||"".equals(m_value));
				if (isEmpty) 
					isEmpty = m_source.get_IsEmpty();
		}
		return isEmpty;
	}

	public Boolean get_multi() 
	{
		return m_multi;
	}

	public void set_multi(Boolean value) 
	{
		m_multi = value;
	}
	
	public bpmlSignalSource get_source() 
	{
		return m_source;
	}
	
	public void set_source(bpmlSignalSource value) 
	{
		m_source = value;
	}

	public String get_type() 
	{
		return m_type;
	}

	public void set_type(String value) 
	{
		m_type = value;
	}
	
	public String get_value() 
	{
		return m_value;
	}
	
	public void set_value(String value) 
	{
		m_value = value;
	}

}
