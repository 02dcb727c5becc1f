/*
 * One case of a faults block: an activity container identified by a code and converted to and from
 * BPML. FromBPML reads the name and code attributes, the documentation and the nested activities.
 * ToBPML writes the code attribute followed by every activity in list order.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

	public class bpmlFaultsCase extends bpmlActivityContainer
	{
		private String m_code = null;	
		
		public bpmlFaultsCase()
		{
			super.set_strTag(TagNames.Case);
		}
		
		public bpmlFaultsCase(bpmlPackage pack)
		{
			super(pack);
			super.set_strTag(TagNames.Case);
		}
		
		public bpmlFaultsCase(XmlNode node,bpmlPackage pack)
		{
			this(pack);
			FromBPML(node);
		}
		
		@Override
		public void FromBPML(XmlNode node)
		{
			super.FromBPML(node); // restore this object from BPML
			for (IEnumerator iterator = 
					node.get_Attributes().GetEnumerator(); iterator.MoveNext();){		
				XmlAttribute att = (XmlAttribute)iterator.get_Current();
				if (TagNames.Name.equals(att.get_LocalName()))
				{
					set_name(att.get_Value());
					// continue skips the code check once the name is taken; a duplicate attribute
					// overwrites the earlier value.
					continue;
				}
				if (TagNames.Code.equals(att.get_LocalName()))
				{
					set_code(att.get_Value());
				}
			}
			for (IEnumerator iterator = node.get_ChildNodes().GetEnumerator(); iterator.MoveNext();){		
				XmlNode node2 = (XmlNode)iterator.get_Current();
				if (TagNames.Documentation.equals(node2.get_LocalName()))
				{
					this.set_documentation(this.GetTextFromNode(node2));
				}
				else
				{
					// here we receive the activity
					bpmlActivity obj = bpmlActivity.GetByTag(node2,this.get_package());
					if (obj!=null)
					{
						this.get_activities().Add(obj);
						super.AddChild(obj);
					}
					else
					{
						// Unknown elements become generic objects that ToBPML writes back out;
						// they are added to the activities but not passed to AddChild.
						if (node2 instanceof XmlElement)
						{
							// this is the catch-all process for unknown tags
							bpmlGenericObject genericObject = new bpmlGenericObject(node2,this.get_package(),this);
							this.get_activities().Add(genericObject);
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
			//<xsd:attribute name="code" type="QName" use="required"/>
			if (get_code() != null)
			{
				el.SetAttribute(TagNames.Code,get_code());
			}
			for (IEnumerator iterator2 = 
					this.get_activities().GetEnumerator(); iterator2.MoveNext();)		
			{
				bpmlBaseObject obj = (bpmlBaseObject)iterator2.get_Current();
				XmlNode actNode = obj.ToBPML(dom);
				el.AppendChild(actNode);
			}
			return el;
		}
		public String get_code(){return m_code;}
		public void set_code(String value){m_code=value;}
		
		@Override
		public Boolean get_IsEmpty()
		{
			Boolean bReturn = super.get_IsEmpty();
			// A case with no code, or an empty code, counts as empty when its base data is empty
			// too.
			if (bReturn)bReturn = m_code == null || "".equals(m_code);
			return bReturn;
		}
	}
