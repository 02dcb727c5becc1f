/*
 * Describes a named feature with a version string and maps it to and from BPML attributes.
 * FromBPML reads the name and version. CopyBPMLProperties takes the version only from an object of
 * exactly the same class. ToBPML adds the version only when it holds text.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

	public class bpmlFeature extends bpmlBaseObject
	{
		private String m_version = null;
		
		public bpmlFeature()
		{
			super.set_strTag(TagNames.Feature);
		}
		
		public bpmlFeature(bpmlPackage pack)
		{
			super(pack);
			super.set_strTag(TagNames.Feature);
		}
		
		public bpmlFeature(XmlNode node,bpmlPackage pack)
		{
			this(pack);
			FromBPML(node);
		}
		
		@Override
		public void CopyBPMLProperties(bpmlBaseObject obj)
		{
			// Objects of any other runtime class, subclasses included, are ignored and nothing is
			// copied.
			if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
			{
				super.CopyBPMLProperties(obj);
				m_version = ((bpmlFeature)obj).m_version;
			}			
		}
		
		
		// restore this object from BPML
		@Override
		public void FromBPML(XmlNode node)
		{
			super.FromBPML(node);
			for (IEnumerator iterator = 
					node.get_Attributes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlAttribute att = (XmlAttribute)iterator.get_Current();
				if (TagNames.Name.equals(att.get_LocalName()))
				{
					set_name(att.get_Value());
					// continue skips the version check for the name attribute.
					continue;
				}
				if (TagNames.Version.equals(att.get_LocalName()))
				{
					set_version(att.get_Value());
				}
			}
		}

		
		@Override
		public XmlNode ToBPML(XmlDocument[] dom)
		{
			//generate BPML for this object
			XmlElement el = (XmlElement)super.ToBPML(dom);
			//<xsd:attribute name="version" type="QName" use="required">
			if (get_version() != null && !"".equals(get_version()))
			{
				el.SetAttribute(TagNames.Version,get_version());
			}
			return el;
		}
		
		@Override
		public String get_name(){return super.get_name();}
		
		@Override
		public void set_name(String value) {super.set_name(value);}
		public String get_version(){return m_version;}
		public void set_version(String value) {m_version=value;}
	}
