/*
 * Typed list of bpmlSignal items that gives its generic base a display name and value for each
 * entry.
 */
package ProcessEditor.BPCore;

public class bpmlSignalsList extends bpmlGenericArrayList
{
	@Override
	protected String GetPropertyName(Integer index)
	{
		String name = get_Item(index).get_name();
		// A null or empty name falls back to the label "signal".
		return name == null || name.length() <= 0 ? "signal" : name;
	}
	@Override
	protected String GetPropertyValue(Integer index)
	{
		bpmlSignal signal = get_Item(index);
		if (signal.get_value() != null && signal.get_value().length() > 0)
		{
			return signal.get_value();
		}
		else
		{
			// When the signal has no value of its own, its source's property is shown instead.
			return signal.get_source().get_property();
		}

	}
	public bpmlSignal get_Item(Integer index)
	{
		return (bpmlSignal)super.get_Item(index);
	}
	public void set_Item(Integer index, bpmlSignal value)
	{
		super.set_Item(index, value);
	}
}
