/*
 * Models a compensate activity that names its target process through the process attribute and
 * carries a list of call outputs. FromBPML reads the name and process attributes, documentation
 * and output children. ToBPML writes the process attribute only when it is non-empty, followed by
 * each output. Validate searches the package's processes, including nested subprocesses, by name
 * and throws if none matches. The linked-property methods match outputs whose xpath is "$", the
 * TNS prefix, ":" and the property name.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlCompensate extends bpmlActivity
{
	private String m_process = null;
	/**
	 * Created when the field is initialised, so every constructor starts with an empty list.
	 */
	private bpmlCallOutputList m_outputs = new bpmlCallOutputList();

    public bpmlCompensate()
	{
		super.set_strTag(TagNames.Compensate);
	}

    public bpmlCompensate(bpmlPackage pack)
		//
		// Fill primitives information
		//
	{
		super(pack);
		super.set_strTag(TagNames.Compensate);
		super.set_FirstPrimitive(new PresentationPrimitive(this));
			Size size = new Size();
			size.__Ctor__(50,50);
			super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("CompensationIntermediateEvent");
		//
		// End of primitives information
		//
	}

    public bpmlCompensate(XmlNode node, bpmlPackage pack)
	{
		this(pack);

		FromBPML(node);
	}

    @Override
    public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copies only when obj has the same runtime class as this object.
		if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
		{
			// add base propertie's values
			super.CopyBPMLProperties(obj);
			//
			m_process = ((bpmlCompensate)obj).m_process;
			// Copied outputs are appended after any this object already holds. Each one is a new
			// object bound to this package.
			IEnumerator outputs = ((bpmlCompensate)obj).get_outputs().GetEnumerator();
			while(outputs.MoveNext())
			{
				Object output = outputs.get_Current();
				bpmlCallOutput o = new bpmlCallOutput(get_package());
				o.CopyBPMLProperties(((bpmlCallOutput)output));
				get_outputs().Add(o);
			}	 //end while()
		}
	}

    /**
     * Checks the package's top-level processes in order and returns true at the first tree that
     * contains the name.
     */
    private Boolean FindProcess(String procName)
	{
		IEnumerator processes = get_package().get_processes().GetEnumerator();
		while(processes.MoveNext())
		{
			bpmlProcess p = (bpmlProcess)processes.get_Current();
			if (FindProcessByName(p,procName))
			{
				return true;
			}
		}	 //end while()
		return false;
	}

    private Boolean FindProcessByName(bpmlProcess p, String procName)
	{
		// Objects.equals treats two nulls as a match, so a null procName matches a process whose
		// name is null.
		if (Objects.equals(p.get_name(), procName))
		{
			return true;
		}
		// Searches subprocesses recursively, depth first, with no depth limit.
		IEnumerator subprocesses = p.get_subprocesses().GetEnumerator();
		while(subprocesses.MoveNext())
		{
			bpmlProcess process = (bpmlProcess)subprocesses.get_Current();
			if (FindProcessByName(process,procName))
			{
				return true;
			}
		}	 //end while()
		return false;
	}

    @Override
    public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
		IEnumerator attributes = node.get_Attributes().GetEnumerator();
		while(attributes.MoveNext())
		{
			XmlAttribute attr = (XmlAttribute)attributes.get_Current();
			// Only the name and process attributes are read here. Any other attributes are left to
			// the base reader.
			if (TagNames.Name.equals(attr.get_LocalName()))
			{
				set_name(attr.get_Value());
			}
			else if (TagNames.Process.equals(attr.get_LocalName()))
			{
				set_process(attr.get_Value());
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
			else if (TagNames.Output.equals(cnode.get_LocalName()))
			{
				// Only documentation and output children are kept. Any other child element is
				// ignored.
				get_outputs().Add(new bpmlCallOutput(cnode,get_package()));
			}
		}	 //end while()
	}

    @Override
    public Boolean HasLinkedProperty(String OldPropertyName)
	{
		for (Integer i = 0; i < get_outputs().get_Count(); i++)
		{
			bpmlCallOutput output = get_outputs().get_Item(i);
			// property is linked?
			if (("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(output.get_xpath()))
				return true;
		}	 //end for(i)
		return false;
	}

    @Override
    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		// Every matching output is renamed, not only the first.
		for (Integer i = 0; i < get_outputs().get_Count(); i++)
		{
			bpmlCallOutput output = get_outputs().get_Item(i);
			// property is linked?
			if (("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(output.get_xpath()))
			{
				output.set_xpath("$" + Helpers.prefix_TNS + ":" + NewPropertyName);
			}
		}	 //end for(i)
	}

    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlNode myNode = super.ToBPML(dom);
		// cast to element interface
		XmlElement myElement = (XmlElement)myNode;
		//
		if (get_process() != null && !"".equals(get_process()))
		{
			// create attribute
			myElement.SetAttribute(TagNames.Process, get_process());
		}
		// create child elements
		IEnumerator outputs = get_outputs().GetEnumerator();
		while(outputs.MoveNext())
		{
			bpmlCallOutput output = (bpmlCallOutput)outputs.get_Current();
			XmlNode node = output.ToBPML(dom);
			// append child to parent node
			myElement.AppendChild(node);

		}	 //end while()
		return myElement;
	}

    @Override
    public Boolean Validate()
	{
		// The message comes from the "ExProcessNotFound" resource, formatted with the process
		// name. The base validation runs only after the process is found.
		if (!FindProcess(get_process()))
		{
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExProcessNotFound", get_process()));
		}
		return super.Validate();
	}
    public bpmlCallOutputList get_outputs()
    {
        return m_outputs;
    }
    public String get_process()
    {
        return m_process;
    }
    public void set_process(String value)
    {
        m_process = value;
    }
}
