package ProcessEditor.BPCore;

public class bpmlGenericObjectList  extends bpmlGenericArrayList { 

	/// <summary>
	/// The property name; holder for genericobject elements
	/// </summary>
	/// <param name="i"></param>
	/// <returns></returns>
	protected String GetPropertyName(Integer i)
	{	String strName = "";
		if (get_Item(i).get_name() != null && get_Item(i).get_name().length() > 0)
			strName = get_Item(i).get_name();
		else
			if (get_Item(i).get_strTag().length() > 0)
				strName = get_Item(i).get_strTag();
			else if (get_Item(i).GetProperties().get_Item(TagNames.Name) != null)
				strName = get_Item(i).GetProperties().get_Item(TagNames.Name).GetValue(null).toString();
	
		
			
		return (strName.length() > 0) ? strName : "item";
	}
	
    /// <summary>
    /// The property value
    /// </summary>
    /// <param name="i"></param>
    /// <returns></returns>
    protected String GetPropertyValue(Integer i)
    {
		String strValue = "";
		String strName = GetPropertyName(i);
		try
		{
			if (TagNames.Source.equals(strName))
			{
				// It can be source from property
				strValue = get_Item(i).GetProperties().get_Item(TagNames.Property).GetValue(null).toString();
				
				if (get_Item(i).GetProperties().get_Item(TagNames.Xpath) != null)
				{
					// add XPATH value if any
					String xPath = bpmlBaseObject.XPathToDotNotation(get_Item(i).GetProperties().get_Item(TagNames.Xpath).GetValue(null).toString());
					if (xPath != null && !"".equals(xPath))
						strValue += "." + xPath;
				}
				
			}else // or from value
			if (get_Item(i).GetProperties().get_Item(TagNames.Value) != null && get_Item(i).GetProperties().get_Item(TagNames.Value).GetValue(null) != null)
					strValue = get_Item(i).GetProperties().get_Item(TagNames.Value).GetValue(null).toString();
		}
		catch(Exception ignored)
		{
			// do nothing - property cannot be retrieved
			// either it is wrong xpath or property does not exist
		}
		
		return strValue;
		
    }

	/// <summary>
	/// Property for the genericobjectlist
	/// </summary>
	/// <param name="index"></param>
	/// <returns></returns>
	public bpmlGenericObject get_Item(Integer index)
	{
		return (bpmlGenericObject)super.get_Item(index);
	}

	/// <summary>
	/// Property setter
	/// </summary>
	/// <param name="index"></param>
	/// <param name="value"></param>
	public void set_Item(Integer index, bpmlGenericObject value)
	{
		super.set_Item(index, value);
	}

}
