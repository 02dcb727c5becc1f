/*
 * Represents a spawn activity that names a process to start and carries a list of call outputs,
 * with XML conversion, copying, property renaming and validation. The package constructor sets up
 * three drawing primitives, and the node constructor runs it and then FromBPML. FromBPML reads the
 * name and process attributes and the documentation and Output children, giving each output this
 * spawn as parent. ToBPML writes the process attribute and one child per output, in list order.
 * Validate checks that the named process exists and that its input parameter count equals this
 * spawn's output count.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Drawing.SizeF;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSpawn extends bpmlActivity
{

	/**
	 * The no-argument constructor builds no primitives, only the empty output list and the tag.
	 */
	public bpmlSpawn()
	{
		super();
		m_output = new bpmlCallOutputList();
		super.set_strTag(TagNames.Spawn);
	}
	public bpmlSpawn(bpmlPackage pack)
	{
		super(pack);
		m_output = new bpmlCallOutputList();
		super.set_strTag(TagNames.Spawn);
		// The three primitives get fixed sizes of 75 by 75, 100 by 75 and 50 by 50, each with its
		// own SVG form resource.
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size size = new Size();
		size.__Ctor__(75, 75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("ParallelGateway");

		super.set_SecondPrimitive(new PresentationPrimitive(this));
		Size size2 = new Size();
		size2.__Ctor__(100, 75);
		super.get_SecondPrimitive().set_PrimitiveSize(size2);
		super.get_SecondPrimitive().SetSVGFormResource("CollapsedSubProcess");
		super.set_ThirdPrimitive(new PresentationPrimitive(this));
		Size size3 = new Size();
		size3.__Ctor__(50,50);
		super.get_ThirdPrimitive().set_PrimitiveSize(size3);
		super.get_ThirdPrimitive().SetSVGFormResource("LinkEndEvent");
	}
	public bpmlSpawn(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		this.FromBPML(node);
	}
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copies only when both objects share the same runtime class name; otherwise nothing is
		// copied, not even the base properties.
		if (Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
		{
			super.CopyBPMLProperties(obj);
			m_process = ((bpmlSpawn)obj).m_process;
			// Each source output is copied into a new output in this package rather than shared;
			// outputs already here are not cleared first.
			for (IEnumerator outputIt = ((bpmlSpawn)obj).m_output.GetEnumerator(); outputIt.MoveNext();)
			{
				Object item = outputIt.get_Current();
				bpmlCallOutput output = new bpmlCallOutput(this.get_package());
				output.CopyBPMLProperties((bpmlCallOutput)item);
				m_output.Add(output);
			}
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
			else if (ProcessEditor.BPCore.TagNames.Process.equals(attribute.get_LocalName()))
			{
					set_process(attribute.get_Value());
			}
		}
		for (IEnumerator childIt = node.get_ChildNodes().GetEnumerator(); childIt.MoveNext();)
		{
			XmlNode node2 = (XmlNode)childIt.get_Current();
			if (ProcessEditor.BPCore.TagNames.Documentation.equals(node2.get_LocalName()))
			{
					set_documentation(super.GetTextFromNode(node2));
			}
			else if (ProcessEditor.BPCore.TagNames.Output.equals(node2.get_LocalName()))
			{
					// Each Output child becomes a new output, appended in document order.
					bpmlCallOutput output = new bpmlCallOutput(node2, this.get_package());
					output.set_Parent(this);
					m_output.Add(output);
			}
		}
	}
	@Override
	public String GetExpressionForDiagram()
	{
		// A null process shows as an empty string.
		return get_process() == null ? "" : get_process();
	}
	@Override
	public String GetExpressionForWorkflow()
	{
		// With a tag T and process P the result is "T P"; with a null process it is "T " with a
		// trailing space.
		return (super.get_strTag() == null ? "" : super.get_strTag()) + " " + (get_process() == null ? "" : get_process());
	}
	@Override
	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		for (Integer i=0;i < get_outputs().get_Count();i++)
		{
			bpmlCallOutput item = get_outputs().get_Item(i);
			// Only an xpath exactly equal to the prefixed reference to the old name is rewritten;
			// an xpath that merely contains it is left alone.
			if (("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(item.get_xpath()))
			{
				item.set_xpath("$" + Helpers.prefix_TNS + ":" + NewPropertyName);
			}
		}
	}

	@Override
	public XmlNode ToBPML(XmlDocument[] dom_ref)
	{
		XmlElement node = (XmlElement)super.ToBPML(dom_ref);
		if (get_process() != null)
		{
			node.SetAttribute(TagNames.Process, get_process());
		}

		for (IEnumerator outputIt = m_output.GetEnumerator(); outputIt.MoveNext();)
		{
			bpmlCallOutput output = (bpmlCallOutput)outputIt.get_Current();
			XmlNode outputNode = output.ToBPML(dom_ref);
			node.AppendChild(outputNode);
		}

		return node;
	}

	@Override
	public Boolean Validate()
	{
		// Validation reports failure by throwing, so true is the only value this method returns.
		bpmlProcess process = super.FindProcessByName(get_process());
		//process should exist
		if (process == null)
		{
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExProcessNotFound", get_process()));
		}
		//process should have number of parameters = number of inputs to this call
		if (get_outputs().get_Count() != process.get_parameters().get_input().get_Count())
		{
			// The message carries the process name and this spawn's output count; for example, 2
			// outputs against 3 inputs gives "2".
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString2Arg("ExProcessNeedsInput", get_process(), String.valueOf(get_outputs().get_Count())));
		}
		return true;
	}

	private bpmlCallOutputList m_output;
	public bpmlCallOutputList get_outputs()
	{
		return m_output;
	}

	private String m_process = null;
	public String get_process()
	{
		return m_process;
	}
	public void set_process(String value)
	{
		m_process = value;
	}
	private SizeF m_processSizeF;
	public SizeF get_ProcessSizeF()
	{
		return m_processSizeF;
	}
	public void set_ProcessSizeF(SizeF value)
	{
		m_processSizeF = value;
	}

}
