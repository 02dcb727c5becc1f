/*
 * Models an exception handler: an activity container that also owns an event and a context, which
 * it reads from and writes to BPML. FromBPML fills in the name, documentation, event, context and
 * nested activities from a node. ToBPML writes the event, then the context, then the activities,
 * in that order. The package constructor creates the event and context that parsing and
 * get_IsEmpty rely on.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

	public class bpmlException extends bpmlActivityContainer
	{
		private bpmlEvent m_event = null;//bpmlEvent for this exception
		
		public bpmlException()
		{
			super.set_strTag(TagNames.Exception);
		}
		
		public bpmlException(bpmlPackage pack)
		{
			super(pack);
			super.set_strTag(TagNames.Exception);
			super.m_context = new bpmlContext(pack,this);
			m_event = new bpmlEvent(pack);
		}
		
		public bpmlException(XmlNode node,bpmlPackage pack)
		{
			this(pack);
			FromBPML(node);
		}
		
		@Override
		public void CopyBPMLProperties(bpmlBaseObject obj)
		{
			// Copies only when both objects have exactly the same runtime class; otherwise this
			// object is left unchanged.
			if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
			{		
				super.CopyBPMLProperties(obj);
				// The event is cloned into a new instance on this package; if the source has no
				// event, the current event is kept.
				if (((bpmlException)obj).m_event!=null) 
				{
					m_event = new bpmlEvent(get_package());
					m_event.CopyBPMLProperties(((bpmlException)obj).m_event);
				}
			}		
		}
		
		@Override
		public void FromBPML(XmlNode node)
		{
			// restore this object from BPML
			super.FromBPML(node);
			for (IEnumerator iterator = 
					node.get_Attributes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlAttribute att = (XmlAttribute)iterator.get_Current();
				if (TagNames.Name.equals(att.get_LocalName()))
				{
					set_name(att.get_Value());
					// Stops at the first matching attribute, so a later attribute with the same
					// local name is ignored.
					break;
				}
			}
			
			for (IEnumerator iterator = node.get_ChildNodes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlNode node2 = (XmlNode)iterator.get_Current();
				if (TagNames.Documentation.equals(node2.get_LocalName()))
				{
					set_documentation(GetTextFromNode(node2));
				}
				else if (TagNames.Event.equals(node2.get_LocalName()))
				{
					set_Event(new bpmlEvent(node2,get_package()));
					super.AddChild(get_Event());
				}
				else if (TagNames.Context.equals(node2.get_LocalName()))
				{
					// Parses into the existing context rather than replacing it.
					get_context().FromBPML(node2);
				}
				else
				{
					// here we receive the activities
					bpmlActivity act = bpmlActivity.GetByTag(node2,get_package());
					if (act!=null)
					{
						super.get_activities().Add(act);
						super.AddChild(act);
					}
					else
					{
						// Unknown elements are kept as generic objects, which ToBPML writes back
						// out, but they are not passed to AddChild; non-element nodes are dropped.
						if (node2 instanceof XmlElement)
						{
							// this is the catch-all process for unknown tags
							bpmlGenericObject genericObject = new bpmlGenericObject(node2,get_package(),this);
							super.get_activities().Add(genericObject);
						}
					}
				}
			}
		}
		
		@Override
		public XmlNode ToBPML(XmlDocument[] dom)
		{
			//generate BPML for this object
			XmlNode node = super.ToBPML(dom);
			XmlElement el = (XmlElement)node;
			// An empty event or context is left out of the output.
			if (get_Event()!=null && !get_Event().get_IsEmpty())
			{			
				XmlNode eventNode = get_Event().ToBPML(dom);
				el.AppendChild(eventNode);
			}
			if (get_context()!=null && !get_context().get_IsEmpty())
			{			
				XmlNode cNode = get_context().ToBPML(dom);
				el.AppendChild(cNode);
			}
			for (IEnumerator iterator2 = 
					super.get_activities().GetEnumerator(); iterator2.MoveNext();)		
			{
				bpmlBaseObject obj = (bpmlBaseObject)iterator2.get_Current();
				XmlNode actNode = obj.ToBPML(dom);
				el.AppendChild(actNode);
			}
			return el;
		}
		
		public bpmlEvent get_Event(){return m_event;}
		public void set_Event(bpmlEvent value){m_event=value;}
		
		@Override
		public Boolean get_IsEmpty() // overrided
		{
			Boolean bReturn = super.get_IsEmpty();
			// Each check runs only while everything so far is empty, so true means the base data,
			// the event and the context are all empty.
			if (bReturn)bReturn = m_event.get_IsEmpty();
			if (bReturn)bReturn = super.m_context.get_IsEmpty();
			return bReturn;
		}
	}
