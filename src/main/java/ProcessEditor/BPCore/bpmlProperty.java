/*
 * Models a BPML property definition that is read from an XML node, shown as a set of editable
 * descriptors, and written back to XML. The constructors set the prefix and tag, mark the object
 * dirty and put it in the Selected state. The node constructor also picks a definition kind (type,
 * element or reference) and passes the node to FromBPML. Transform builds the descriptor
 * collection once while the state is Selected; which descriptors it adds depends on the kind held
 * in m_description. ToBPML either copies back the node it was loaded from, if nothing changed, or
 * rebuilds the element from the descriptor values.
 */
package ProcessEditor.BPCore;

import system.Attribute;
import system.Collections.IEnumerator;
import system.ComponentModel.BrowsableAttribute;
import system.ComponentModel.CategoryAttribute;
import system.ComponentModel.DescriptionAttribute;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.ComponentModel.RefreshPropertiesAttribute;
import system.ComponentModel.TypeConverterAttribute;
import system.Reflection.Assembly;
import system.Resources.ResourceManager;
import system.Type;
import system.Xml.Schema.XmlSchemaElement;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeReader;
import system.Xml.XmlQualifiedName;

public class bpmlProperty extends bpmlGenericObject
{
	/**
	 * Creates an unattached property with no source node. Being dirty means ToBPML rebuilds it
	 * from descriptors. The state stays Undefined, so Transform adds no descriptors until
	 * set_state(Selected) is called.
	 */
	public bpmlProperty()
	{
		super();
		super.set_prefix("bpml");
		super.set_strTag(TagNames.Property);
		set_IsDirty(true);
		super.set_thisNode(null);
	}
	/**
	 * Sets the state to Selected so the first Transform builds the descriptors. The definition
	 * kind is still the field default, TagNames.Type.
	 */
	public bpmlProperty(bpmlPackage pack,bpmlBaseObject par)
	{
		super(pack,par);
		super.set_prefix("bpml");
		set_state(PropertyState.Selected);
		super.set_strTag(TagNames.Property);
		set_IsDirty(true);
		super.set_thisNode(null);
	}
        /**
         * The given text replaces the default definition kind in m_description. Field initializers
         * run before this body, so the assignment is not overwritten; it must happen before
         * Transform reads the kind.
         */
        public bpmlProperty(String Command, bpmlPackage pack,bpmlBaseObject par)
	{
		this(pack,par);
                m_description = Command;
                super.set_prefix("bpml");
		set_state(PropertyState.Selected);
		super.set_strTag(TagNames.Property);
		set_IsDirty(true);
		super.set_thisNode(null);
	}

	/**
	 * The first attribute found among type, element and ref fixes the definition kind, checked in
	 * that order. With none of them, the first value child decides the kind. The source node is
	 * kept only when an attribute decided it, so only then can ToBPML copy the node back
	 * unchanged.
	 */
	public bpmlProperty(XmlNode node,bpmlPackage pack,bpmlBaseObject par)
	{
		this(pack,par);
		super.set_thisNode(node);
		set_IsDirty(false);
		set_state(PropertyState.Selected);
		if (node.get_Attributes().get_ItemOf(TagNames.Type) != null)
		{
			set_PropertyDescription(TagNames.Type);
		}
		else if (node.get_Attributes().get_ItemOf(TagNames.Element) != null)
		{
			set_PropertyDescription(TagNames.Element);
		}
		else if (node.get_Attributes().get_ItemOf(TagNames.Ref) != null)
		{
			set_PropertyDescription(TagNames.Reference);
		}
		else
		{
				// Only the first child named value is inspected. If there is none, the kind stays
				// at its current value.
				IEnumerator children = node.get_ChildNodes().GetEnumerator();
				while (children.MoveNext())
				{
					XmlNode item = (XmlNode)children.get_Current();
					if (!TagNames.Value.equals(item.get_LocalName()))
					{
						continue;
					}
                                        //Possible es la descripcion del tipo definition
                                        if (item.get_ChildNodes().get_Count() > 0 && item.get_ChildNodes().Item(0) instanceof XmlElement)
                                        {
                                            // A value wrapping an element is treated as an element
                                            // definition; the wrapped element's qualified name,
                                            // such as "ns:order", becomes the Element value.
                                            set_PropertyDescription(TagNames.Element);
                                            GetProperties().get_Item(TagNames.Element).SetValue(null, item.get_ChildNodes().Item(0).get_Name());
                                        }
                                        else
                                        {
                                            // Any other value content is treated as a simple typed
                                            // value declared as the XSI string type.
                                            set_PropertyDescription(TagNames.Type);
                                            GetProperties().get_Item(TagNames.Type).SetValue(null, Helpers.prefix_XSI + ":" + "string");
                                        }
					break;
				}
                                // The source node is dropped and the object marked dirty, because
                                // the inferred attributes are not in the source node and ToBPML
                                // must rebuild the element.
                                super.set_thisNode(null);
                                set_IsDirty(true);
		}
                FromBPML(node);
	}



