package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
* Container for the &lt;parameters/&gt; object.
* The parameters object describes the input and output parameters of a PROCESS.
*/
public class bpmlParameters extends bpmlBaseObject 
	{

	private bpmlParametersInputList m_input ; // Child nodes
	private bpmlParametersOutputList m_output;

	/**
	* Construct a new parameter object.
	*/
	public bpmlParameters() 
		{
		// No package is passed here, so the base object keeps whatever its default constructor
		// sets.
		this.m_input = new bpmlParametersInputList();
		this.m_output = new bpmlParametersOutputList();
		super.set_strTag(TagNames.Parameters);
		} 

	/**
	* Construct a new parameters object
	* @param pack The package which contains this parameter
	*/
	public bpmlParameters(bpmlPackage pack) 
		{
		super(pack);
		this.m_input = new bpmlParametersInputList();
		this.m_output = new bpmlParametersOutputList();
		super.set_strTag(TagNames.Parameters);
		} 

	/**
	* Construct a new &lt;parameters/&gt; object from the existing BPML representation
	* @param node The DOM node corresponding to the parameters object
	* @param pack The package which contains this parameter
	*/
	public bpmlParameters(XmlNode node, bpmlPackage pack) 
		{
		this(pack);
		this.FromBPML(node);
		} 
	
	/**
	* Copy all BPML properties, including child elements, from a bpmlParameters object.
	* This is paramount to &lt;obj.ToBPML().FromBPML(this.ToBPML())&gt;
	* @param obj The object having the required properties
	*/
	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj) 
		{
		// super.getClass() gives the runtime class, so copying happens only when both objects have
		// exactly the same class. Otherwise the call does nothing.
		if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) 
			{
			super.CopyBPMLProperties(obj); // copy base association
			// Copied entries are appended to any existing ones and are not replaced.
			IEnumerator objEnum = ((bpmlParameters)obj).m_input.GetEnumerator();
			while (objEnum.MoveNext()) 
				{
				bpmlParametersInput input = (bpmlParametersInput)objEnum.get_Current();
				// Each copy is a new object bound to this object's package, not to the source's
				// package.
				bpmlParametersInput ts = new bpmlParametersInput(this.get_package());
				ts.CopyBPMLProperties(input);
				this.m_input.Add(ts);
				}
			objEnum = ((bpmlParameters)obj).m_output.GetEnumerator();
			while (objEnum.MoveNext()) 
				{
				bpmlParametersOutput output = (bpmlParametersOutput)objEnum.get_Current();
				bpmlParametersOutput ts = new bpmlParametersOutput(this.get_package());
				ts.CopyBPMLProperties(output);
				this.m_output.Add(ts);
				}
			}
		}

	/**
	* Load a XmlNode into this object
	* @param node The XmlNode
	*/
	@Override
	public void FromBPML(XmlNode node) 
		{
		super.FromBPML(node);
		// Step through the child nodes
		IEnumerator childnodes = node.get_ChildNodes().GetEnumerator();
		// Only input and output children are read here. Anything else is left to the base class or
		// ignored.
		while (childnodes.MoveNext()) 
			{
			XmlNode childNode = (XmlNode)childnodes.get_Current();
			if (TagNames.Input.equals(childNode.get_LocalName())) 
				{
				// Each child is bound to the same package as this parameters object.
				this.get_input().Add(new bpmlParametersInput(childNode, this.get_package()));
				} 
			else if (TagNames.Output.equals(childNode.get_LocalName())) 
				{
				this.get_output().Add(new bpmlParametersOutput(childNode, this.get_package()));
				}
			}
		}

	/**
	* Export a &lt;parameters/&gt; object to BPML.
	*
	* @param dom The mother node. This should be an XmlDocument object.
	* 
	* @return An XmlNode object hosting BPML, having &lt;input/&gt; and &lt;output/&gt; children.
	*/
	@Override
	public XmlNode ToBPML(XmlDocument[] dom) 
		{
		XmlNode pNode = super.ToBPML(dom);
		XmlElement pElement = (XmlElement)pNode; // parameters node
		// All inputs are written before all outputs, whatever their order in the source.
		IEnumerator objEnum = this.get_input().GetEnumerator();
		while (objEnum.MoveNext()) 
			{
			bpmlParametersInput input = (bpmlParametersInput)objEnum.get_Current();
			XmlNode childNode = input.ToBPML(dom);
			pElement.AppendChild(childNode); // input node				
			}
		objEnum = this.get_output().GetEnumerator();
		while (objEnum.MoveNext()) 
			{
			bpmlParametersOutput output = (bpmlParametersOutput)objEnum.get_Current();
			XmlNode childNode = output.ToBPML(dom);
			pElement.AppendChild(childNode); // output node				
			} 
		return (pNode);
		}

	/**
	* Get the documentation text for this object
	* @return The associated documentation text
	*/
	@Override
	public String get_documentation() 
		{
		return super.get_documentation();
		}

	/**
	* Set the documentation text for this object
	* @param value The new documentation text
	*/
	@Override
	public void set_documentation(String value) 
		{
		super.set_documentation(value); 
		} 

	/**
	* Get the &lt;input/&gt; list node
	* @return The list of input elements, as a bpmlParametersInputList
	*/
	public bpmlParametersInputList get_input() 
		{
		return this.m_input;
		}

	/**
	* Check if the object and its children is empty.
	* @return true if the object and its child objects are empty
	*/
	@Override
	public Boolean get_IsEmpty() 
		{
		// True only if the base object is empty and every input and output is empty. Empty lists
		// count as empty. Stops at the first child that is not empty.
		Boolean bRet = super.get_IsEmpty();
		if (bRet) 
			{
			IEnumerator objEnum;
			if (bRet) 
				{
				objEnum = this.m_input.GetEnumerator();
				while (objEnum.MoveNext()) 
					{
					bpmlParametersInput p = (bpmlParametersInput)objEnum.get_Current();
					bRet = p.get_IsEmpty();
					if (!bRet) 
						{
						break;
						}
					}
				}
			if (bRet) 
				{
				objEnum = this.m_output.GetEnumerator();
				while (objEnum.MoveNext()) 
					{
					bpmlParametersOutput p = (bpmlParametersOutput)objEnum.get_Current();
					bRet = p.get_IsEmpty();
					if (!bRet) 
						{
						break;
						}
					}
				}
			}
		return bRet;
		}

	/**
	* Get the name of this object
	* @return The name of this object.
	*/
	@Override
	public String get_name() 
		{
		return super.m_name;
		}

	/**
	* Set the name of this object
	* @param value The new name of the object
	*/
	@Override
	public void set_name(String value) 
		{
		super.m_name = value; 
		} 

	/**
	* Get the &lt;output/&gt; list node
	* @return The list of output elements, as a bpmlParametersOutputList
	*/
	public bpmlParametersOutputList get_output() 
		{
		return this.m_output;
		}
	} //end of bpmlParameters
