package ProcessEditor.BPCore;

import system.Attribute;
import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

/// <summary>
/// This is a simple property with a drop down collection of domain specific values
/// </summary>
public class bpmlGenericDomainProperty extends bpmlGenericSimpleProperty {

		
		private ArrayList m_domainValues = new ArrayList();
		
		public bpmlGenericDomainProperty(String name, Attribute[] attributes, Type propType) {
		  super(name, attributes, propType);
		}

		
		/// <summary>
		/// Copy BPML property from another object
		/// </summary>
		/// <param name="property"></param>
		 public void CopyBPMLProperty(bpmlGenericProperty property)
		 {
			 super.CopyBPMLProperty(property);
			//Copy domain-specific values
			// Clone the arraylist
			 for (IEnumerator en = ((bpmlGenericDomainProperty)property).get_domainValues().GetEnumerator(); en.MoveNext(); )
			 {
				 String value = (String) en.get_Current();
				 m_domainValues.Add(value);
			 }
		 }
		
		
		/// <summary>
		/// Domain values 
		/// </summary>
		public ArrayList get_domainValues()
		{
			return m_domainValues;
		}

	}
