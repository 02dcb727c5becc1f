package ProcessEditor.BPCore;

import system.Attribute;
import system.Type;

public class bpmlGenericChangeValueProperty  extends bpmlGenericSimpleProperty { 

	public bpmlGenericChangeValueProperty(String propertyName,
			Attribute[] attributes) {
		super(propertyName, attributes, Type.GetType(String.class.getName()));

	}

	public void SetValue(Object component, Object value)
	  {
			super.SetValue(component, value);
			// Replace the <value> property with an object of the new target type
			if (component != null) {
				bpmlGenericObject dummy = new bpmlGenericObject(((bpmlGenericObject)component).get_package(), (bpmlBaseObject) component);
				dummy.set_targetType(value.toString());
				
				// fill dummy properties
				dummy.GetProperties();

				// get the <value> object and set new value
				((bpmlGenericObject)component).GetProperties().get_Item(TagNames.Value).SetValue(component, dummy);
				
			}
	  }

}
