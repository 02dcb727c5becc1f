/*
 * Property descriptor whose value is a list of generic objects, and which itself acts as that
 * list: every IList, ICollection and enumeration call is delegated to m_values. GetValue returns
 * the live list, so edits made through it change this property, while SetValue swaps in another
 * list and raises OnValueChanged. CopyBPMLProperty deep-copies another property's objects into
 * this one. get_IsDirty and get_IsEmpty scan the objects in order and stop early. The template
 * element and count bounds are plain public fields set by the constructors.
 */
package ProcessEditor.BPCore;

import system.Attribute;
import system.Collections.ICollection;
import system.Collections.IEnumerable;
import system.Collections.IEnumerator;
import system.Collections.IList;
import system.Type;

public class bpmlGenericCollectionProperty extends bpmlGenericProperty implements IList, ICollection, IEnumerable { 
	   
	/**
	 * Starts as a fresh empty list, so list calls work before any SetValue; SetValue replaces it
	 * rather than copying into it.
	 */
	private bpmlGenericObjectList m_values = new bpmlGenericObjectList(); 

	public Integer minCount; 

	public Double maxCount; 
	
	public bpmlGenericObject TemplateElement = null;

	/**
	 * Defaults are no template and both bounds zero; the five-argument constructor overwrites
	 * them.
	 */
	public bpmlGenericCollectionProperty(String name, Attribute[] attributes) {
		   	 super(name, attributes);
		   	 
		   	minCount = 0;
			maxCount = 0.0;
	}  

	public bpmlGenericCollectionProperty(String name, Attribute[] attributes, bpmlGenericObject template, Integer min, Double max) {
	   	 this(name, attributes);
	   TemplateElement = template;
	   minCount = min;
	   maxCount = max;
	}  


	
	 

	

	public int Add(Object value)
	{
		return m_values.Add(value);
	}

	public boolean CanResetValue(Object component)
	{
		return true;
	}

	public void Clear()
	{
		m_values.Clear();
	}

	public boolean Contains(Object value)
	{
		return m_values.Contains(value);
	}

	
	/// <summary>
	/// Copy BPML property from another object
	/// </summary>
	/// <param name="property"></param>
		public void CopyBPMLProperty(bpmlGenericProperty property)
		{
			super.CopyBPMLProperty(property);
			
			// The source value is cast to bpmlGenericObjectList, so the source must hold one.
			// Copied objects are appended after any objects already here, since the list is not
			// cleared first.
			for(IEnumerator en = ((bpmlGenericObjectList)property.GetValue(null)).GetEnumerator(); en.MoveNext();)
			{
				bpmlGenericObject child =(bpmlGenericObject)en.get_Current();
				// it is a clone, actually, so we need to duplicate objects in the collection
				// create dummy object without definition
				bpmlGenericObject dummy = new bpmlGenericObject(child.get_package(), null);
				
			
						// Each element is rebuilt as a new object with no definition and then
						// filled from the original, so the new list holds different element
						// objects from the source.
						dummy.CopyBPMLProperties(child);

						m_values.Add(dummy);
			}
		}
		
		public void CopyTo(Object array, int index)
		{
			m_values.CopyTo(array, index);
		}

		public IEnumerator GetEnumerator()
		{
			return m_values.GetEnumerator();
			
		}

	

	/**
	 * The component is ignored; the returned list is the one this property edits, not a copy.
	 */
	public Object GetValue(Object component)
	{
		return m_values;
	}

	public int IndexOf(Object value)
	{
		return m_values.IndexOf(value);
	}

	public void Insert(int index, Object value)
	{
		m_values.Insert(index, value);
	}

	public void Remove(Object value)
	{
		m_values.Remove(value);
	}

	public void RemoveAt(int index)
	{
		m_values.RemoveAt(index);
	}

	public void ResetValue(Object component)
	{
		// dummy implementation, do nothing
	}


	public void SetValue(Object component, Object value)
	{
		// A value that is not a bpmlGenericObjectList fails the cast; OnValueChanged receives no
		// old value.
		m_values = (bpmlGenericObjectList)value;
		OnValueChanged(component, null);
	}

	public boolean ShouldSerializeValue(Object component)
	{
		return false;
	}
	/// <summary>
	/// No component type
	/// </summary>
	/// <returns></returns>
	@Override
	public Type get_ComponentType()
	{
		return null;
	}

	public int get_Count()
	{
		return m_values.get_Count();
	}


	/// <summary>
	/// Whether any of the collection's objects is dirty
	/// </summary>
	/// <returns></returns>
	public Boolean get_IsDirty()
	{
		// Returns true at the first dirty object; an empty list gives false.
		Boolean dirty = false;
		for (IEnumerator en = m_values.GetEnumerator(); en.MoveNext(); )
		{
			bpmlGenericObject obj = (bpmlGenericObject) en.get_Current();
			dirty = obj.get_IsDirty();
			if (dirty)
				return dirty;
		}
		return dirty;
	}

	/// <summary>
	/// Whether the collection is empty; stops at the first non-empty object
	/// </summary>
	/// <returns></returns>
	public Boolean get_IsEmpty()
	{
			// The base result stands only when the list is empty; otherwise the last object
			// examined decides. With three objects where the second is non-empty, the loop returns
			// false after two checks.
			Boolean isEmpty = super.get_IsEmpty();
			for (IEnumerator en = m_values.GetEnumerator(); en.MoveNext(); )
			{
				bpmlGenericObject obj = (bpmlGenericObject) en.get_Current();
				isEmpty = obj.get_IsEmpty();
				if (!isEmpty)
					return isEmpty;
			}
			return isEmpty;
	}


	public boolean get_IsFixedSize()
	{
		return m_values.get_IsFixedSize();
	}

	public boolean get_IsReadOnly()
	{
		return super.get_IsReadOnly();
	}

	public boolean get_IsSynchronized()
	{
		return m_values.get_IsSynchronized() ;
	}

	

	public Object get_Item(int index)
	{
		return m_values.get_Item(index);
	}


	public void set_Item(int index, Object value)
	{
		// The value must be a bpmlGenericObject, or the cast throws.
		m_values.set_Item(index, (bpmlGenericObject)value);
	}

	@Override
	public Type get_PropertyType()
	{
		// Reports the list type that GetValue actually returns.
		return Type.GetType(bpmlGenericObjectList.class.getName());
	}

	public Object get_SyncRoot()
	{
		return m_values.get_SyncRoot();
	}

}
