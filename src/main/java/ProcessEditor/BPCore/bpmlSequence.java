/*
 * Models a sequence container that holds a context and an ordered list of child activities, and
 * reads and writes them as BPML. FromBPML turns each child node into a known activity through
 * bpmlActivity.GetByTag or, for other elements, a generic object. ToBPML writes the context before
 * the activities, which follow in list order. Emptiness combines the base container's check with
 * the context's, and Validate rejects an empty sequence.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

//
//	This class represents the bpml sequence element
//
public class bpmlSequence extends bpmlActivityContainer 
{


	public bpmlSequence() 
	{
		super();
		
		super.set_strTag(TagNames.Sequence);
	}


	/**
	 * Draws the sequence as two 25 by 25 SmallGateway primitives and creates its context; only
	 * this constructor creates the context, which get_IsEmpty and the linked-property methods
	 * read.
	 */
	public bpmlSequence(bpmlPackage pack) 
	{
		super(pack);
		
		super.set_strTag(TagNames.Sequence);
		
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size=new Size();
		size.__Ctor__(25, 25);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("SmallGateway");
		
		super.set_SecondPrimitive(new PresentationPrimitive(this));
		Size size2 = new Size();
		size2.__Ctor__(25, 25);
		super.get_SecondPrimitive().set_PrimitiveSize(size2);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");

		super.m_context = new bpmlContext(pack, this);
		
	}


	public bpmlSequence(XmlNode node, bpmlPackage pack) 
	{
		this(pack);
		FromBPML(node);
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
		}
		
		it = node.get_ChildNodes().GetEnumerator();
		while (it.MoveNext()) 
		{
			XmlNode it_node = (XmlNode) it.get_Current();
			if (TagNames.Documentation.equals(it_node.get_LocalName())) 
				this.set_documentation(super.GetTextFromNode(it_node));
			else if (TagNames.Context.equals(it_node.get_LocalName())) 
				this.get_context().FromBPML(it_node);
			else 
			{
				// Unknown element children are kept as generic objects so they are written back
				// out, while non-element nodes such as text are dropped; generic objects go into
				// the activity list but are not registered through AddChild.
				bpmlActivity activity = bpmlActivity.GetByTag(it_node, this.get_package());
				if (activity != null) 
				{
					super.get_activities().Add(activity);
					super.AddChild(activity);
				} 
				else if (it_node instanceof XmlElement)
				{
					bpmlGenericObject generic = new bpmlGenericObject(it_node,this.get_package(),this);
					super.get_activities().Add(generic);
				}
			}
		}
		
	}


	/**
	 * Linked properties are looked up only in the sequence's own context, not in its child
	 * activities.
	 */
	public Boolean HasLinkedProperty(String OldPropertyName)
		{
		return super.m_context.HasLinkedProperty(OldPropertyName);
		}


	public void RenameLinkedProperty(String OldPropertyName, 
		String NewPropertyName)
	{
	
	super.m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);
	
	}


	public XmlNode ToBPML(XmlDocument[] dom) 
	{
		
		XmlNode node = super.ToBPML(dom);
		XmlElement elt = (XmlElement) node;
		
		// The context is written only when it is non-empty, and ahead of every activity so it
		// leads the element.
		if (get_context() != null && (!get_context().get_IsEmpty())) 
		{
			XmlNode node2 = get_context().ToBPML(dom);
			elt.AppendChild(node2);
		}
		
		IEnumerator it = super.get_activities().GetEnumerator();
		while (it.MoveNext()) 
		{
			bpmlBaseObject activity = (bpmlBaseObject) it.get_Current();
			XmlNode node3 = activity.ToBPML(dom);
			elt.AppendChild(node3);
		}
		
		 return elt;
		
	}


	public Boolean Validate()
	{
	
	// An empty sequence fails with the ExSequenceEmpty message before any base validation runs.
	if (this.get_IsEmpty()) 
		throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExSequenceEmpty"));

	return super.Validate();
	
	}


	public Boolean get_IsEmpty() 
	{
		Boolean isEmpty = super.get_IsEmpty();
		
		if (isEmpty) 
			isEmpty = super.m_context.get_IsEmpty();
		
		return isEmpty;
	
	}

}
