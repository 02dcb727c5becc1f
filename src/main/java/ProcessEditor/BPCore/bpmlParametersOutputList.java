package ProcessEditor.BPCore;

/** 
 List of parameters 
*/
public class bpmlParametersOutputList extends bpmlGenericArrayList
{

    /** 
    Return the name of the element with an specific index
    <param name="intIndex">Index of the element whose name is being returned as a string</param>
    */
    @Override
    protected String GetPropertyName(Integer intIndex)
    {
        String name = this.get_Item(intIndex).get_name();
        // Falls back to the element tag when the parameter has no name, so the entry never shows a
        // blank name.
        if (name == null||name.length() <= 0) name = this.get_Item(intIndex).get_strTag();
        return name;
    }

    /** 
    Return the value of the element with an specific index
    <param name="intIndex">Index of the element whose value is being returned as a string</param>
    */
    @Override
    protected String GetPropertyValue(Integer intIndex)
    {
        bpmlParametersOutput parameter = this.get_Item(intIndex);
        // Formatted as the code tag, "=", then the expression; a null code gives the text "null".
        return TagNames.Code + "=" + parameter.get_code();

    }

    /** 
    Return an  element inside the list given a valid position in the list
    <param name="index">Index of the element to be returned</param>
    */
    public bpmlParametersOutput get_Item(Integer index)
    {
        // Every item must be a bpmlParametersOutput, or this cast throws ClassCastException.
        return (bpmlParametersOutput)super.get_Item(index);
    }
    public void set_Item(Integer index, bpmlParametersOutput value)
    {
        super.set_Item(index, value);
    }
}
