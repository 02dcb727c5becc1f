package ProcessEditor.BPCore;

import system.Attribute;
import system.Type;

/// <summary>
/// This is bpmlGeneric for description; so that editing it won't result in deselect the element
/// </summary>
public class bpmlGenericDescriptionProperty extends bpmlGenericSimpleProperty {

		public bpmlGenericDescriptionProperty(String propertyValue, Attribute[] attributes) 
		{
		  super(TagNames.Definition, attributes, Type.GetType(String.class.getName()));
		  super.m_propertyValue = propertyValue.toString();
		}

		public void SetValue(Object component, Object value)
		{
			((bpmlProperty)component).set_PropertyDescription(value.toString());
			((bpmlProperty)component).set_state(bpmlProperty.PropertyState.Selected);
			super.SetValue(component, value);
			
		}

}
