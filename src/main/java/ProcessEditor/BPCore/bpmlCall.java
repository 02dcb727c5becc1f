package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Drawing.SizeF;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * A call activity that invokes another process by name. Its inputs and outputs are checked against
 * that process's parameters in Validate.
 */
public class bpmlCall extends bpmlActivity
{
	// Instance members
	// ----------------------------------------------------
	// Call-specific
	private bpmlCallInputList m_input;
	private bpmlCallOutputList m_output;
	/**
	 * Null means no process attribute is written, and both expression strings show it as empty.
	 */
	private String m_process = null;

	// GUI only in-memory members
	// ---------------------------------------------------
	private SizeF m_processSizeF;


	/** Constructor */
	public bpmlCall()
	{
		// This constructor sets neither the tag nor a presentation primitive; only the package
		// constructor does.
		super();
		m_input = new bpmlCallInputList();
		m_output = new bpmlCallOutputList();
	}

	/** Constructor */
	public bpmlCall(bpmlPackage pack)
	{
		super(pack);
		
		m_input = new bpmlCallInputList();
		m_output = new bpmlCallOutputList();
		super.set_strTag( TagNames.Call );

		// Initialize the first and seconds (none) primitives and set the
		// forms for this primitive
		super.set_FirstPrimitive( new PresentationPrimitive(this) );
		// New call shapes start at 100 by 75.
		Size size = new Size();
		size.__Ctor__(100,75);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("CollapsedSubProcess");
	}
	
	/** Constructor */
	public bpmlCall(XmlNode node, bpmlPackage pack)
	{
		// The tag, lists and primitive are set up by this(pack) before FromBPML fills them from
		// the node.
		this(pack);
		this.FromBPML(node);
	}
	

