/*
 * Drives the editor's drop-down for a bpml object's target element type. GetStandardValues gathers
 * candidate qualified names, in order of precedence: the object's own schema element, its parent's
 * Type property, a fixed value/source pair, or the parent's schema through DefinitionsHolder. When
 * a name is picked, ConvertFrom writes it to the object's targetType and, if sub-elements are
 * resolved, swaps in the matching schema element, so the next listing follows the new choice.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;
import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;
import system.Globalization.CultureInfo;
import system.Type;
import system.Xml.Schema.XmlSchemaElement;
import system.Xml.XmlQualifiedName;

class ElementTypeConverter extends StringConverter
{

    /**
     * Chosen list entries arrive as strings, so String is accepted here; other source types defer
     * to the base converter.
     */
    public boolean CanConvertFrom(ITypeDescriptorContext context, Type srctype)
    {
        if (srctype == Type.GetType(String.class.getName()))
            return true;
        return super.CanConvertFrom(context, srctype);
    }

    public Object ConvertFrom(ITypeDescriptorContext context, CultureInfo culture, Object value)
    {
        //the chosen value is stored as the targetType of the instance;
        //it is then used to resolve the schemaElement object.
        if (value instanceof String && !"".equals(value.toString()))
        {
            ((bpmlGenericObject) context.get_Instance()).set_targetType(value.toString());

            //resolve subelement now
            String[] targetTypeParts = value.toString().split(":", 2);

            // The lookup runs only when the instance resolves sub-elements and already has a
            // schema element, which is passed to GetElement as the starting point.
            if (((bpmlGenericObject) context.get_Instance()).m_resolveSchemaSubElements)
            {
                if (((bpmlGenericObject) context.get_Instance()).get_schemaElement() != null)
                {
                    // When the local name already matches the current element, the lookup is
                    // skipped, so reselecting the same entry leaves the schema element as it is.
                    if (!targetTypeParts[1].equals(((bpmlGenericObject) context.get_Instance()).get_schemaElement().get_Name()))
                    {
                        XmlSchemaElement schemaElement =
                            DefinitionsHolder.definitionsHolder.GetElement(
                            new XmlQualifiedName(targetTypeParts[1], targetTypeParts[0]),
                            ((bpmlGenericObject) context.get_Instance()).get_schemaElement());
                        // A failed lookup keeps the previous schema element instead of clearing
                        // it.
                        if (schemaElement != null)
                            ((bpmlGenericObject) context.get_Instance()).set_schemaElement(schemaElement);
                    }
                }
            }
        }
        // The returned value comes from the base string converter, so the property still receives
        // the text after the instance was updated above.
        return super.ConvertFrom(context, culture, value);

    }

    /**
     * Without an instance, the base converter's list is used.
     */
    public TypeConverter.StandardValuesCollection GetStandardValues(ITypeDescriptorContext context)
    {
        //Determine the context object which is always of bpml type
        if (context.get_Instance() != null)
        {
            bpmlGenericObject targetObject = (bpmlGenericObject) context.get_Instance();

            return GetStandardValuesInternal(targetObject);

        }
        return super.GetStandardValues(context);
    }

    /**
     * Being exclusive, the grid accepts only entries from the list.
     */
    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context)
    {
        return true;
    }

    /**
     * The first rule that matches decides the list, and later rules are not consulted.
     */
    public static TypeConverter.StandardValuesCollection GetStandardValuesInternal(bpmlGenericObject targetObject)
    {
        XmlSchemaElement parentSchemaElement = null;
        ArrayList objectsList = new ArrayList();

        if (targetObject != null)
        {
            if (targetObject.get_schemaElement() != null)
            {
                // When sub-elements are not resolved, the list holds exactly one entry: the
                // current element's name, qualified with the prefix that bpmlAction.SearchPrefix
                // finds for its namespace among the parent's namespaces.
                if (targetObject.m_resolveSchemaSubElements == false)
                {
                    String prefix =
                        bpmlAction.SearchPrefix(targetObject.get_Parent().get_NS(),
                        targetObject.get_schemaElement().get_QualifiedName().get_Namespace());

                    objectsList.Add(prefix + ":" + targetObject.get_schemaElement().get_Name());
                    return new TypeConverter.StandardValuesCollection(objectsList);
                }
                else
                {
                    // Otherwise, whatever DefinitionsHolder offers for the parent's namespaces
                    // under the current element becomes the list.
                    return DefinitionsHolder.definitionsHolder.GetElements(
                        targetObject.get_Parent().get_NS(), targetObject.get_schemaElement());
                }
            }


            //Determine if the Type property is to be used
            else if (targetObject.get_Parent() != null &&
                targetObject.get_Parent() instanceof bpmlProperty &&
                targetObject.get_Parent().GetProperties().get_Item(TagNames.Definition).GetValue(null).toString().equals(
                TagNames.Type))
            {
                // When the parent property's Definition is Type, a present and non-empty Type
                // value becomes the only choice; an empty Type falls through to the rules below.
                if (targetObject.get_Parent().GetProperties().get_Item(TagNames.Type) != null &&
                    targetObject.get_Parent().GetProperties().get_Item(TagNames.Type).GetValue(null) != null &&
                    !"".equals(targetObject.get_Parent().GetProperties().get_Item(TagNames.Type).GetValue(null).toString()))
                {
                    objectsList.Add(
                        targetObject.get_Parent().GetProperties().get_Item(TagNames.Type).GetValue(null).toString());
                    return new TypeConverter.StandardValuesCollection(objectsList);
                }
            }

            //the bpmlAssign object used to set content can have either value attribute or a source attribute;
            //the same applies to action and call outputs.
            if (targetObject.get_Parent() != null &&
                (targetObject.get_Parent() instanceof bpmlActionOutput ||
                targetObject.get_Parent() instanceof bpmlAssign ||
                targetObject.get_Parent() instanceof bpmlCallOutput))
            {
                // These two entries are returned without consulting any schema.
                objectsList.Add("bpml:value");
                objectsList.Add("bpml:source");
                return new TypeConverter.StandardValuesCollection(objectsList);
            }
        }
        //look for the XSD element in the XML schema for the data type of the parent property
        if (targetObject.get_Parent() instanceof bpmlGenericObject)
            parentSchemaElement = ((bpmlGenericObject) targetObject.get_Parent()).get_schemaElement();

        // This is the final fallback: parentSchemaElement stays null unless the parent is itself a
        // bpmlGenericObject, in which case the parent's schema element scopes the lookup.
        return DefinitionsHolder.definitionsHolder.GetElements(targetObject.get_Parent().get_NS(), parentSchemaElement);
    }

    /**
     * Returning true makes the grid show a list instead of a plain text box.
     */
    public boolean GetStandardValuesSupported(ITypeDescriptorContext context)
    {
        return true;
    }


}
