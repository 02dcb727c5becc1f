/*
 * Typed list of bpmlActionInput entries that supplies the base list with a name and a value for
 * each index; get_Item casts each stored element.
 */
package ProcessEditor.BPCore;

public class bpmlActionInputList extends bpmlGenericArrayList {

	protected String GetPropertyName(Integer index)
	{
		String strElement = get_Item(index).get_element();
		String strName;
		// A null or empty element falls back to the tag.
		if (strElement != null && strElement.length() > 0)
			strName = strElement;
		else
			strName = get_Item(index).get_strTag();

		return strName;
	}

	protected String GetPropertyValue(Integer index)
	{
		bpmlActionInput input = get_Item(index);
		String strValue = input.get_property();
		if (input.get_xpath() != null)
		{
			String xpath = bpmlBaseObject.XPathToDotNotation(input.get_xpath());
			// Property "a" with converted path "b.c" gives "a.b.c"; an empty conversion leaves the
			// bare property.
			if (xpath != null && !"".equals(xpath))
				strValue = strValue + "." + xpath;
		}
		return strValue;
	}

	public bpmlActionInput get_Item(Integer index){
		return (bpmlActionInput)super.get_Item(index);
	}

	public void set_Item(Integer index, bpmlActionInput value)  {
		super.set_Item(index, value);
	}
}
