/*
 * Typed list of bpmlActionOutput items that gives each output a readable name and value through
 * the two protected hooks. The name comes from the element attribute or the tag, and the value is
 * built by joining the parts described by the output's values.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;

public class bpmlActionOutputList extends bpmlGenericArrayList {

	protected String GetPropertyName(Integer index)
	{
		String strElement = get_Item(index).get_element();
		String strName;
		// For example, element="order" gives the name "order", while a missing or empty element
		// falls back to the output's tag.
		if (strElement != null && strElement.length() > 0)
			strName = strElement;
		else
			strName = get_Item(index).get_strTag();

		return strName;
	}

	protected String GetPropertyValue(Integer index)
	{
		String strValue = "";
		bpmlActionOutput output = get_Item(index);
		bpmlGenericObjectList objList = output.get_values();
		IEnumerator objEnum = objList.GetEnumerator();
		bpmlGenericObject msg;
		String partValue;
		// Each value yields one part, and the non-empty parts are joined with " + ". For example,
		// a literal "5" followed by property "cust" whose xpath converts to "name" gives "5 +
		// cust.name".
		while(objEnum.MoveNext()){
			msg = (bpmlGenericObject)objEnum.get_Current();
			partValue = "";
			// Value nodes contribute the text of their Value simple property, or their tag when
			// that property is not a simple property.
			if (TagNames.Value.equals(msg.get_strTag()))
			{
				Object val = msg.GetProperties().get_Item(TagNames.Value);
				if (val instanceof bpmlGenericSimpleProperty)
					partValue=((bpmlGenericSimpleProperty)val).get_propertyValue();
				else
					partValue=msg.get_strTag();
			}
			else
			{
				// Other nodes are read as a Property simple property, and when an Xpath property
				// exists and converts to a non-empty dot path, that path is appended after a dot.
				partValue = ((bpmlGenericSimpleProperty)msg.GetProperties().get_Item(TagNames.Property)).get_propertyValue();
				if(msg.GetProperties().get_Item(TagNames.Xpath)!=null){
					String xpath = bpmlBaseObject.XPathToDotNotation(((bpmlGenericSimpleProperty)msg.GetProperties().get_Item(TagNames.Xpath)).get_propertyValue());
					if (xpath != null && !"".equals(xpath))
						partValue = partValue + "." + (xpath);
				}
			}
			if (!"".equals(partValue))
			{
				if ("".equals(strValue))
					strValue = partValue;
				else
					strValue = strValue + " + " + partValue;
			}
		}

		// When no value gave any text, the output's own xpath in dot notation is used instead.
		if ("".equals(strValue))
			strValue = bpmlBaseObject.XPathToDotNotation(output.get_xpath());
		return strValue;
	}


	public bpmlActionOutput get_Item(Integer index){
		return (bpmlActionOutput)super.get_Item(index);
	}

	public void set_Item(Integer index, bpmlActionOutput value)  {
		super.set_Item(index, value);
	}
}
