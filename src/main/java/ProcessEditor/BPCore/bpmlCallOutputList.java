/*
 * Supplies display names and values for a list of call outputs through the base list's per-index
 * hooks. The name is the parameter if it is non-empty, otherwise the tag. The value joins each
 * output value's text with " + ". It falls back to the output's own XPath in dot notation when no
 * value yields text.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;

public class bpmlCallOutputList extends bpmlGenericArrayList
{
	
	@Override
	protected String GetPropertyName(Integer index)
	{
		// Prefer the parameter name, fall back to the tag
		String parm = this.get_Item(index).get_parameter();
		return ( parm != null && parm.length() > 0 ? parm : this.get_Item(index).get_strTag() );
	}

	@Override
	protected String GetPropertyValue(Integer index)
	{
		String NameValuesString = "";
		bpmlCallOutput output = this.get_Item(index);
		
		// Build a combination of all names and values (for simple items only)
		IEnumerator values = output.get_values().GetEnumerator();
		while (values.MoveNext())
		{
			bpmlGenericObject curItem = (bpmlGenericObject) values.get_Current();
			String ItemValue = "" ;
			// Items tagged Value show their simple property value, or their tag when that property
			// is not simple.
			if (TagNames.Value.equals(curItem.get_strTag()))
			{
				Object obj = curItem.GetProperties().get_Item(TagNames.Value);
				if (obj instanceof bpmlGenericSimpleProperty)
				{
					ItemValue = ( (bpmlGenericSimpleProperty)obj ).get_propertyValue();
				}
				else
				{
					// Not a simple property, show the tag instead
					ItemValue = curItem.get_strTag();
				}
			}
			else
			{
				// Other items show their Property value, plus the XPath in dot notation when it
				// converts to non-empty text.
				ItemValue = ( (bpmlGenericSimpleProperty)curItem.GetProperties().get_Item(TagNames.Property) ).get_propertyValue();
				if ( curItem.GetProperties().get_Item(TagNames.Xpath) != null )
				{
					String xPath = bpmlBaseObject.XPathToDotNotation( ((bpmlGenericSimpleProperty)curItem.GetProperties().get_Item(TagNames.Xpath)).get_propertyValue() );
					if (xPath != null && !"".equals(xPath))
					{
						ItemValue += "." + xPath;
					}
				}
			}
			if (!"".equals(ItemValue))
			{
				// Empty texts are skipped, so separators appear only between real values: texts
				// "a", "" and "b" give "a + b".
				NameValuesString += ( "".equals(NameValuesString) ? ItemValue : " + " + ItemValue );
			}
		}
		
		// Reached both when there are no values and when every value gave empty text.
		if ("".equals(NameValuesString))
		{
			// There were no values returned, so use the xpath
			NameValuesString = bpmlBaseObject.XPathToDotNotation( output.get_xpath() );
		}
		
		return NameValuesString;
	}

	public bpmlCallOutput get_Item(Integer index)	{  return (bpmlCallOutput)super.get_Item(index);  }
	public void set_Item(Integer index, bpmlCallOutput value)	{  super.set_Item(index,value);  }
}