	/**
	 * Copies all properties and contained objects from a source object of the same class.
	 * @param obj The Call object to copy from
	 */
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copying only happens between objects of the same runtime class; otherwise nothing
		// changes.
		if (!(Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))))
		{
			return;
		}

		// Handle properties
		super.CopyBPMLProperties(obj);
		m_process = ((bpmlCall) obj).m_process;

		// Handle collections and nodes added during construction
		IEnumerator inputs = ((bpmlCall) obj).get_input().GetEnumerator();
		while (inputs.MoveNext())
		{
			Object srcInput = inputs.get_Current();
			bpmlCallInput newInput = new bpmlCallInput(this.get_package());
			newInput.CopyBPMLProperties((bpmlCallInput) srcInput);
			this.get_input().Add(newInput);
		}
		IEnumerator outputs = ((bpmlCall) obj).get_output().GetEnumerator();
		while (outputs.MoveNext())
		{
			Object srcOutput = outputs.get_Current();
			bpmlCallOutput newOutput = new bpmlCallOutput(this.get_package());
			newOutput.CopyBPMLProperties((bpmlCallOutput) srcOutput);
			this.get_output().Add(newOutput);
		}
	}


	/**
	 * Update this Call object according to a BPML source XmlNode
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

			}else if (TagNames.Process.equals(attrib.get_LocalName()))
			{
				this.set_process(attrib.get_Value());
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

			}else if (TagNames.Input.equals(childNode.get_LocalName()))
			{
				bpmlCallInput newInput = new bpmlCallInput(childNode, this.get_package());
				// Each parsed input and output gets this call as its parent.
				newInput.set_Parent(this);
				this.get_input().Add(newInput);
				
			}else if (TagNames.Output.equals(childNode.get_LocalName()))
			{
				bpmlCallOutput newOutput = new bpmlCallOutput(childNode, this.get_package());
				newOutput.set_Parent(this);
				this.get_output().Add(newOutput);
			}
		}
	}

	/**
	 * Builds an expression string that includes only the values of this object. Meant
	 * for display on the object itself in the diagram!
	 */
	@Override
	public String GetExpressionForDiagram()
	{
		return get_process() == null ? "" : get_process();
	}

	/**
	 * Builds an expression string that represents this object
	 */
	@Override
	public String GetExpressionForWorkflow()
	{
		// For example, tag "T" and process "P" give "T P". If both are null the result is a single
		// space.
		return (super.get_strTag() == null ? "" : super.get_strTag()) +
				" " + (get_process() == null ? "" : get_process());
	}
	
	/**
	 * Checks if the specified property is being used by this object
	 */
	@Override
	public Boolean HasLinkedProperty(String OldPropertyName)
	{
		// Inputs match on the bare property name. Outputs match on the xpath form "$" + prefix +
		// ":" + name, so with prefix "p" and name "total" that is "$p:total".
		for (Integer i = 0; i < get_input().get_Count(); i++)
		{
			bpmlCallInput input = get_input().get_Item(i);
			if (Objects.equals(input.get_property(), OldPropertyName))
			{
				return true;
			}
		}

		for (Integer i = 0; i < get_output().get_Count(); i++)
		{
			bpmlCallOutput output = get_output().get_Item(i);
			// Only an exact match counts, so an xpath with extra path steps after the name is not
			// matched.
			if ( ("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(output.get_xpath()) )
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Renames the specified old property name to the new name in all input and output elements
	 */
	@Override
	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		// Every matching input and output is renamed, not just the first one.
		for (Integer i = 0; i < get_input().get_Count(); i++)
		{
			bpmlCallInput input = get_input().get_Item(i);
			if (Objects.equals(input.get_property(), OldPropertyName))
			{
				input.set_property(NewPropertyName);
			}
		}

		for (Integer i = 0; i < get_output().get_Count(); i++)
		{
			bpmlCallOutput output = get_output().get_Item(i);
			if ( ("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(output.get_xpath()) )
			{
				output.set_xpath("$" + Helpers.prefix_TNS + ":" + NewPropertyName);
			}
		}
	}


	/**
	 * Converts this in-memory object to BPML
	 * This includes updating or creating all properties and contained objects/activities
	 */
	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		// Create and initialize new node
		XmlElement XNode = (XmlElement)super.ToBPML(dom);

		// Set properties
		if (get_process() != null)
		{		
			// The process attribute is omitted when there is no process.
			XNode.SetAttribute( TagNames.Process, get_process() );
		}

		// Build collections and nodes; outputs are written before inputs
		IEnumerator outputs = get_output().GetEnumerator();
		while (outputs.MoveNext())
		{
			bpmlCallOutput output = (bpmlCallOutput) outputs.get_Current();
			XNode.AppendChild(output.ToBPML(dom));
		}
		
		IEnumerator inputs = get_input().GetEnumerator();
		while (inputs.MoveNext())
		{
			bpmlCallInput input = (bpmlCallInput) inputs.get_Current();
			XNode.AppendChild(input.ToBPML(dom));
		}
		return XNode;
	}

	/**
	 * Validates this object
	 */
	@Override
	public Boolean Validate()
	{
		// Failures throw with a localized message instead of returning false.
		bpmlProcess process = super.FindProcessByName(get_process());
		if (process == null)
		{
			throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExProcessNotFound", get_process()) );
		}
		// The counts are cross-matched: inputs against the called process's output parameters,
		// outputs against its input parameters.
		if (get_input().get_Count() != process.get_parameters().get_output().get_Count())
		{
			throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString2Arg("ExProcessNeedsOutput", get_process(), String.valueOf(get_input().get_Count()) ));
		}
		if (get_output().get_Count() != process.get_parameters().get_input().get_Count())
		{
			throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString2Arg("ExProcessNeedsInput", get_process(),String.valueOf(get_output().get_Count())) );
		}
		
		//Return true because no exception
		return true;
	}


	// Properties
	// -------------------------------------------------------
	/**
	 * The list of all call activity input elements
	 */
	public bpmlCallInputList get_input()	{		return m_input;	}
	
	/**
	 * The list of all call activity output elements
	 */
	public bpmlCallOutputList get_output()	{		return m_output;	}
	
	/**
	 * The process to be called
	 */
	public String get_process()	{		return m_process;	}
	public void set_process(String value)	{		m_process = value;	}
	
	/**
	 * Stores the size of the process being called
	 */
	public SizeF get_ProcessSizeF()	{		return m_processSizeF;	}
	/**
	 * This value is GUI-only. It is not written by ToBPML or copied by CopyBPMLProperties.
	 */
	public void set_ProcessSizeF(SizeF value)	{		m_processSizeF = value;	}
}