	/**
	 * Copies known attributes into descriptors: name, type, element and fixed by their own names,
	 * and ref into the Reference descriptor. Then reads the documentation and value children. When
	 * the node has no children at all, it builds a default value object from the element's schema
	 * or from the declared type.
	 */
	@Override
	public void FromBPML(XmlNode node)
	{
		IEnumerator attrs = node.get_Attributes().GetEnumerator();
		while (attrs.MoveNext())
		{
			XmlAttribute xa = (XmlAttribute)attrs.get_Current();
			if (TagNames.Name.equals(xa.get_LocalName()))
			{
				GetProperties().get_Item(TagNames.Name).SetValue(null, xa.get_Value());
			}
			else if (TagNames.Type.equals(xa.get_LocalName()))
				{
					GetProperties().get_Item(TagNames.Type).SetValue(null, xa.get_Value());
				}
				else if (TagNames.Element.equals(xa.get_LocalName()))
					{
						GetProperties().get_Item(TagNames.Element).SetValue(null, xa.get_Value());
					}
					else if (TagNames.Fixed.equals(xa.get_LocalName()))
						{
							GetProperties().get_Item(TagNames.Fixed).SetValue(null, xa.get_Value());
						}
						else if (TagNames.Ref.equals(xa.get_LocalName()))
							{
								GetProperties().get_Item(TagNames.Reference).SetValue(null, xa.get_Value());
							}
		}
		IEnumerator childNodes = node.get_ChildNodes().GetEnumerator();
		while (childNodes.MoveNext())
		{
			XmlNode xn = (XmlNode)childNodes.get_Current();
			if (TagNames.Documentation.equals(xn.get_LocalName()))
			{
				GetProperties().get_Item(TagNames.Documentation).SetValue(null, super.GetTextFromNode(xn));
			}
			else if (TagNames.Value.equals(xn.get_LocalName()))
				{
                                        // A value whose first child is an element becomes a
                                        // generic object built from that element. Otherwise the
                                        // value node itself is wrapped.
                                        if (xn.get_ChildNodes().get_Count() > 0 && xn.get_ChildNodes().Item(0) instanceof XmlElement)
                                        {
                                            bpmlGenericObject bpmlgo = new bpmlGenericObject(xn.get_ChildNodes().Item(0),get_package(),this);

                                            GetProperties().get_Item(TagNames.Value).SetValue(null, bpmlgo);

                                            //Tener en cuenta el tipo en caso de que sean simple type
                                            if ((bpmlgo.GetProperties().get_Item(bpmlAction.SearchPrefix(super.get_NS(),Helpers.ns_XSI) + ":type") != null))
                                            {
                                                bpmlGenericSimpleProperty bpmlgsp = (bpmlGenericSimpleProperty)bpmlgo.GetProperties().get_Item(bpmlAction.SearchPrefix(super.get_NS(),Helpers.ns_XSI) + ":type");
                                                String Str = "";
                                                if (GetProperties().get_Item(TagNames.Element) != null && GetProperties().get_Item(TagNames.Element).GetValue(null) != null)
                                                {
                                                    Str = GetProperties().get_Item(TagNames.Element).GetValue(null).toString();
                                                    if (bpmlgsp.GetValue(null) != null)
                                                    {
                                                        String Str_ValueProp = bpmlgsp.GetValue(null).toString();
                                                        // Worked example: Element is "ns:order" and the
                                                        // value declares "ns:orderType". They differ, the
                                                        // local part "orderType" is taken, and Element
                                                        // becomes "ns:order[orderType]". A type without a
                                                        // colon leaves Element unchanged.
                                                        if ( (Str != null && !"".equals(Str)) &&
                                                             (Str_ValueProp != null && !"".equals(Str_ValueProp)) &&
                                                             !Str.equals(Str_ValueProp))
                                                        {
                                                            String[] strarray = Str_ValueProp.split(":");
                                                            if (strarray.length > 1)
                                                            {
                                                                 Str_ValueProp = strarray[1];
                                                                 GetProperties().get_Item(TagNames.Element).SetValue(null, String.format("%s[%s]",Str,Str_ValueProp));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
					else GetProperties().get_Item(TagNames.Value).SetValue(null, new bpmlGenericObject(xn,get_package(),this));
				}
		}
		// This branch runs only with no child nodes, so Element cannot carry a "[type]" suffix
		// here. A value like "ns:order" splits into prefix "ns" and local name "order", and the
		// prefix is resolved to a namespace URI through this object's namespaces.
		if (node.get_ChildNodes().get_Count() == 0 && GetProperties().get_Item(TagNames.Element) != null && GetProperties().get_Item(TagNames.Element).GetValue(null) != null)
		{
			// No explicit value: build it from the schema definition of the element
			String[] ss = GetProperties().get_Item(TagNames.Element).GetValue(null).toString().split(":",2);
			if (ss.length > 1)
			{
				XmlSchemaElement schemaElement = DefinitionsHolder.definitionsHolder.GetElement(new XmlQualifiedName(ss[1], bpmlAction.SearchURI(super.get_NS(),ss[0])));
				// If the schema has no such element, loading fails with the NoSchema resource
				// message, formatted with the prefix and local name.
				if (schemaElement == null)
				{
					ResourceManager manager = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());
					throw new system.Exception(String.format(manager.GetString("NoSchema"), ss[0], ss[1]));
				}
				bpmlGenericObject bpmlgo = new bpmlGenericObject(schemaElement, Boolean.valueOf(false), get_package(), this);
				GetProperties().get_Item(TagNames.Value).SetValue(null, bpmlgo);
			}
		}
		else if (node.get_ChildNodes().get_Count() == 0 && GetProperties().get_Item(TagNames.Type) != null && GetProperties().get_Item(TagNames.Type).GetValue(null) != null)
		{
			// No explicit value: build an empty value of the declared type
			bpmlGenericObject bpmlgo = new bpmlGenericObject(get_package(),this);
			bpmlgo.set_targetType(GetProperties().get_Item(TagNames.Type).GetValue(null).toString());
			bpmlgo.GetProperties();
			GetProperties().get_Item(TagNames.Value).SetValue(null, bpmlgo);
		}
	}

	/**
	 * Returns two results through the first slot of each array. Type is tried first, then Element,
	 * then Reference. A missing descriptor or a null value throws, and the catch moves on to the
	 * next one. On success the kind letter is "T", "E" or "R"; if all three fail, the kind stays
	 * "?" and the type "??".
	 */
	public void GetPropertyETRAndType(String[] EorTorR, String[] propertyType)
	{
		PropertyDescriptorCollection pdc = GetProperties();

		EorTorR[0] = "?";
		propertyType[0] = "??";

		try
		{
			propertyType[0] = pdc.get_Item(TagNames.Type).GetValue(null).toString();
			EorTorR[0] = "T";
			return;
		}
		catch (Exception e)
		{
			try
			{
				propertyType[0] = pdc.get_Item(TagNames.Element).GetValue(null).toString();
				EorTorR[0] = "E";
				return;
			}
			catch (Exception e1)
			{
				try
				{
					propertyType[0] = pdc.get_Item(TagNames.Reference).GetValue(null).toString();
					EorTorR[0] = "R";
					return;
				}
				catch (Exception e2)
				{
					return;
				}

			}

		}

	}

	/**
	 * Let dom be the one-slot holder for the target document, whose first entry creates and reads
	 * all nodes. The element that the base class produces is either replaced by the original node
	 * or cleared and filled again.
	 */
	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlNode ret = super.ToBPML(dom);
		XmlElement xe = (XmlElement)ret;
		// Not dirty with a kept source node means nothing was edited since loading. The original
		// subtree is re-read into dom[0] so its exact content is kept.
		if (!get_IsDirty() && super.get_thisNode() != null)
		{
			// Unchanged since loading: write the original node back
			XmlNodeReader reader = new XmlNodeReader(super.get_thisNode());
			XmlNode parentNode = xe.get_ParentNode();
			// The base element is cleared first. If it is already attached, the copy takes its
			// place in the parent, so the caller gets the node that sits in the tree.
			xe.RemoveAll();
			if (parentNode != null)
			{
				XmlElement original = (XmlElement)dom[0].ReadNode(reader);
				parentNode.ReplaceChild(original, xe);
				xe = original;
			}
			else
			{
				xe = (XmlElement)dom[0].ReadNode(reader);
			}
			xe.set_IsEmpty(!xe.get_HasChildNodes());
			return xe;
		}
		// Rebuild path. RemoveAll drops the attributes and children the base class may have
		// written. Attributes are then set in this order: name, type, ref, element, fixed;
		// documentation goes in as a child node.
		xe.RemoveAll();
		// An empty name is left out. A Reference definition has no Name descriptor, so no name
		// attribute is written for it.
		String str = GetProperties().get_Item(TagNames.Name) == null ? "" : GetProperties().get_Item(TagNames.Name).GetValue(null).toString();
		if (str != null && !"".equals(str))
		{
			xe.SetAttribute(TagNames.Name, str);
		}
		str = GetProperties().get_Item(TagNames.Documentation) == null ? "" : GetProperties().get_Item(TagNames.Documentation).GetValue(null).toString();
		if (!"".equals(str))
		{
			super.SetDocumentationNode(dom[0], xe, str);
		}
		str = GetProperties().get_Item(TagNames.Type) == null ? "" : GetProperties().get_Item(TagNames.Type).GetValue(null).toString();
		if (!"".equals(str))
		{
			xe.SetAttribute(TagNames.Type, str);
		}
		str = GetProperties().get_Item(TagNames.Reference) == null ? "" : GetProperties().get_Item(TagNames.Reference).GetValue(null).toString();
		if (!"".equals(str))
		{
			xe.SetAttribute(TagNames.Ref, str);
		}
		str = GetProperties().get_Item(TagNames.Element) == null ? "" : GetProperties().get_Item(TagNames.Element).GetValue(null).toString();
		if (!"".equals(str))
		{
			// Drop the "[type]" suffix added while loading
			xe.SetAttribute(TagNames.Element, str.split("\\[")[0]);
		}
		str = GetProperties().get_Item(TagNames.Fixed) == null ? "" : GetProperties().get_Item(TagNames.Fixed).GetValue(null).toString();
		if (!"".equals(str))
		{
			xe.SetAttribute(TagNames.Fixed, str);
		}
		try
		{
			// The value is written only if the value object is non-empty or marked required.
			if (GetProperties().get_Item(TagNames.Value) != null && (!((bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null)).get_IsEmpty() || ((bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null)).get_IsRequired()))
			{
				XmlNode newChild = ((bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null)).ToBPML(dom);
				// When the value object belongs to the XSI namespace, it is a simple typed value.
				// Its inner XML is moved into a new value element, and that element is appended
				// only when the object is non-empty.
				if (Helpers.ns_XSI.equals(((bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null)).get_bpmlURI()))
				{
					XmlElement valueElement = dom[0].CreateElement(Helpers.prefix_BPML, TagNames.Value, Helpers.ns_BPML);
					bpmlGenericObject bpmlgo = (bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null);
					if (bpmlgo != null && bpmlgo.GetProperties().get_Item(TagNames.Value).GetValue(null) != null)
					{
						valueElement.set_InnerXml(newChild.get_InnerXml());
					}
					if (!bpmlgo.get_IsEmpty())
					{
						xe.AppendChild(valueElement);
					}
				}
				else if (newChild != null)
				{
					// A child that is already a value element is appended as it is; any other
					// element is wrapped in a new value element first.
					if (TagNames.Value.equals(newChild.get_LocalName()))
					{
						xe.AppendChild(newChild);
					}
					else
					{
						XmlElement valueElement = dom[0].CreateElement(Helpers.prefix_BPML, TagNames.Value, Helpers.ns_BPML);
						valueElement.AppendChild(newChild);
						xe.AppendChild(valueElement);
					}
				}
			}
		}
		catch (Exception e)
		{
		}
		// Marks the element empty when it has no children, so an element with only attributes is
		// written as a self-closing tag.
		xe.set_IsEmpty(!xe.get_HasChildNodes());
		return xe;
	}


	/**
	 * Returns null both when there is no value and when the value object holds a single surrogate
	 * descriptor named "type". That case is only a placeholder, not real content.
	 */
	public bpmlGenericObject get_value()
	{
		if (GetProperties().get_Item(TagNames.Value) != null)
		{
			bpmlGenericObject bpmlgo = (bpmlGenericObject)GetProperties().get_Item(TagNames.Value).GetValue(null);
			if (bpmlgo != null)
			{
				if (bpmlgo.GetProperties().get_Count() == 1 && ((bpmlGenericProperty)bpmlgo.GetProperties().get_Item(0)).m_isSurrogate && "type".equals(((bpmlGenericProperty)bpmlgo.GetProperties().get_Item(0)).get_Name()))
				{
					return null;
				}
				else
				{
					return bpmlgo;
				}
			}
		}
		return null;
	}

	/**
	 * Runs its body only in the Selected state and switches to Initialized first, so later calls
	 * add nothing until the state is set to Selected again. The order of additions is: the
	 * definition kind, then name (except for references), then exactly one of element, type or
	 * reference, then fixed, documentation and value.
	 */
	@Override
	protected void Transform()
	{
		Attribute[] attributes = null;
		bpmlGenericProperty bpmlProp = null;
		if (get_state() == PropertyState.Selected)
		{
			set_state(PropertyState.Initialized);
			super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[0]);
			attributes = new Attribute[5];
			attributes[0] = new BrowsableAttribute(true);
			attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertydefinition"));
			attributes[2] = new CategoryAttribute(" Misc");
			attributes[3] = new TypeConverterAttribute(Type.GetType(PropertyDefinitionTypeConverter.class.getName()));
			attributes[4] = new RefreshPropertiesAttribute(1);
			// The first descriptor holds the definition kind from get_PropertyDescription. The
			// checks below read it back under TagNames.Definition to decide which other
			// descriptors to add.
			bpmlProp = new bpmlGenericDescriptionProperty(get_PropertyDescription(),attributes);
				{
					if (bpmlProp != null)
					{
						GetProperties().Add(bpmlProp);
					}
				}
			// A reference definition gets no Name descriptor. As a result, get_name returns "" for
			// it and set_name does nothing.
			if (!GetProperties().get_Item(TagNames.Definition).GetValue(null).toString().equals(TagNames.Reference))
			{
				attributes = new Attribute[4];
				attributes[0] = new BrowsableAttribute(true);
				attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertyname"));
				attributes[2] = new CategoryAttribute("BPML");
				attributes[3] = new TypeConverterAttribute();
				bpmlProp = new bpmlGenericSimpleProperty(TagNames.Name,attributes,Type.GetType(String.class.getName()));
					{
						if (bpmlProp != null)
						{
							GetProperties().Add(bpmlProp);
						}
					}
			}
			// The descriptors for element and type are change-value properties with their own
			// converters. The one for reference is a plain string.
			if (GetProperties().get_Item(TagNames.Definition).GetValue(null).toString().equals(TagNames.Element))
			{
				attributes = new Attribute[5];
				attributes[0] = new BrowsableAttribute(true);
				attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertyelement"));
				attributes[2] = new CategoryAttribute("BPML");
				attributes[3] = new TypeConverterAttribute(Type.GetType(PropertyElementConverter.class.getName()));
				attributes[4] = new RefreshPropertiesAttribute(1);
				bpmlProp = new bpmlGenericChangeValueProperty(TagNames.Element,attributes);
					if (bpmlProp != null)
					{
						GetProperties().Add(bpmlProp);
					}
			}
			else if (GetProperties().get_Item(TagNames.Definition).GetValue(null).toString().equals(TagNames.Type))
				{
					attributes = new Attribute[5];
					attributes[0] = new BrowsableAttribute(true);
					attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertytype"));
					attributes[2] = new CategoryAttribute("BPML");
					attributes[3] = new TypeConverterAttribute(Type.GetType(PropertyTypeConverter.class.getName()));
					attributes[4] = new RefreshPropertiesAttribute(1);
					bpmlProp = new bpmlGenericChangeValueProperty(TagNames.Type,attributes);
						if (bpmlProp != null)
						{
							GetProperties().Add(bpmlProp);
						}
				}
				else if (GetProperties().get_Item(TagNames.Definition).GetValue(null).toString().equals(TagNames.Reference))
					{
						attributes = new Attribute[5];
						attributes[0] = new BrowsableAttribute(true);
						attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertyreference"));
						attributes[2] = new CategoryAttribute("BPML");
						attributes[3] = new TypeConverterAttribute();
						attributes[4] = new RefreshPropertiesAttribute(1);
						bpmlProp = new bpmlGenericSimpleProperty(TagNames.Reference,attributes,Type.GetType(String.class.getName()));
							if (bpmlProp != null)
							{
								GetProperties().Add(bpmlProp);
							}
					}
			attributes = new Attribute[4];
			attributes[0] = new BrowsableAttribute(true);
			attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertyrefixed"));
			attributes[2] = new CategoryAttribute("BPML");
			attributes[3] = new TypeConverterAttribute(Type.GetType(DomainValuesConverter.class.getName()));
			// Fixed is restricted to the domain values "true" and "false".
			bpmlProp = new bpmlGenericDomainProperty(TagNames.Fixed,attributes,Type.GetType(String.class.getName()));
				{
					if (bpmlProp != null)
					{
						((bpmlGenericDomainProperty)bpmlProp).get_domainValues().Add("true");
						((bpmlGenericDomainProperty)bpmlProp).get_domainValues().Add("false");
						GetProperties().Add(bpmlProp);
					}
				}
			attributes = new Attribute[4];
			attributes[0] = new BrowsableAttribute(true);
			attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertydoc"));
			attributes[2] = new CategoryAttribute("BPML");
			attributes[3] = new TypeConverterAttribute();
			bpmlProp = new bpmlGenericSimpleProperty(TagNames.Documentation,attributes,Type.GetType(String.class.getName()));
				{
					if (bpmlProp != null)
					{
						GetProperties().Add(bpmlProp);
					}
				}
			attributes = new Attribute[5];
			attributes[0] = new BrowsableAttribute(true);
			attributes[1] = new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("Propertyvalue"));
			attributes[2] = new CategoryAttribute("BPML");
			attributes[3] = new TypeConverterAttribute();
			attributes[4] = new RefreshPropertiesAttribute(1);
			// The value descriptor holds a generic object, which FromBPML fills and ToBPML
			// serializes.
			bpmlProp = new bpmlGenericObjectProperty(TagNames.Value,attributes);
				{
					if (bpmlProp != null)
					{
						GetProperties().Add(bpmlProp);
					}
				}
		}
	}

	/**
	 * Returns "" rather than failing when there is no Name descriptor, for example for reference
	 * definitions.
	 */
	@Override
	public String get_name()
	{
		if (GetProperties().get_Item(TagNames.Name) != null)
		{
			return GetProperties().get_Item(TagNames.Name).GetValue(null).toString();
		}
		else
		{
			return "";
		}
	}
	/**
	 * Does nothing when there is no Name descriptor, so the name of a reference definition cannot
	 * be set.
	 */
	@Override
	public void set_name(String value)
	{
		if (GetProperties().get_Item(TagNames.Name) != null)
		{
			GetProperties().get_Item(TagNames.Name).SetValue(null, value);
		}
	}
	/**
	 * Defaults to TagNames.Type, so a property whose kind is never set is built as a type
	 * definition. Its values are compared against TagNames.Element, TagNames.Type and
	 * TagNames.Reference.
	 */
	private String m_description = TagNames.Type;
	public String get_PropertyDescription()
	{
		return m_description;
	}
	public void set_PropertyDescription(String value)
	{
		m_description = value;
	}
	/**
	 * Undefined means no descriptors will be built, Selected means the next Transform builds them,
	 * and Initialized means they are already built.
	 */
	public enum PropertyState
	{
		Undefined,
		Selected,
		Initialized
	}
	/**
	 * Starts as Undefined. Every constructor except the no-argument one moves it to Selected.
	 */
	private PropertyState m_state = PropertyState.Undefined;
	public PropertyState get_state()
	{
		return m_state;
	}
	public void set_state(PropertyState value)
	{
		m_state = value;
	}
}
