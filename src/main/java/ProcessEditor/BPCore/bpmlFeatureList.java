/*
 * Typed bpmlFeature list on bpmlGenericArrayList that renders each item's property value from its
 * version.
 */
package ProcessEditor.BPCore;

	public class bpmlFeatureList extends bpmlGenericArrayList
	{
		@Override
		protected String GetPropertyValue(Integer index)
		{
			bpmlFeature feature = get_Item(index);
			// For version 2 this gives the Version tag text followed by "=2".
			return TagNames.Version + "=" + feature.get_version();
		}
		public bpmlFeature get_Item(Integer index) 
		{
			return (bpmlFeature)super.get_Item(index);
		}
		
		public void set_Item(Integer index, bpmlFeature value) 
		{
			super.set_Item(index, value);
		}
	}
