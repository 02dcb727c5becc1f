package ProcessEditor.BPCore;

import system.Attribute;
import system.Type;

/// <summary>
/// This is a top level bpml object to be used as a bpmlProperty of a complex type (i.e. aggregated object
/// with properties)
/// </summary>
public class bpmlGenericObjectProperty  extends bpmlGenericProperty { 


    private bpmlGenericObject m_propertyObject = null;
    
	public bpmlGenericObjectProperty(String name, Attribute[] attributes) {
		   	 super(name, attributes);
	}
	// Property Methods
	
	
	/// <summary>
	/// property can always be reset
	/// </summary>
	/// <param name="component"></param>
	/// <returns></returns>
	public  boolean CanResetValue(Object component)
	{
		return true;
	}

	/// <summary>
    /// Copy BPML property from another object
    /// </summary>
    /// <param name="property"></param>
	public void CopyBPMLProperty(bpmlGenericProperty property)
	{
		// A null source leaves the current property object untouched.
		if (property != null)
		{
			super.CopyBPMLProperty(property);
			
			// Make sure you clone property object
			m_propertyObject = property.GetValue(null) == null ? null : new bpmlGenericObject(((bpmlGenericObject)property.GetValue(null)).get_package(), null);
			if (m_propertyObject != null) m_propertyObject.CopyBPMLProperties((bpmlGenericObject)property.GetValue(null));
		}
	}
	
	/// <summary>
	/// Get the property
	/// </summary>
	/// <param name="component"></param>
	/// <returns></returns>
	public  Object GetValue(Object component)
	{
	  return m_propertyObject;
	}
  
	/** 
	 * Implementation of the reset method; not used in our case
	 */
	public  void ResetValue(Object component)
	{
	  // dummy implementation, do nothing
	}

	/// <summary>
	/// Set the property object
	/// </summary>
	/// <param name="component"></param>
	/// <param name="value"></param>
	public  void SetValue(Object component, Object value)
	{
		// A value of another type fails the cast; null is accepted and makes the property empty.
		m_propertyObject = (bpmlGenericObject) value;
	  // Unlike set_propertyObject, this path raises the value-changed notification.
	  OnValueChanged(component, null);
	}
  
	/** 
	 * The value is never serialized
	 */
	public  boolean ShouldSerializeValue(Object component)
	{
		return false;
	}
	/// <summary>
	/// No component type
	/// </summary>
	/// <returns></returns>
	public  Type get_ComponentType()
	{
		return null;
	}
	
	/// <summary>
	/// Whether the property object is missing or empty
	/// </summary>
	/// <returns></returns>
	public Boolean get_IsEmpty()
	{
			// A missing object counts as empty, as does one whose own properties are all empty.
			return (m_propertyObject == null || m_propertyObject.get_IsEmpty());
	}
	  

	  public  boolean get_IsReadOnly()
	  {
		  return super.get_IsReadOnly();
	  }  

	  /// <summary>
	  /// The property object
	  /// </summary>
	  /// <returns></returns>
	  public bpmlGenericObject get_propertyObject()
	  {
		  return m_propertyObject;
	  }

	  public void set_propertyObject(bpmlGenericObject value)
	  {
		  // Replaces the object without raising OnValueChanged.
		  m_propertyObject = value;
	  }

	  @Override
	  public Type get_PropertyType()
	  {
		  return Type.GetType(bpmlGenericObject.class.getName());
	  }

}
