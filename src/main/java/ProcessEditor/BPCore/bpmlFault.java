/*
 * Represents a fault activity that carries a code and an optional property reference, is drawn as
 * a 50 by 50 shape, and is stored as BPML attributes. FromBPML reads the name, code and property
 * attributes and any documentation child. ToBPML writes code and property only when they hold
 * text. The property string is also searched and rewritten when a referenced property is renamed.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

	public class bpmlFault extends bpmlActivity
	{
		private String m_code = null;		
		private String m_property = null;		
		
		public bpmlFault()
		{
			super.set_strTag(TagNames.Fault);
		}
		
		public bpmlFault(bpmlPackage pack)
		{
			super(pack);
			super.set_strTag(TagNames.Fault);
			super.set_FirstPrimitive(new PresentationPrimitive(this)); // the primitive is used to display the object
			Size sz = new Size();
			sz.__Ctor__(50,50);
			super.get_FirstPrimitive().set_PrimitiveSize(sz);
			super.get_FirstPrimitive().SetSVGFormResource("ExceptionIntermediateEvent");
		}
		
		public bpmlFault(XmlNode node,bpmlPackage pack)
		{
			this(pack);
			FromBPML(node);
		}
		
		@Override
		public void CopyBPMLProperties(bpmlBaseObject obj)
		{
			if (Type.GetType(getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
			{
				super.CopyBPMLProperties(obj);
				// Strings are immutable, so sharing the references with the source is enough.
				m_code = ((bpmlFault)obj).m_code;
				m_property = ((bpmlFault)obj).m_property;
			}	
		}
		
		@Override
		public void FromBPML(XmlNode node)
		{
			// restore this object from BPML
			super.FromBPML(node);
			for (IEnumerator iterator = 
					node.get_Attributes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlAttribute att = (XmlAttribute)iterator.get_Current();
				if (TagNames.Name.equals(att.get_LocalName()))
				{
					set_name(att.get_Value());
					// continue moves on to the next attribute once a match is handled; if local
					// names repeat, the last value wins.
					continue;
				}
				if (TagNames.Code.equals(att.get_LocalName()))
				{
					set_code(att.get_Value());
					continue;
				}
				if (TagNames.Property.equals(att.get_LocalName()))
				{
					set_property(att.get_Value());
				}
			}
			for (IEnumerator iterator = node.get_ChildNodes().GetEnumerator(); iterator.MoveNext();)		
			{
				XmlNode node2 = (XmlNode)iterator.get_Current();
				if (TagNames.Documentation.equals(node2.get_LocalName()))
				{
					set_documentation(GetTextFromNode(node2));

				}
			}
		}
		
		@Override
		public Boolean HasLinkedProperty(String OldPropertyName)
		{
			// This is a plain substring match, so a property of "orderTotal" counts as linked to
			// "order".
			if (get_property()!=null && get_property().indexOf(OldPropertyName)>-1) return true;
			return false;
		}

		
		@Override
		public void RenameLinkedProperty(String OldPropertyName,String NewPropertyName)
		{
			// String.replace swaps every literal occurrence, so "a.order.b" with order renamed to
			// po becomes "a.po.b"; a null or empty property is left alone.
			if (get_property()!=null && get_property().length()>0) set_property(get_property().replace(OldPropertyName,NewPropertyName));
		}
		
		@Override
		public XmlNode ToBPML(XmlDocument[] dom)
		{
			//generate BPML for this object
			XmlNode node = super.ToBPML(dom);
			XmlElement el = (XmlElement)node;
			//<xsd:attribute name="code" type="QName" use="required"/>
			if (get_code() != null && !"".equals(get_code()))
			{
				el.SetAttribute(TagNames.Code,get_code());
			}
			//<xsd:attribute name="property" type="QName"/>
			if (get_property() != null && !"".equals(get_property()))
			{
				el.SetAttribute(TagNames.Property,get_property());
			}
			return el;
		}
		
		public String get_code(){return m_code;}
		public void set_code(String value) {m_code=value;}
		public String get_property(){return m_property;}
		public void set_property(String value) {m_property=value;}
	}
