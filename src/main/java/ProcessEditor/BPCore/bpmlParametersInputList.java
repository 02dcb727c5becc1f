package ProcessEditor.BPCore;

import system.ClrBoolean;

/**
* List of InputParameters objects
*/
public class bpmlParametersInputList extends bpmlGenericArrayList 
	{

	/**
	* Get the name of the property
	* @param index The index of the element
	* @return The corresponding name property
	*/
	@Override
	protected String GetPropertyName(Integer index) 
		{
		// Falls back to the element tag when the name is null or empty, so each row always has a
		// label.
		String propertyName = this.get_Item(index).get_name();
		return propertyName != null && propertyName.length()>0 ? propertyName : this.get_Item(index).get_strTag();
		}

	/**
	* Get the value of an element
	* @param index The index of the element in the list
	* @return The value of the element
	*/
	@Override
	protected String GetPropertyValue(Integer index) 
		{
		bpmlParametersInput pInput = this.get_Item(index);
		// A null value reads as optional. Otherwise the text is parsed as a boolean: "True" gives
		// required, "false" gives optional.
		return pInput.get_required() != null && ClrBoolean.Parse(pInput.get_required()) ? "required":"optional";
		}

	/**
	* The bpmlParametersInput object at the specified index.
	* @param index The ordinal value.
	* @return The corresponding bpmlParametersInput object.
	*/
	public bpmlParametersInput get_Item(Integer index) 
		{
		// The cast assumes the list holds only bpmlParametersInput objects.
		return (bpmlParametersInput)super.get_Item(index); 
		}

	/**
	* The bpmlParametersInput object at the specified index.
	* @param value The specified bpmlParametersInput
	* @param index The ordinal value.
	*/
	public void set_Item(Integer index, bpmlParametersInput value) 
		{
		super.set_Item(index, value); 
		}
}
