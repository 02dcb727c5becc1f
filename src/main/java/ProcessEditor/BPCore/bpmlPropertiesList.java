package ProcessEditor.BPCore;

/** 
 List of properties 
*/
public class bpmlPropertiesList extends bpmlGenericArrayList
{

    /** 
    Return the name of the element with an specific index
    <param name="intIndex">Index of the element whose name is being returned as a string</param>
    */
    @Override
    protected String GetPropertyName(Integer intIndex)
    {
        String str = "";
        if (this.get_Item(intIndex).GetProperties().get_Item(TagNames.Name) != null) str = this.get_Item(intIndex).GetProperties().get_Item(TagNames.Name).GetValue(null).toString();
        if (str.length() <= 0) str = "property";

        return str;
    }

    /** 
    Return the value of the element with an specific index
    <param name="intIndex">Index of the element whose value is being returned as a string</param>
    */
    @Override
    protected String GetPropertyValue(Integer intIndex)
    {
        String str = "";
        if (this.get_Item(intIndex).GetProperties().get_Item(TagNames.Type) != null) return TagNames.Type + "=" + this.get_Item(intIndex).GetProperties().get_Item(TagNames.Type).GetValue(null).toString();
        else if (this.get_Item(intIndex).GetProperties().get_Item(TagNames.Element) != null) return TagNames.Element + "=" + this.get_Item(intIndex).GetProperties().get_Item(TagNames.Element).GetValue(null).toString();
        else if (this.get_Item(intIndex).GetProperties().get_Item(TagNames.Reference) != null) str = TagNames.Reference + "=" + this.get_Item(intIndex).GetProperties().get_Item(TagNames.Reference).GetValue(null).toString();

        return str;
    }

    /** 
    Return an  element inside the list given a valid position in the list
    <param name="index">Index of the property to be returned</param>
    */
    public bpmlProperty get_Item(Integer index)
    {
        return (bpmlProperty)super.get_Item(index);
    }
    public void set_Item(Integer index, bpmlProperty value)
    {
        super.set_Item(index, value);
    }
}
