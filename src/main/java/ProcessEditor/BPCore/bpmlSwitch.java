/*
 * Models a switch gateway that holds an ordered list of cases and at most one default branch, each
 * also registered in the container's child list. The package constructor sets up two 75 by 75
 * primitives, turns on fanned children, and seeds one case and a default. The XML constructor sets
 * up the same primitives but takes its cases from the node. InsertActivity, RemoveActivity,
 * CopyBPMLProperties and FromBPML each keep m_cases and m_default in step with the base child
 * list. ToBPML writes the cases first and then the default, and Validate requires at least one
 * case and a default.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSwitch extends bpmlActivityContainer
{

	public bpmlSwitch()
	{
		super();
		super.set_strTag(TagNames.Switch);
	}
	public bpmlSwitch(bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Switch);

		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size = new Size();
		size.__Ctor__(75,75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("DataBasedExclusiveGateway");
		super.set_SecondPrimitive(new PresentationPrimitive(this));
		Size size2 = new Size();
		size2.__Ctor__(75,75);
		super.get_SecondPrimitive().set_PrimitiveSize(size2);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		super.set_isFanChildren(true);
		// The seeded case goes into both m_cases and the child list; ToBPML iterates only m_cases.
		bpmlSwitchCase cas = new bpmlSwitchCase(this.get_package());
		this.get_cases().Add(cas);
		super.AddChild(cas);
		m_default = new bpmlSwitchDefault(this.get_package());
		super.AddChild(m_default);

	}
	public bpmlSwitch(XmlNode node, bpmlPackage pack)
	{
		super(pack);
		super.set_strTag(TagNames.Switch);
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size = new Size();
		size.__Ctor__(75,75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("DataBasedExclusiveGateway");
		super.set_SecondPrimitive(new PresentationPrimitive(this));
		Size size2 = new Size();
		size2.__Ctor__(75,75);
		super.get_SecondPrimitive().set_PrimitiveSize(size2);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		super.set_isFanChildren(true);
		// This placeholder default is not added as a child. FromBPML replaces it when the node has
		// a Default element, and drops it afterwards if it is still empty.
		m_default = new bpmlSwitchDefault(pack);
		this.FromBPML(node);
	}

	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		if (Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
		{
			// Existing children, cases and the default are cleared first, so the result mirrors
			// obj instead of merging with it.
			super.get_ChildList().Clear();
			m_cases.Clear();
			m_default = null;
			for (IEnumerator caseIt = ((bpmlSwitch)obj).m_cases.GetEnumerator(); caseIt.MoveNext();)
			{
				Object item = caseIt.get_Current();
				bpmlSwitchCase cas = new bpmlSwitchCase(this.get_package());
				m_cases.Add(cas);
				// Each new case is listed and registered as a child before its properties are
				// copied into it.
				super.AddChild(cas);
				cas.CopyBPMLProperties((bpmlSwitchCase)item);
			}
			if (((bpmlSwitch)obj).m_default != null)
			{
				m_default = new bpmlSwitchDefault(this.get_package());
				super.AddChild(m_default);
				m_default.CopyBPMLProperties(((bpmlSwitch)obj).m_default);
			}

			// The base copy runs last, after the cases and the default have been rebuilt.
			super.CopyBPMLProperties(obj);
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
			else if (ProcessEditor.BPCore.TagNames.Case.equals(node2.get_LocalName()))
			{
					bpmlSwitchCase cas = new bpmlSwitchCase(node2, this.get_package());
					this.get_cases().Add(cas);
					super.AddChild(cas);
			}
			else if (ProcessEditor.BPCore.TagNames.Default.equals(node2.get_LocalName()))
			{
					this.set_Default(new bpmlSwitchDefault(node2, this.get_package()));
					super.AddChild(this.get_Default());
			}
		}
		// m_default is set by the XML constructor before this runs. A default that reads as empty
		// is discarded, and Validate then rejects the switch until a default is added.
		if (this.get_Default().get_IsEmpty())
		{
			m_default = null;
		}
	}

	@Override
	public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
	{
		// A case is inserted before beforeObj in m_cases, or appended if beforeObj is not found
		// there. Any other object must be a bpmlSwitchDefault, because it is cast to one and
		// stored as the default.
		if (newObj instanceof bpmlSwitchCase)
		{
			Integer index = m_cases.IndexOf(beforeObj);
			if (index >= 0)
			{
				m_cases.Insert(index, newObj);
			}
			else
			{
				m_cases.Add(newObj);
			}
		}
		else
		{
			m_default = (bpmlSwitchDefault)newObj;
		}
		// The child list is updated in both branches, at the same beforeObj position.
		super.InsertChild(newObj, beforeObj);
	}

	@Override
	public void RemoveActivity(bpmlBaseObject obj)
	{
		super.RemoveActivity(obj);
		// Remove is called for every object; a default is not in m_cases, so for a default only
		// the default field changes.
		m_cases.Remove(obj);
		if (obj instanceof bpmlSwitchDefault)
		{
			m_default = null;
		}
	}

	@Override
	public XmlNode ToBPML(XmlDocument[] dom_ref)
	{
		XmlElement node = (XmlElement)super.ToBPML(dom_ref);
		// Cases are written in m_cases order, so a case placed with InsertActivity appears at that
		// position in the XML.
		for (IEnumerator caseIt = get_cases().GetEnumerator(); caseIt.MoveNext();)
		{
			bpmlSwitchCase cas = (bpmlSwitchCase)caseIt.get_Current();
			XmlNode caseNode = cas.ToBPML(dom_ref);
			node.AppendChild(caseNode);
		}
		if (get_Default() != null)
		{
			XmlNode defaultNode = get_Default().ToBPML(dom_ref);
			node.AppendChild(defaultNode);
		}

		return node;
	}

	@Override
	public Boolean Validate()
	{
		//there should be at least one case
		if (this.get_cases().get_Count() == 0)
		{
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExCaseEmpty"));
		}
		//a default branch is required
		if (this.get_Default() == null)
		{
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExNoDefault"));
		}

		// Once the case and default checks pass, the base validation decides the result.
		return super.Validate();
	}

	public bpmlSwitchCasesList get_cases()
	{
		return m_cases;
	}
	/**
	 * Initialised at its declaration, so the list exists before any constructor body adds to it.
	 */
	private bpmlSwitchCasesList m_cases = new bpmlSwitchCasesList();

	@Override
	public bpmlContext get_context()
	{
		return super.get_context();
	}
	@Override
	public void set_context(bpmlContext value)
	{
		super.set_context(value);
	}

	public bpmlSwitchDefault get_Default()
	{
		return m_default;
	}
	public void set_Default(bpmlSwitchDefault value)
	{
		m_default = value;
	}
	private bpmlSwitchDefault m_default = null;
}
