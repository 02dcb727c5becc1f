/*
 * Models a raise activity that carries a signal name, an abort flag and a list of action outputs,
 * and moves it between BPML XML and objects. FromBPML fills these from a node's attributes and
 * children, and ToBPML writes them back onto the element built by the base class.
 * CopyBPMLProperties clones them from another raise. Validate looks the signal up by name in the
 * context signal lists of the package's processes and their direct subprocesses, then defers to
 * the base checks. HasLinkedProperty and RenameLinkedProperty work on the outputs' xpath strings.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.ClrBoolean;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

//
//	This class represents the bpml raise element
//
public class bpmlRaise extends bpmlActivity {

	/**
	 * Every constructor sets this to true, so the false initializer only holds until construction
	 * ends.
	 */
	private Boolean m_abort = false;
	private bpmlActionOutputList m_output;
	private String m_signal = null;


	public bpmlRaise() {
		
		m_abort = true;
		m_output = new bpmlActionOutputList();
		
		super.set_strTag(TagNames.Raise);
		
	}


	/**
	 * Unlike the no-argument constructor, this one also gives the activity a 50 by 50 presentation
	 * primitive drawn from the MultipleIntermediateEvent SVG resource.
	 */
	public bpmlRaise(bpmlPackage pack) {
		super(pack);
		
		m_abort = true;
		m_output = new bpmlActionOutputList();
		
		super.set_strTag(TagNames.Raise);
		
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		Size sz = new Size();
		sz.__Ctor__(50, 50);
		super.get_FirstPrimitive().set_PrimitiveSize(sz);
		super.get_FirstPrimitive().SetSVGFormResource("MultipleIntermediateEvent");

		
	}


	public bpmlRaise(XmlNode node, bpmlPackage pack) 
	{
		this(pack);
		FromBPML(node);
	}


	public void CopyBPMLProperties(bpmlBaseObject obj)
		{
		
		// Only an object of exactly the same runtime class is copied; anything else leaves this
		// raise unchanged.
		if (!Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) return;
		super.CopyBPMLProperties(obj);
		
		m_signal = ((bpmlRaise) obj).m_signal;
		m_abort = ((bpmlRaise) obj).m_abort;
		
		// Each output is rebuilt in this package with this raise as parent rather than shared, and
		// is appended to whatever this list already holds.
		IEnumerator it = ((bpmlRaise) obj).m_output.GetEnumerator();
		
		while (it.MoveNext())
			{
			bpmlActionOutput sourceItem  = (bpmlActionOutput) it.get_Current();
			bpmlActionOutput item = new bpmlActionOutput(this.get_package());
			item.set_Parent(this);
			item.CopyBPMLProperties(sourceItem);
			this.m_output.Add(item);
			}
		
		}


	private Boolean FindInContext(bpmlProcess proc, String sigName) 
		{
		
		IEnumerator it = proc.get_context().get_signals().GetEnumerator();
		
		while (it.MoveNext())
			{
			bpmlSignal sig = (bpmlSignal) it.get_Current();
			if (Objects.equals(sig.get_name(), sigName)) return true;
			}
		
		return false;
		
		}


	/**
	 * Searches one level deep, through each process of the package and each of its direct
	 * subprocesses, and returns true at the first context signal whose name equals sigName.
	 */
	private Boolean FindSignal(String sigName) 
	{
		
		IEnumerator it = this.get_package().get_processes().GetEnumerator();
		
		while (it.MoveNext())
			{
			bpmlProcess proc = (bpmlProcess) it.get_Current();
			if (FindInContext(proc,sigName)==true) return true;
			IEnumerator it2 = proc.get_subprocesses().GetEnumerator();
			
			while (it2.MoveNext())
				{
				bpmlProcess procCh = (bpmlProcess) it2.get_Current();
				if (FindInContext(procCh,sigName)==true) return true;
				}
			}
		
		return false;
		
	}


	public void FromBPML(XmlNode node)
		{
		
		super.FromBPML(node);
		
		IEnumerator it = node.get_Attributes().GetEnumerator();
		while (it.MoveNext()) 
			{
			XmlAttribute attr = (XmlAttribute) it.get_Current();
			if (TagNames.Name.equals(attr.get_LocalName())) 
				this.set_name(attr.get_Value());
			else if (TagNames.Signal.equals(attr.get_LocalName())) 
				this.set_signal(attr.get_Value());
			else if (TagNames.Abort.equals(attr.get_LocalName())) 
				this.set_abort(ClrBoolean.Parse(attr.get_Value()));
			}
		
		// Output children are appended in document order; children other than documentation and
		// output are ignored here.
		it = node.get_ChildNodes().GetEnumerator();
		while (it.MoveNext()) 
			{
			XmlNode it_node = (XmlNode) it.get_Current();
			if (TagNames.Documentation.equals(it_node.get_LocalName())) 
				this.set_documentation(super.GetTextFromNode(it_node));
			else if (TagNames.Output.equals(it_node.get_LocalName())) 
				{
				bpmlActionOutput AO = new bpmlActionOutput(it_node, this.get_package());
				AO.set_Parent(this);
				this.get_output().Add(AO);
				}
			}
		
		}


	/**
	 * Joins tag and signal with a space and turns null parts into empty strings, so a null signal
	 * leaves a trailing space after the tag.
	 */
	public String GetExpressionForWorkflow() {
		return ((super.get_strTag()==null)?"":super.get_strTag()) + " " + ((this.get_signal()==null)?"":this.get_signal());
		}


	public Boolean HasLinkedProperty(String OldPropertyName)
		{
		
		for (Integer i = 0; i < this.get_output().get_Count(); ++i)
			{
			bpmlActionOutput AO = this.get_output().get_Item(i);
			// An output links to a property through an xpath of the form $prefix:name built from
			// Helpers.prefix_TNS, so property x matches only the exact string $, prefix, colon, x.
			if (("$"+Helpers.prefix_TNS+":"+OldPropertyName).equals(AO.get_xpath())) return true;
			}
		
		return false;
		
		}


	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName) {
		
		for (Integer i = 0; i < this.get_output().get_Count(); ++i)
		
			{
			bpmlActionOutput AO = this.get_output().get_Item(i);
			// Every matching output is rewritten, not just the first.
			if (("$"+Helpers.prefix_TNS+":"+OldPropertyName).equals(AO.get_xpath())) AO.set_xpath("$"+Helpers.prefix_TNS+":"+NewPropertyName);
			}
		
		}


	public XmlNode ToBPML(XmlDocument[] dom) 
	
		{
		
		XmlElement node = (XmlElement) super.ToBPML(dom);
		if (this.get_signal() != null) node.SetAttribute(TagNames.Signal, this.get_signal());
		
		// Abort is always written, as lowercase true or false, while the signal attribute is
		// omitted when null.
		node.SetAttribute(TagNames.Abort, this.get_abort().toString().toLowerCase());
		
		IEnumerator it = this.get_output().GetEnumerator();
		while (it.MoveNext()) 
			{
			bpmlActionOutput AO = (bpmlActionOutput) it.get_Current();
			XmlNode node2 = AO.ToBPML(dom);
			node.AppendChild(node2);
			}
		
		return node;
		
		}


	public Boolean Validate()
		{
		
		// A signal name not found in any searched context fails with an exception carrying the
		// ExNoSignal message formatted with that name; the base Validate runs only after this
		// check passes.
		if (this.FindSignal(this.get_signal())==false) 
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExNoSignal",this.get_signal()));
		
		return super.Validate();
		
		}


	public Boolean get_abort() 
	{
	
	return this.m_abort;
	
	}
	
	
	public void set_abort(Boolean value) 
	{
	
	this.m_abort = value;
	
	}
		

	public bpmlActionOutputList get_output() 
		{
		return m_output;
		}


	public String get_signal() 
		{
		return m_signal;
		}

	
	public void set_signal(String value) 
		{
		m_signal = value;
		}


	
	}
