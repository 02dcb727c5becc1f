package ProcessEditor.BPCore;

import system.Collections.ArrayList;
import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;

// Helper class - offers "true" and "false" as the standard values
 public class bpmlBooleanValuesConverter extends StringConverter
{
    
	public bpmlBooleanValuesConverter()
	{
	}


     //Override the method GetStandardValues from System.ComponentModel.TypeConverter

     @Override
     public TypeConverter.StandardValuesCollection GetStandardValues(ITypeDescriptorContext context)
     {
         ArrayList list = new ArrayList();

         //Add a list of possible values to the array list

         list.Add("true");
         list.Add("false");

         //Create a TypeConverter.StandardValuesCollection from the list and return it
         return new TypeConverter.StandardValuesCollection(list.ToArray());

     }
     //Override the method GetStandardValuesExclusive

     public  boolean GetStandardValuesExclusive( ITypeDescriptorContext context)
     {
         //Only the listed values are allowed
         return true;
     }

     //Override the method GetStandardValuesSupported
     public boolean GetStandardValuesSupported(ITypeDescriptorContext context)
     {
         return true;
     }
 }
