/*
 * Supplies display names and values for a list of call inputs by overriding the base list's
 * per-index hooks: the name is the input's parameter if it is non-empty, otherwise its tag, and
 * the value is the input's property.
 */
package ProcessEditor.BPCore;

public class bpmlCallInputList extends bpmlGenericArrayList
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
		bpmlCallInput input = this.get_Item(index);
		return input.get_property();
	}

	public bpmlCallInput get_Item(Integer index)	{  return (bpmlCallInput)super.get_Item(index);  }
	public void set_Item(Integer index, bpmlCallInput value)	{  super.set_Item(index,value);  }
}
