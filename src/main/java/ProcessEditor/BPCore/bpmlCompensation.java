/*
 * Models a compensation block holding an event, parameters, a context and nested activities. Both
 * the parameterless and the package constructor create default event, parameters and context
 * objects; only the package constructor binds them to a package. FromBPML reads the name,
 * documentation, event, parameters, context and activities. ToBPML writes event, parameters and
 * context when they are not empty, then every activity.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlCompensation extends bpmlActivityContainer
{
	private bpmlEvent m_event = null;
	private bpmlParameters m_parameters = null;

    public bpmlCompensation()
	{
		super.set_strTag(TagNames.Compensation);
		// Creating the parts here lets get_IsEmpty read them even on an object built without a
		// package.
		super.m_context = new bpmlContext();
		m_event = new bpmlEvent();
		m_parameters = new bpmlParameters();
	}

    public bpmlCompensation(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Compensation);
		// create context object
		super.m_context = new bpmlContext(pack,this);
		m_event = new bpmlEvent(pack);
		m_parameters = new bpmlParameters(pack);
	}

    public bpmlCompensation(XmlNode node, bpmlPackage pack)
	{
		this(pack);

		FromBPML(node);
	}

    @Override
    public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		// Only the name attribute is read here. Any other attributes are left to the base reader.
		IEnumerator attributes = node.get_Attributes().GetEnumerator();
		while(attributes.MoveNext())
		{
			XmlAttribute attr = (XmlAttribute)attributes.get_Current();
			if (TagNames.Name.equals(attr.get_LocalName()))
			{
				set_name(attr.get_Value());
			}
		}
		// get child nodes
		IEnumerator nodes = node.get_ChildNodes().GetEnumerator();
		while(nodes.MoveNext())
		{
			// get current node
			XmlNode cnode = (XmlNode)nodes.get_Current();
			if (TagNames.Documentation.equals(cnode.get_LocalName()))
			{
				set_documentation(super.GetTextFromNode(cnode));
			}
			else if (TagNames.Event.equals(cnode.get_LocalName()))
			{
				// A parsed event or parameters element replaces the default object and is also
				// passed to AddChild.
				set_Event(new bpmlEvent(cnode,get_package()));
				super.AddChild(get_Event());
			}
			else if (TagNames.Parameters.equals(cnode.get_LocalName()))
			{
				set_parameters(new bpmlParameters(cnode,get_package()));
				super.AddChild(get_parameters());
			}
			else if (TagNames.Context.equals(cnode.get_LocalName()))
			{
				// The existing context is filled in place and then passed to AddChild.
				get_context().FromBPML(cnode);
				super.AddChild(get_context());
			}
			else
			{
				// Any other element is tried as a known activity. An unknown element is kept as a
				// generic object so it is written back, but it is not passed to AddChild.
				// Non-element nodes are dropped.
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
    public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlNode myNode = super.ToBPML(dom);
		// cast to element interface
		XmlElement myElement = (XmlElement)myNode;
		// create child - event
		if (get_Event() != null && !get_Event().get_IsEmpty())
		{
			XmlNode node = get_Event().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create child element - parameters
		if (get_parameters() != null && !get_parameters().get_IsEmpty())
		{
			XmlNode node = get_parameters().ToBPML(dom);
			myElement.AppendChild(node);

		}
		// create child element - context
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
    public bpmlEvent get_Event()
    {
        return m_event;
    }
    public void set_Event(bpmlEvent value)
    {
        m_event = value;
    }
    @Override
    public Boolean get_IsEmpty()
    {
        // check base class and child objects
        Boolean result = super.get_IsEmpty();
        // The compensation counts as empty only if the base, event, parameters and context are all
        // empty. For example, if the base and event are empty but the parameters are not, the
        // result is false and the context is never checked.
        if (result)
        {
            result = m_event.get_IsEmpty();
            if (result)
                result = m_parameters.get_IsEmpty();
            if (result)
                result = super.m_context.get_IsEmpty();
        }
        return result;
    }
    public bpmlParameters get_parameters()
    {
        return m_parameters;
    }
    public void set_parameters(bpmlParameters value)
    {
        m_parameters = value;
    }
}
