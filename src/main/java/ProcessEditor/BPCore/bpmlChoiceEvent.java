/*
 * Models an event branch that can hold an action, a synch, a delay, a context and a list of nested
 * activities, and converts it between BPML XML and objects. The package constructor draws the
 * branch as two 25 by 25 "SmallGateway" primitives and creates an empty action, delay, synch and
 * context. The XML constructor then calls FromBPML, which replaces these defaults when matching
 * child elements appear. ToBPML writes the parts back in a fixed order: action, synch, delay,
 * context, then the activities. get_IsEmpty reads all four parts, and the package constructor is
 * what creates them.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlChoiceEvent extends bpmlActivityContainer
{
	/**
	 * These three fields stay null after the parameterless constructor. The package constructor
	 * fills them, and the setters or FromBPML may later replace them.
	 */
	private bpmlAction m_action = null;
	private bpmlDelay m_delay = null;
	private bpmlSynch m_synch = null;

    public bpmlChoiceEvent()
	{
		// Sets only the tag. No primitives, context or child parts are created here.
		super.set_strTag(TagNames.Event);
	}

    public bpmlChoiceEvent(bpmlPackage pack)
		//
		// Fill primitives information
		//
	{
		super(pack);
		// The first and second primitives get the same size and SVG form, so both ends of the
		// branch look alike.
		super.set_FirstPrimitive(new PresentationPrimitive(this));
			Size firstSize = new Size();
			firstSize.__Ctor__(25,25);
			super.get_FirstPrimitive().set_PrimitiveSize(firstSize);
		super.get_FirstPrimitive().SetSVGFormResource("SmallGateway");
		super.set_SecondPrimitive(new PresentationPrimitive(this));
			Size secondSize = new Size();
			secondSize.__Ctor__(25,25);
			super.get_SecondPrimitive().set_PrimitiveSize(secondSize);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		//
		// End of primitives information
		//
		super.set_strTag(TagNames.Event);
		// create context object
		super.m_context = new bpmlContext(pack, this);
		// The empty defaults give get_IsEmpty and ToBPML objects to read. ToBPML skips each one
		// while it stays empty.
		m_action = new bpmlAction(pack);
		m_delay = new bpmlDelay(pack);
		m_synch = new bpmlSynch(pack);
	}

    public bpmlChoiceEvent(XmlNode node, bpmlPackage pack)
	{
		// this(pack) must run first, so FromBPML can fill the context object that is already in
		// place.
		this(pack);

		FromBPML(node);
	}

    @Override
    public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copies only when obj has the same runtime class as this object. For any other class,
		// nothing is copied.
		if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
		{
			// add base properties' values
			super.CopyBPMLProperties(obj);
			//
			if (((bpmlChoiceEvent)obj).m_action != null)
			{
				// Each part is copied into a new object owned by this package, so the two events
				// never share part objects. When the source part is null, this object keeps its
				// current part.
				m_action = new bpmlAction(get_package());
				m_action.CopyBPMLProperties(((bpmlChoiceEvent)obj).m_action);
			}
			if (((bpmlChoiceEvent)obj).m_synch != null)
			{
				m_synch = new bpmlSynch(get_package());
				m_synch.CopyBPMLProperties(((bpmlChoiceEvent)obj).m_synch);
			}
			if (((bpmlChoiceEvent)obj).m_delay != null)
			{
				m_delay = new bpmlDelay(get_package());
				m_delay.CopyBPMLProperties(((bpmlChoiceEvent)obj).m_delay);
			}
		}
	}

    @Override
    public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		// get child nodes
		IEnumerator nodes = node.get_ChildNodes().GetEnumerator();
		while(nodes.MoveNext())
		{
			// get current node
			XmlNode cnode = (XmlNode)nodes.get_Current();
			// Each child is routed by its local name. Documentation is stored as text and is not
			// added as a child.
			if (TagNames.Documentation.equals(cnode.get_LocalName()))
			{
				set_documentation(super.GetTextFromNode(cnode));
			}
			else if (TagNames.Context.equals(cnode.get_LocalName()))
			{
				// The existing context is filled in place rather than replaced, and it is not
				// passed to AddChild.
				get_context().FromBPML(cnode);
			}
			else if (TagNames.Action.equals(cnode.get_LocalName()))
			{
				// If more than one action element appears, the field keeps the last one read, but
				// each one is passed to AddChild.
				set_action(new bpmlAction(cnode,get_package()));
				super.AddChild(get_action());
			}
			else if (TagNames.Synch.equals(cnode.get_LocalName()))
			{
				set_synch(new bpmlSynch(cnode,get_package()));
				super.AddChild(get_synch());
			}
			else if (TagNames.Delay.equals(cnode.get_LocalName()))
			{
				set_delay(new bpmlDelay(cnode,get_package()));
				super.AddChild(get_delay());
			}
			else
			{
				// Any other element is tried as a known activity. If GetByTag finds none, the
				// element is kept as a generic object so ToBPML writes it back. Non-element nodes
				// such as text are dropped.
				bpmlActivity activity = bpmlActivity.GetByTag(cnode,get_package());
				if (activity != null)
				{
					super.get_activities().Add(activity);
					super.AddChild(activity);
				}
				else
				if (cnode instanceof XmlElement)
				{
					bpmlGenericObject generic = new bpmlGenericObject(cnode,get_package(),this);
					super.get_activities().Add(generic);
				}
			}
		}	 //end while()
	}

    @Override
    public Boolean HasLinkedProperty(String OldPropertyName)
	{
		// Only the context is checked. Action, synch and delay are not consulted.
		return super.m_context.HasLinkedProperty(OldPropertyName);
	}

    @Override
    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		super.m_context.RenameLinkedProperty(OldPropertyName,NewPropertyName);
	}

    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlNode myNode = super.ToBPML(dom);
		// cast to element interface
		XmlElement myElement = (XmlElement)myNode;
		// create child - action
		if (get_action() != null && !get_action().get_IsEmpty())
		{
			XmlNode node = get_action().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create child - synch
		if (get_synch() != null && !get_synch().get_IsEmpty())
		{
			XmlNode node = get_synch().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create child - delay
		if (get_delay() != null && !get_delay().get_IsEmpty())
		{
			XmlNode node = get_delay().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create context element
		if (get_context() != null && !get_context().get_IsEmpty())
		{
			XmlNode node = get_context().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create child elements
		IEnumerator activities = super.get_activities().GetEnumerator();
		while(activities.MoveNext())
		{
			// cast current element to bpml object
			bpmlBaseObject activ = (bpmlBaseObject)activities.get_Current();
			XmlNode node = activ.ToBPML(dom);
			// append child to parent node
			myElement.AppendChild(node);
		}	 //end while()
		return myElement;
	}
    public bpmlAction get_action()
    {
        return m_action;
    }
    public void set_action(bpmlAction value)
    {
        m_action = value;
    }
    public bpmlDelay get_delay()
    {
        return m_delay;
    }
    public void set_delay(bpmlDelay value)
    {
        m_delay = value;
    }
    @Override
    public Boolean get_IsEmpty()
    {
        // The event counts as empty only if the base and each of the four parts are empty. The
        // checks stop at the first part that is not empty. For example, if the base is empty but
        // the action has content, the result is false and synch, delay and context are never read.
        Boolean result = super.get_IsEmpty();
        if (result)
        {
            result = m_action.get_IsEmpty();
            if (result)
                result = m_synch.get_IsEmpty();
            if (result)
                result = m_delay.get_IsEmpty();
            if (result)
                result = super.m_context.get_IsEmpty();
        }
        return result;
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
    public bpmlSynch get_synch()
    {
        return m_synch;
    }
    public void set_synch(bpmlSynch value)
    {
        m_synch = value;
    }
}
