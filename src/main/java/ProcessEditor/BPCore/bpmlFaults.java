/*
 * Holds an ordered list of fault cases plus one default branch, and maps them to and from BPML
 * child elements. FromBPML appends a case for each case child and replaces the default when it
 * finds a default child. ToBPML writes the cases in list order, followed by the default when it is
 * not empty. CopyBPMLProperties rebuilds the default and every case as new objects bound to this
 * object's package.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

	public class bpmlFaults extends bpmlActivity
	{
		private bpmlFaultsCasesList m_cases;
		private bpmlFaultsDefault m_default;
		
		public bpmlFaults()
		{
			m_cases = new bpmlFaultsCasesList();
			m_default = null;
			super.set_strTag(TagNames.Faults);
		}
		
		public bpmlFaults(bpmlPackage pack)
		{
			super(pack);
			m_cases = new bpmlFaultsCasesList();
			m_default = null;
			// Unlike the no-argument constructor, this one also creates an empty default branch,
			// which a default element in the XML replaces.
			super.set_isFanChildren(true);
			super.set_strTag(TagNames.Faults);
			m_default = new bpmlFaultsDefault(pack);
		}
		
		public bpmlFaults(XmlNode node,bpmlPackage pack)
		{
			this(pack);
			this.FromBPML(node);
		}
		
		@Override
		public void CopyBPMLProperties(bpmlBaseObject obj)
		{
			if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
			{
				super.CopyBPMLProperties(obj);
				if (((bpmlFaults)obj).m_default!=null)
				{
					m_default = new bpmlFaultsDefault(this.get_package());
					m_default.CopyBPMLProperties(((bpmlFaults)obj).m_default);
				}
				// Copied cases are appended, so any cases already in this list are kept.
				for (IEnumerator iterator = 
						((bpmlFaults)obj).m_cases.GetEnumerator(); iterator.MoveNext();)
				{
					Object sourceCase = iterator.get_Current();
					bpmlFaultsCase newCase = new bpmlFaultsCase(this.get_package());
					newCase.CopyBPMLProperties((bpmlFaultsCase)sourceCase);
					// bpmlFaultsCase keeps its code in a private field and does not override
					// CopyBPMLProperties, so the code is carried over here explicitly.
					newCase.set_code(((bpmlFaultsCase)sourceCase).get_code());
					m_cases.Add(newCase);
				}
			}
		}
		
		@Override
		public void FromBPML(XmlNode node)
		{
			super.FromBPML(node); // restore this object from BPML
			for (IEnumerator iterator = 
					node.get_ChildNodes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlNode node2 = (XmlNode)iterator.get_Current();
				if (TagNames.Case.equals(node2.get_LocalName()))
				{
					this.get_cases().Add(new bpmlFaultsCase(node2,this.get_package()));
				}
				else if (TagNames.Default.equals(node2.get_LocalName()))
				{
					// A second default element replaces the first one.
					set_Default(new bpmlFaultsDefault(node2,this.get_package()));
				}
			}
		}
		
		@Override
		public XmlNode ToBPML(XmlDocument[] dom)
		{
			//generate BPML for this object
			XmlNode node = super.ToBPML(dom);
			XmlElement el = (XmlElement)node;
			for (IEnumerator iterator = 
					this.get_cases().GetEnumerator(); iterator.MoveNext();)		
			{
				bpmlFaultsCase obj = (bpmlFaultsCase)iterator.get_Current();
				XmlNode cNode = obj.ToBPML(dom);
				el.AppendChild(cNode);
			}
			
			// An empty default is not written, so a freshly built default produces no default
			// element.
			if (get_Default()!=null && !get_Default().get_IsEmpty())
			{
				XmlNode defNode = get_Default().ToBPML(dom);
				el.AppendChild(defNode);
			}
			return el;
		}
		public bpmlFaultsCasesList get_cases(){return m_cases;}
		public bpmlFaultsDefault get_Default(){return m_default;}
		public void set_Default(bpmlFaultsDefault value){m_default=value;}
		
		@Override
		public String get_documentation()
		{
			return super.get_documentation();
		}
		@Override
		public void set_documentation(String value)
		{
			super.set_documentation(value);
		}
		@Override
		public Boolean get_IsEmpty() // overrided
		{
			Boolean bReturn = super.get_IsEmpty();
			if (bReturn)
			{
				for (IEnumerator iterator = 
						m_cases.GetEnumerator(); iterator.MoveNext();)		
				{
					bpmlFaultsCase obj = (bpmlFaultsCase)iterator.get_Current();
					// Stops at the first non-empty case; the default is checked only when every
					// case is empty.
					bReturn = obj.get_IsEmpty();
					if (!bReturn)break;
				}
				if (bReturn)bReturn = m_default.get_IsEmpty();
				return bReturn;
			}
			else return bReturn;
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
	}
