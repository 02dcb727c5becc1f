/*
 * Models one case branch of a switch: a container with an optional condition, its own context and
 * a sequence of child activities. The package constructor creates one 75 by 75 primitive and a
 * fresh context owned by this case. FromBPML reads the name, documentation, condition and context,
 * turns other children into activities by tag, and keeps unrecognised elements as generic objects.
 * ToBPML writes the condition, then the context when it is not empty, then each activity in order.
 * Property renames update both the context and the condition text.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSwitchCase extends bpmlActivityContainer
{

	public bpmlSwitchCase()
	{
		// The no-argument constructor creates no primitive and no context.
		super();
		super.set_strTag(TagNames.Case);
	}
	public bpmlSwitchCase(bpmlPackage pack)
	{
		super(pack);

		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size = new Size();
		size.__Ctor__(75, 75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("Gateway");
		super.set_strTag(TagNames.Case);
		// The context must exist before FromBPML runs, since a Context child is read into it.
		super.m_context = new bpmlContext(pack, this);

	}
	public bpmlSwitchCase(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		this.FromBPML(node);
	}

	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Only an object of the same runtime class is copied; the condition string is taken over
		// as is.
		if (Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
		{
			super.CopyBPMLProperties(obj);
			m_condition = ((bpmlSwitchCase)obj).m_condition;
		}
	}

	@Override
	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		for (IEnumerator attrIt = node.get_Attributes().GetEnumerator(); attrIt.MoveNext();)
		{
			XmlAttribute attribute = (XmlAttribute)attrIt.get_Current();
			if (ProcessEditor.BPCore.TagNames.Name.equals(attribute.get_LocalName()))
			{
					set_name(attribute.get_Value());
			}
		}
		for (IEnumerator childIt = node.get_ChildNodes().GetEnumerator(); childIt.MoveNext();)
		{
			XmlNode node2 = (XmlNode)childIt.get_Current();
			if (ProcessEditor.BPCore.TagNames.Documentation.equals(node2.get_LocalName()))
			{
					set_documentation(super.GetTextFromNode(node2));
			}
			else if (ProcessEditor.BPCore.TagNames.Condition.equals(node2.get_LocalName()))
			{
					set_condition(super.GetTextFromNode(node2));
			}
			else if (ProcessEditor.BPCore.TagNames.Context.equals(node2.get_LocalName()))
			{
					this.get_context().FromBPML(node2);
			}
			else
			{
				// Children not matched above are resolved by tag; a node that yields no activity
				// is kept only if it is an element.
				bpmlActivity act = bpmlActivity.GetByTag(node2, this.get_package());
				if (act != null)
				{
					super.get_activities().Add(act);
					super.AddChild(act);
				}
				else
				{
					// unknown elements are kept as generic objects
					if (node2 instanceof XmlElement)
					{
						// Generic objects go into the activity list but, unlike recognised
						// activities, are not added as children.
						bpmlGenericObject obj = new bpmlGenericObject(node2, this.get_package(), this);
						super.get_activities().Add(obj);
					}
				}
			}
		}
	}

	@Override
	public Boolean HasLinkedProperty(String OldPropertyName)
	{
		// This is a substring test, so for old name "a" a condition that refers to "ab" also
		// matches, because the reference to "a" is a prefix of it.
		return super.m_context.HasLinkedProperty(OldPropertyName) || (get_condition() != null && get_condition().indexOf("$" + Helpers.prefix_TNS + ":" + OldPropertyName) > -1);
	}
	@Override
	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		super.m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);
		if (get_condition() != null && get_condition().length() > 0)
		{
			// Every occurrence of the old reference text is replaced, including one that begins a
			// longer name such as "ab" when renaming "a".
			set_condition(get_condition().replace("$" + Helpers.prefix_TNS + ":" + OldPropertyName, "$" + Helpers.prefix_TNS + ":" + NewPropertyName));
		}
	}

	@Override
	public XmlNode ToBPML(XmlDocument[] dom_ref)
	{
		XmlNode dom_node = super.ToBPML(dom_ref);
		XmlDocument dom = dom_ref[0];
		XmlElement node = (XmlElement)dom_node;
		if (get_condition() != null)
		{
			super.SetConditionNode(dom, node, get_condition());
		}
		// An empty context is left out of the XML.
		if (get_context() != null && !get_context().get_IsEmpty())
		{
			XmlNode contextNode = get_context().ToBPML(dom_ref);
			node.AppendChild(contextNode);
		}
		// Activities, generic objects included, are written after the condition and the context,
		// in list order.
		for (IEnumerator activIt = super.get_activities().GetEnumerator(); activIt.MoveNext();)
		{
			bpmlBaseObject activ = (bpmlBaseObject)activIt.get_Current();
			XmlNode activNode = activ.ToBPML(dom_ref);
			node.AppendChild(activNode);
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
}
