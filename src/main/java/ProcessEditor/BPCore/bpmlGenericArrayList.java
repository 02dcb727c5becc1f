package ProcessEditor.BPCore;

import system.Attribute;
import system.Collections.ArrayList;
import system.ComponentModel.AttributeCollection;
import system.ComponentModel.BrowsableAttribute;
import system.ComponentModel.CategoryAttribute;
import system.ComponentModel.EventDescriptor;
import system.ComponentModel.EventDescriptorCollection;
import system.ComponentModel.ICustomTypeDescriptor;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.ComponentModel.TypeConverter;
import system.ComponentModel.TypeConverterAttribute;
import system.ComponentModel.TypeDescriptor;
import system.Type;

public class bpmlGenericArrayList extends ArrayList implements ICustomTypeDescriptor
{

	public AttributeCollection GetAttributes()
    {
        return TypeDescriptor.GetAttributes(this, true);
    }

    /// <summary>
    /// The custom object class name
    /// </summary>
    /// <returns></returns>
    public String GetClassName()
    {
        return TypeDescriptor.GetClassName(this, true);
    }

    /// <summary>
    /// The object custom component name
    /// </summary>
    /// <returns></returns>
    public String GetComponentName()
    {
        return TypeDescriptor.GetComponentName(this, true);
    }

    /// <summary>
    /// The object custom type converter
    /// </summary>
    /// <returns></returns>
    public TypeConverter GetConverter()
    {
        return TypeDescriptor.GetConverter(this, true);
    }

    /// <summary>
    /// The custom default event
    /// </summary>
    /// <returns></returns>
    public EventDescriptor GetDefaultEvent()
    {
        return TypeDescriptor.GetDefaultEvent(this, true);
    }

    /// <summary>
    /// The custom default property
    /// </summary>
    /// <returns></returns>
    public PropertyDescriptor GetDefaultProperty()
    {
        return TypeDescriptor.GetDefaultProperty(this, true);
    }

    /// <summary>
    /// The custom object editor
    /// </summary>
    /// <param name="editorBaseType"></param>
    /// <returns></returns>
    public Object GetEditor(Type editorBaseType)
    {
        return TypeDescriptor.GetEditor(this, editorBaseType, true);
    }

    /// <summary>
    /// The custom object events
    /// </summary>
    /// <returns></returns>
    public EventDescriptorCollection GetEvents()
    {
        return TypeDescriptor.GetEvents(this, true);
    }

    /// <summary>
    /// The custom object events
    /// </summary>
    /// <param name="attributes"></param>
    /// <returns></returns>
    public EventDescriptorCollection GetEvents(Attribute[] attributes)
    {
        return TypeDescriptor.GetEvents(this, attributes, true);
    }

    /// <summary>
    /// The custom object properties
    /// </summary>
    /// <returns></returns>
    public PropertyDescriptorCollection GetProperties()
    {
    	Integer i = 0;
        PropertyDescriptorCollection pdc = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
        
		Attribute[] customAttributes = new Attribute[] {
				new BrowsableAttribute(true),
				new CategoryAttribute("BPML"),
						new TypeConverterAttribute(Type
								.GetType(bpmlGenericCollectionItemConverter.class
										.getName())) };

		while (i < get_Count())
		{

			bpmlCollectionItemProperty propDesc = new bpmlCollectionItemProperty(
					GetPropertyName(i), GetPropertyValue(i),
					customAttributes);
            
			if (null != (propDesc))
            {
                pdc.Add(propDesc);
            }
			i++;           
        }
        return pdc;
    }

    /// <summary>
    /// The custom object properties
    /// </summary>
    /// <param name="attributes"></param>
    /// <returns></returns>
    public PropertyDescriptorCollection GetProperties(Attribute[] attributes)
    {
		return GetProperties();
    }

    /// <summary>
    /// The property name
    /// </summary>
    /// <param name="i"></param>
    /// <returns></returns>
    protected String GetPropertyName(Integer i)
    {
    	if (get_Item(i) instanceof bpmlBaseObject)
    		return ((bpmlBaseObject) get_Item(i)).get_strTag();
    	else return "";
    }

    /// <summary>
    /// The custom object property owner
    /// </summary>
    /// <param name="pd"></param>
    /// <returns></returns>
    public Object GetPropertyOwner(PropertyDescriptor pd)
    {
        return this;
    }

    /// <summary>
    /// The property value
    /// </summary>
    /// <param name="i"></param>
    /// <returns></returns>
    protected String GetPropertyValue(Integer i)
    {
		return "";
		
    }

   



}
