package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * An event-based choice container. Its events are kept both in m_events and in the base child
 * list.
 */
public class bpmlChoice extends bpmlActivityContainer
{

	/**
	 * This must stay in step with the child list: every event add and remove touches both.
	 */
	private bpmlChoiceEventsList m_events = new bpmlChoiceEventsList();

	/** Constructor */
	public bpmlChoice()
	{
		// This constructor sets no primitives and adds no default events.
		super();
		super.set_strTag( TagNames.Choice );
	}

	/** Constructor */
	public bpmlChoice(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag( TagNames.Choice );

		// Initialize the first and seconds primitives and set the forms for this primitive
		super.set_FirstPrimitive( new PresentationPrimitive(this) );
		// Both the gateway shape and the small gateway shape are 75 by 75.
		Size size = new Size();
		size.__Ctor__(75,75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("EventBasedExclusiveGateway");
		super.set_SecondPrimitive( new PresentationPrimitive(this) );
		Size secondSize = new Size();
		secondSize.__Ctor__(75,75);
		super.get_SecondPrimitive().set_PrimitiveSize(secondSize);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		// Start with two empty events
		bpmlChoiceEvent event = new bpmlChoiceEvent(this.get_package());
		m_events.Add(event);
		super.AddChild( event );
		event = new bpmlChoiceEvent(this.get_package());
		m_events.Add(event);
		super.AddChild( event );
		super.set_isFanChildren(true);
	}
	
	
	/** Constructor */
	public bpmlChoice(XmlNode node, bpmlPackage pack)
	{
		// This does not chain to this(pack), because that would add the two default events and
		// parsed events would be added after them.
		super(pack);
		super.set_strTag( TagNames.Choice );
		
		// Initialize the first and seconds primitives and set the forms for this primitive
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size = new Size();
		size.__Ctor__(75,75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("EventBasedExclusiveGateway");
		super.set_SecondPrimitive(new PresentationPrimitive(this));
		Size secondSize = new Size();
		secondSize.__Ctor__(75,75);
		super.get_SecondPrimitive().set_PrimitiveSize(secondSize);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		// Fan layout is set before parsing, as in the package constructor.
		super.set_isFanChildren( true);
		this.FromBPML(node);
	}
	
	/**
	 * Copies all properties and contained objects from a source object of the same class.
	 * @param obj The Choice object to copy from
	 */
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		if (!(Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))))
		{
			return;
		}

		// Handle collections and nodes added during construction
		this.get_ChildList().Clear();
		this.get_events().Clear();

		// Handle properties
		super.CopyBPMLProperties(obj);
		
		IEnumerator events = ((bpmlChoice) obj).m_events.GetEnumerator();
		while (events.MoveNext())
		{
			Object srcEvent = events.get_Current();
			bpmlChoiceEvent newChEvent = new bpmlChoiceEvent( this.get_package() );
			// Each new event is put into both lists before its properties are copied in.
			m_events.Add( newChEvent );
			super.AddChild(newChEvent);
			newChEvent.CopyBPMLProperties((bpmlChoiceEvent) srcEvent);
		}

	}


	/**
	 * Update this Choice object according to a BPML source XmlNode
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
			if (TagNames.Name.equals(attrib.get_LocalName()))
			{
				this.set_name(attrib.get_Value());
			}
		}

		// Handle child nodes
		IEnumerator children = node.get_ChildNodes().GetEnumerator();
		while (children.MoveNext())
		{
			XmlNode childNode = (XmlNode) children.get_Current();
			if (TagNames.Documentation.equals(childNode.get_LocalName()))
			{
				this.set_documentation(this.GetTextFromNode(childNode));	
			}else if (TagNames.Event.equals(childNode.get_LocalName()))
			{
				bpmlChoiceEvent newEvent = new bpmlChoiceEvent(childNode,this.get_package());
				this.get_events().Add(newEvent);
				super.AddChild(newEvent);
			}
		}
	}

	/**
	 * Inserts the specified child activity before the specified child in this container
	 * @param newObj The activity to insert
	 * @param beforeObj The activity to insert before
	 */
	@Override
	public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
	{
		// If beforeObj is not an event, the new object goes to the end of m_events. Its place in
		// the child list is decided separately by InsertChild.
		Integer intCurIndex = m_events.IndexOf(beforeObj);
		if (intCurIndex>=0)
		{
			m_events.Insert(intCurIndex, newObj);
		}
		else
		{
			m_events.Add(newObj);
		}
		super.InsertChild(newObj, beforeObj);
	}

	/**
	 * Removes the specified activity from this container
	 * @param obj The activity to remove
	 */
	@Override
	public void RemoveActivity(bpmlBaseObject obj)
	{
		// The object is removed from the base container first, then from m_events.
		super.RemoveActivity(obj);
		m_events.Remove(obj);
	}

	/**
	 * Converts this in-memory object to BPML
	 * This includes updating or creating all properties and contained objects/activities
	 */
	 @Override
	public XmlNode ToBPML(XmlDocument[] dom)
	 {
		XmlElement XNode = (XmlElement)super.ToBPML(dom);

		// Handle collections and nodes added during construction
		IEnumerator events = get_events().GetEnumerator();
		while (events.MoveNext())
		{
			bpmlChoiceEvent event = (bpmlChoiceEvent) events.get_Current();
			XNode.AppendChild(event.ToBPML(dom));
		}
		
		return XNode;
		
	}

	 /**
	  * Validates this object
	  */
	 @Override
	public Boolean Validate()
	{
			// A choice with no events always fails; base validation runs only when there is at
			// least one event.
			if (get_events().get_Count() == 0)
			{
				// Empty Choice!
				throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString("ExChoiceEmpty"));
			}
			else
			{
				return super.Validate();
			}
	 }


	// Properties
	// -----------------------------------------
	/**
	 * Overrides the ActivityContainer's context property
	 */
	 @Override
	public bpmlContext get_context()	{		return super.get_context();	}
	 /**
	  * This only delegates to the base class.
	  */
	 @Override
	public void set_context(bpmlContext value)	{		super.set_context(value);	}

	 /**
	  * The list of all event elements in this Choice object
	  */
	public bpmlChoiceEventsList get_events()    {   return m_events;    }

	/**
	 * True if this Choice and all of its events are empty
	 */
	@Override
	public Boolean get_IsEmpty()
	{
		// First, make sure the parent's subcollections are empty
		Boolean isEmpty = super.get_IsEmpty();
			
		// If the parent is empty, see if events are empty
		if (isEmpty)
		{
			// This stops at the first non-empty event. With no events, the result is just the base
			// class's answer.
			IEnumerator events = m_events.GetEnumerator();
			while (events.MoveNext())
			{
				bpmlChoiceEvent event = (bpmlChoiceEvent) events.get_Current();
				isEmpty = event.get_IsEmpty();
				if (!isEmpty)
				{
					return isEmpty;
				}
			}
		}
		return isEmpty;
	}
}
