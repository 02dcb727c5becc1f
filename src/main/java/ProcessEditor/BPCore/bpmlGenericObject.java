/*
 * Represents one element of a BPML document as a set of property descriptors built from its XML
 * schema declaration, so the element can be edited as properties and written back to XML. FromBPML
 * reads an XmlNode and resolves the element's schema type through DefinitionsHolder. It turns
 * attributes into simple or domain properties, single child elements into object properties
 * holding nested bpmlGenericObject instances, repeated children into collection properties, and
 * plain text into a surrogate value property. ToBPML walks the same collection to rebuild the
 * element. A type set through set_targetType waits until the next GetProperties call, which first
 * runs Transform to replace the whole collection with one parsed from a generated instance of that
 * type.
 */
package ProcessEditor.BPCore;

import Siteview.DateTimeUtil;

import clr.System.StringStaticWrapper;

import system.Attribute;
import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.IEnumerator;
import system.ComponentModel.BrowsableAttribute;
import system.ComponentModel.CategoryAttribute;
import system.ComponentModel.DescriptionAttribute;
import system.ComponentModel.EditorAttribute;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.ComponentModel.RefreshPropertiesAttribute;
import system.ComponentModel.TypeConverterAttribute;
import system.Convert;
import system.DateTime;
import system.Decimal;
import system.Drawing.Design.UITypeEditor;
import system.Globalization.DateTimeFormatInfo;
import system.Type;
import system.Xml.Schema.XmlSchemaAll;
import system.Xml.Schema.XmlSchemaAnnotated;
import system.Xml.Schema.XmlSchemaAttribute;
import system.Xml.Schema.XmlSchemaAttributeGroupRef;
import system.Xml.Schema.XmlSchemaChoice;
import system.Xml.Schema.XmlSchemaComplexType;
import system.Xml.Schema.XmlSchemaDatatype;
import system.Xml.Schema.XmlSchemaElement;
import system.Xml.Schema.XmlSchemaEnumerationFacet;
import system.Xml.Schema.XmlSchemaGroup;
import system.Xml.Schema.XmlSchemaObject;
import system.Xml.Schema.XmlSchemaObjectEnumerator;
import system.Xml.Schema.XmlSchemaSequence;
import system.Xml.Schema.XmlSchemaSimpleType;
import system.Xml.Schema.XmlSchemaSimpleTypeList;
import system.Xml.Schema.XmlSchemaSimpleTypeRestriction;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeReader;
import system.Xml.XmlQualifiedName;

/**
 * Both construction paths, from a schema declaration and from an XML node, end with
 * propsCollection filled. The constructors catch exceptions from those steps and print them to the
 * console, so a failed lookup leaves a partly built object rather than reaching the caller.
 */
public class bpmlGenericObject extends bpmlBaseObject
	{
		/**
		 * Own change flag. get_IsDirty also reports changes in nested objects and collections, and
		 * setting this flag to true drops the stored original node so ToBPML cannot reuse it.
		 */
		private Boolean m_IsDirty = false;

		/**
		 * Schema declaration that decides which properties FromBPML builds. When it is null,
		 * FromBPML looks the declaration up by the node's qualified name and stores the result
		 * here.
		 */
		private XmlSchemaElement m_schemaElement = null;

		/**
		 * Sets no tag, prefix or property collection and parses nothing; the object has no schema
		 * declaration.
		 */
		public bpmlGenericObject()
		{
			m_schemaElement = null;
			m_resolveSchemaSubElements = false;
			m_IsDirty = false;
		}

		/**
		 * Builds a fresh object from the same declaration, package and parent as baseObject, with
		 * sub-element resolution off. The constructor it calls takes no property values, so only
		 * the declaration and the placement are reused.
		 */
		public bpmlGenericObject(bpmlGenericObject baseObject)
		{
			this(baseObject.get_schemaElement(), false, baseObject.get_package(), baseObject.get_Parent());
		}

		/**
		 * Builds an object with no schema declaration, choosing its type from the candidate type
		 * names ElementTypeConverter offers for it.
		 */
		public bpmlGenericObject(bpmlPackage pack, bpmlBaseObject par)
		{
			super(pack);
			m_schemaElement = null;
			m_resolveSchemaSubElements = false;
			m_IsDirty = false;
			try
			{
				super.set_Parent(par);

				super.set_strTag("");
				super.set_prefix("");

				// Starts from an empty collection that the branches below fill, either directly or
				// through Transform.
				super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
				// The number of candidates picks the branch. Several mean a type must still be
				// chosen, none falls back to a string value, and exactly one is applied at once.
				system.ComponentModel.TypeConverter.StandardValuesCollection result = ElementTypeConverter.GetStandardValuesInternal(this);
				if (result.get_Count() > 1)
				{
					// RefreshProperties value 1 asks the property grid to re-read all properties
					// when this type property changes.
					Attribute[] newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(bpmlResourceLocator.get_Instance().GetResourceString("ObjectCreatType")),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(ElementTypeConverter.class.getName())), new RefreshPropertiesAttribute(1)};
					bpmlGenericProperty newProp = new bpmlGenericSimpleProperty("type", newAttrs, Type.GetType(String.class.getName()));
					if (newProp != null)
					{
						// Surrogate marks this as a placeholder. While this lone type property is
						// the whole collection, ToBPML writes nothing and CopyBPMLProperties
						// copies no properties.
						newProp.m_isSurrogate = true;
						GetProperties().Add(newProp);
					}
				}
				else if (result.get_Count() == 0)
				{
					// In Transform, 'xsi:string' splits into prefix 'xsi' and name 'string'.
					// DefinitionsHolder generates an instance from those, and that instance is
					// parsed into properties.
					set_targetType("xsi:string");
					Transform();
				}
				else
				{
					// The single candidate is a qualified name such as 'p:Name'. Splitting with
					// limit 2 gives 'p' and 'Name', and a name with no colon would leave
					// splited[1] out of range.
					String typeName = result.get_Item(0).toString();
					if (!"".equals(typeName))
					{
						set_targetType(typeName);
						String[] splited = typeName.split(":", 2);
						if (m_resolveSchemaSubElements && get_schemaElement() != null && !splited[1].equals(get_schemaElement().get_Name()))
						{
							XmlSchemaElement el2 = DefinitionsHolder.definitionsHolder.GetElement(new XmlQualifiedName(splited[1], splited[0]), get_schemaElement());
							if (get_schemaElement() != null)
							{
								set_schemaElement(el2);
							}
						}
						// Transform reparses a generated instance of the chosen type into the
						// empty collection.
						Transform();
					}
				}
			}
			catch (RuntimeException e)
			{
				// Only RuntimeException is caught here. Its message and stack trace go to the
				// console, and the object keeps whatever properties were added before the failure.
				system.Console.WriteLine(e.getMessage());
				system.Console.WriteLine(java.util.Arrays.toString(e.getStackTrace()));
			}
		}

		/**
		 * Builds an object for a named BPML command on top of the (pack, par) constructor.
		 */
		public bpmlGenericObject(String Command, bpmlPackage pack, bpmlBaseObject par)
		{
			this(pack, par);
			try
			{
				if ((par instanceof bpmlAssign) || (par instanceof bpmlCallOutput) || (par instanceof bpmlActionOutput))
				{
					// Under an assign, call output or action output parent, the command becomes
					// both the tag and the target type in the BPML prefix. This only stores the
					// type; the GetProperties call below, for 'value', or any later call runs
					// Transform.
					set_targetType(Helpers.prefix_BPML + ":" + Command);
					super.set_strTag(Command);
					// For a 'value' command, the value property produced by Transform is flagged
					// surrogate, so ToBPML writes it as element text instead of an attribute.
					if ("value".equals(Command))
					{
						((bpmlGenericProperty)GetProperties().get_Item("value")).m_isSurrogate = true;
					}
				}

				// Marking the object dirty also clears the stored original node, so ToBPML builds
				// this element from its properties.
				set_IsDirty(true);
			}
			catch (system.Exception e)
			{
				system.Console.WriteLine(e.getMessage());
				system.Console.WriteLine(e.get_StackTrace());
			}
		}

		/**
		 * Builds the object by parsing an existing node. FromBPML finds the schema declaration
		 * itself from the node's qualified name.
		 */
		public bpmlGenericObject(XmlNode node, bpmlPackage pack, bpmlBaseObject par)
		{
			super(pack);
			m_schemaElement = null;
			m_resolveSchemaSubElements = false;
			m_IsDirty = false;
			try
			{
				super.set_Parent(par);

				super.set_strTag("");
				super.set_prefix("");

				super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
				FromBPML(node);
			}
			catch (system.Exception e)
			{
				system.Console.WriteLine(e.getMessage());
				system.Console.WriteLine(e.get_StackTrace());
			}
		}

		/**
		 * Builds an unparsed object from a schema declaration, as ParseSchemaElementType does for
		 * absent children and collection templates. The same three-way choice on candidate types
		 * follows as in the (pack, par) constructor.
		 */
		public bpmlGenericObject(XmlSchemaElement localSchemaElement, Boolean localResolveSchemaSubElements, bpmlPackage pack, bpmlBaseObject par)
		{
			super(pack);
			m_schemaElement = null;
			m_resolveSchemaSubElements = false;
			m_IsDirty = false;
			try
			{
				super.set_Parent(par);

				super.set_strTag("");
				super.set_prefix("");

				m_schemaElement = localSchemaElement;
				m_resolveSchemaSubElements = localResolveSchemaSubElements;
				super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
				system.ComponentModel.TypeConverter.StandardValuesCollection result = ElementTypeConverter.GetStandardValuesInternal(this);
				if (result.get_Count() > 1)
				{
					String fldType = bpmlResourceLocator.get_Instance().GetResourceString("Type");
					String fldObject = bpmlResourceLocator.get_Instance().GetResourceString("ObjectToCreate");

					Attribute[] newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), fldType, fldObject)),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(ElementTypeConverter.class.getName())), new RefreshPropertiesAttribute(1)};
					bpmlGenericProperty newProp = new bpmlGenericSimpleProperty("type", newAttrs, Type.GetType(String.class.getName()));
					if (newProp != null)
					{
						newProp.m_isSurrogate = true;
						GetProperties().Add(newProp);
					}
				}
				else if (result.get_Count() == 0)
				{
					// With no candidates, the target type is built from the declaration itself:
					// the prefix bpmlAction.SearchPrefix returns for the declaration's namespace,
					// a colon, and the declaration's local name.
					set_targetType(bpmlAction.SearchPrefix(get_package().get_packageNM(), localSchemaElement.get_QualifiedName().get_Namespace()) + ":" + localSchemaElement.get_QualifiedName().get_Name());
					Transform();
				}
				else
				{
					String typeName = result.get_Item(0).toString();
					if (!"".equals(typeName))
					{
						set_targetType(typeName);
						String[] splited = typeName.split(":", 2);
						// When resolution is on and the candidate's local part differs from the
						// declaration's name, the declaration is replaced by the element
						// DefinitionsHolder returns for that name. The FromBPML run inside
						// Transform then takes its type from it. For example, declaration 'step'
						// offered 'p:task' switches to the declaration found for 'task'.
						if (m_resolveSchemaSubElements && get_schemaElement() != null && !splited[1].equals(get_schemaElement().get_Name()))
						{
							XmlSchemaElement el2 = DefinitionsHolder.definitionsHolder.GetElement(new XmlQualifiedName(splited[1], splited[0]), get_schemaElement());
							if (get_schemaElement() != null)
							{
								set_schemaElement(el2);
							}
						}
						Transform();
					}
				}
			}
			catch (system.Exception e)
			{
				system.Console.WriteLine(e.getMessage());
				system.Console.WriteLine(e.get_StackTrace());
			}
		}

		/**
		 * Builds a child from its node and its declaration without setting a parent. Callers in
		 * this class set the parent right after construction.
		 */
		public bpmlGenericObject(XmlNode node, XmlSchemaElement localSchemaElement, Boolean localResolveSchemaSubElements, bpmlPackage pack)
		{
			super(pack);
			m_schemaElement = null;
			m_resolveSchemaSubElements = false;
			m_IsDirty = false;
			try
			{
				super.set_strTag("");
				super.set_prefix("");

				m_schemaElement = localSchemaElement;
				m_resolveSchemaSubElements = localResolveSchemaSubElements;
				super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
				FromBPML(node);
			}
			catch (system.Exception e)
			{
				system.Console.WriteLine(e.getMessage());
				system.Console.WriteLine(e.get_StackTrace());
			}
		}

		/**
		 * Copies values only between objects of the same runtime class. After the base copy, each
		 * property takes its value from the property of the same name on obj.
		 */
		@Override
		public void CopyBPMLProperties(bpmlBaseObject obj)
		{
			// super.getClass() is the same call as getClass(), so this compares the runtime
			// classes of both objects; a mismatch returns without copying anything.
			if (!Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
			{
				return;
			}
			super.CopyBPMLProperties(obj);
			// An object that holds only the surrogate type placeholder has no real properties yet,
			// so the per-property copy is skipped.
			if (!((GetProperties().get_Count() == 1) && (((bpmlGenericProperty)GetProperties().get_Item(0)).m_isSurrogate) && ("type".equals(((bpmlGenericProperty)GetProperties().get_Item(0)).get_Name()))))
			{
				IEnumerator enumerator = GetProperties().GetEnumerator();
				while (enumerator.MoveNext())
				{
					bpmlGenericProperty prop = (bpmlGenericProperty)enumerator.get_Current();
					prop.CopyBPMLProperty((bpmlGenericProperty) ((bpmlGenericObject) obj).GetProperties().get_Item(prop.get_Name()));
				}
			}
		}

		/**
		 * Takes tag, prefix and namespace from node, resolves a schema type, then builds
		 * properties from that type. With no type, it falls back to special handling of bpml value
		 * and source elements, or to one hidden property per attribute. It adds to the current
		 * collection without clearing it, so callers start from a fresh collection or one that
		 * Transform has reset.
		 */
		@Override
		public void FromBPML(XmlNode node)
		{
			super.FromBPML(node);

			super.set_strTag(node.get_LocalName());
			super.set_prefix(node.get_Prefix());
			super.m_bpmlURI = node.get_NamespaceURI();

			bpmlGenericProperty prop = null;
			Attribute[] newAttrs = null;
			Definition loadedDef = null;
			Object type = null;

			// A declaration given by the constructor wins; the node's own qualified name is looked
			// up only when there is none.
			if (m_schemaElement == null)
			{
				// One-element arrays carry out parameters: GetElement writes a Definition back
				// into loadedDefRef[0], and that value is passed on to later lookups.
				Definition[] loadedDefRef = {loadedDef};
				m_schemaElement = DefinitionsHolder.definitionsHolder.GetElement(new XmlQualifiedName(node.get_LocalName(), node.get_NamespaceURI()), loadedDefRef);
				loadedDef = loadedDefRef[0];
				// An xsi:type attribute overrides the declared type. Its local part is looked up
				// in the node's namespace, so 'p:Order' and 'Order' both look up 'Order'.
				if ((node.get_Attributes() != null) && (node.get_Attributes().get_ItemOf("type", Helpers.ns_XSI) != null))
				{
					String[] splitedType = node.get_Attributes().get_ItemOf("type", Helpers.ns_XSI).get_Value().split(":", 2);
					Definition[] typeDefRef = {loadedDef};
					type = DefinitionsHolder.definitionsHolder.GetType(new XmlQualifiedName((splitedType.length == 1) ? splitedType[0] : splitedType[1], node.get_NamespaceURI()), typeDefRef);
					loadedDef = typeDefRef[0];

					// The raw xsi:type text is kept as a hidden, non-surrogate property whose name
					// carries the prefix found for the XSI namespace. Because the name contains a
					// colon, ToBPML writes it back as a namespaced attribute.
					newAttrs = new Attribute[]{new BrowsableAttribute(false), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "type", node.get_LocalName())),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(ElementTypeConverter.class.getName())), new RefreshPropertiesAttribute(1)};
					prop = new bpmlGenericSimpleProperty(bpmlAction.SearchPrefix(super.get_NS(), Helpers.ns_XSI) + ":type", newAttrs, Type.GetType(Type.class.getName()));
					if (prop != null)
					{
						prop.SetValue(null, node.get_Attributes().get_ItemOf("type", Helpers.ns_XSI).get_Value());
						GetProperties().Add(prop);
						// When xsi:type repeats the element's own prefix:tag and names a complex
						// type that offers exactly one element, the tag becomes that element's
						// local name.
						if (node.get_Attributes().get_ItemOf("type", Helpers.ns_XSI).get_Value().equals(super.get_prefix() + ":" + super.get_strTag()))
						{
							if ((type != null) && (type instanceof XmlSchemaComplexType))
							{
								ArrayList[] propsListRef = {new ArrayList()};
								DictionaryEntry de = new DictionaryEntry();
								de.__Ctor__("", loadedDef);
								system.ComponentModel.TypeConverter.StandardValuesCollection result = DefinitionsHolder.definitionsHolder.GetElementsFrom1Entry(de, super.get_NS(), null, (XmlSchemaComplexType)type, propsListRef, false);
								if (result.get_Count() == 1)
								{
									String[] splited = result.get_Item(0).toString().split(":", 2);
									super.set_strTag((splited.length == 1) ? splited[0] : splited[1]);
								}
							}
						}
					}
				}
				else if (m_schemaElement != null)
				{
					// Without xsi:type, the declaration just found supplies the compiled element
					// type.
					type = m_schemaElement.get_ElementType();
				}
				else
				{
					// With neither xsi:type nor a declaration, the node's qualified name is looked
					// up as a type instead.
					Definition[] typeDefRef = {loadedDef};
					type = DefinitionsHolder.definitionsHolder.GetType(new XmlQualifiedName(node.get_LocalName(), node.get_NamespaceURI()), typeDefRef);
					loadedDef = typeDefRef[0];
				}
			}
			else
			{
				// With a declaration from the constructor, its compiled element type is used
				// directly and any xsi:type on the node is not consulted.
				type = m_schemaElement.get_ElementType();
			}

			if (type != null)
			{
				// Complex type: child elements and attributes become properties through
				// ParseSchemaElementType and ParseSchemaAttribute.
				if (type instanceof XmlSchemaComplexType)
				{

					Boolean hasChildElements = false;
					// Boolean[] lets the recursive parse report repeated or collection children
					// back to this method.
					ArrayList[] parsedItemsRef = {new ArrayList()};
					Boolean[] hasChildElementsRef = {hasChildElements};
					if (((XmlSchemaComplexType)type).get_Particle() != null)
					{
						// ContentTypeParticle, the compiled content model, is used when the type
						// declares no Particle of its own.
						ParseSchemaElementType(((XmlSchemaComplexType)type).get_Particle(), node, parsedItemsRef, hasChildElementsRef);
					}
					else
					{
						ParseSchemaElementType(((XmlSchemaComplexType)type).get_ContentTypeParticle(), node, parsedItemsRef, hasChildElementsRef);
					}
					hasChildElements = hasChildElementsRef[0];

					XmlSchemaObjectEnumerator attrsEnumerator = ((XmlSchemaComplexType)type).get_Attributes().GetEnumerator();
					while (attrsEnumerator.MoveNext())
					{
						XmlSchemaAnnotated attrIncl = (XmlSchemaAnnotated)attrsEnumerator.get_Current();
						ParseSchemaAttribute(attrIncl, node);
					}

					// Any object property also counts as element content. As a result, non-empty
					// inner text becomes a value property only for a complex type that produced no
					// child properties.
					IEnumerator enumerator4 = GetProperties().GetEnumerator();
					while (enumerator4.MoveNext())
					{
						PropertyDescriptor propd = (PropertyDescriptor)enumerator4.get_Current();
						if ((propd != null) && (propd instanceof bpmlGenericObjectProperty))
						{
							hasChildElements = true;
						}
					}

					// The text becomes a surrogate 'value' string property, which ToBPML writes
					// back as inner XML; an existing value property is left alone.
					if ((GetProperties().get_Item(TagNames.Value) == null) && (node.get_InnerText() != null) && (!"".equals(node.get_InnerText())) && !hasChildElements)
					{
						newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "value", node.get_LocalName())),  new CategoryAttribute("BPML"), new TypeConverterAttribute(), new EditorAttribute(Type.GetType(bpmlMandatoryPropertyEditor.class.getName()), Type.GetType(UITypeEditor.class.getName())), new RefreshPropertiesAttribute(2)};
						prop = new bpmlGenericSimpleProperty("value", newAttrs, Type.GetType(String.class.getName()));
						if (prop != null)
						{
							prop.SetValue(null, node.get_InnerText());
							prop.m_isSurrogate = true;
							GetProperties().Add(prop);
						}
					}
				}
				else
				{
					// Simple type: one 'value' property holds the text. Slot 3 (type converter)
					// and slot 4 (editor) of newAttrs are replaced below to match the datatype.
					newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "value", node.get_LocalName())),  new CategoryAttribute("BPML"), new TypeConverterAttribute(), new EditorAttribute(Type.GetType(bpmlMandatoryPropertyEditor.class.getName()), Type.GetType(UITypeEditor.class.getName())), new RefreshPropertiesAttribute(2)};

					String value = node.get_InnerText();
					// Empty text takes the declaration's default value when that default is
					// non-empty.
					if (((value == null) || ("".equals(value))) && (m_schemaElement != null) && (m_schemaElement.get_DefaultValue() != null) && (!"".equals(m_schemaElement.get_DefaultValue())))
					{
						value = m_schemaElement.get_DefaultValue();
					}

					if ((type instanceof XmlSchemaDatatype) && (((XmlSchemaDatatype)type).get_ValueType() == Type.GetType(Boolean.class.getName())))
					{
						// Boolean datatypes swap in bpmlBooleanValuesConverter in the converter
						// slot.
						newAttrs[3] = new TypeConverterAttribute(Type.GetType(bpmlBooleanValuesConverter.class.getName()));
					}
					else
					{
						if ((type instanceof XmlSchemaDatatype) && (((XmlSchemaDatatype)type).get_ValueType() == Type.GetType(DateTime.class.getName())))
						{
							// DateTime values arrive in the sortable 's' pattern and are shown in
							// the current culture's short date and long time patterns. ToBPML
							// converts them back to 's'.
							newAttrs[4] = new EditorAttribute(Type.GetType(bpmlDateTimeEditor.class.getName()), Type.GetType(UITypeEditor.class.getName()));
							DateTime dt = DateTimeUtil.MinValue();
							if ((value != null) && (!"".equals(value)))
							{
								try
								{
									// A parse failure is swallowed, leaving dt at
									// DateTimeUtil.MinValue().
									dt = DateTime.ParseExact(value, "s", DateTimeFormatInfo.get_InvariantInfo());
								}
								catch (system.Exception e) {
								}
								finally {
									// Because this is in finally, the reformat runs whether or not
									// parsing succeeded, so unparseable text is replaced by the
									// formatted minimum value.
									value = dt.ToString(system.Threading.Thread.get_CurrentThread().get_CurrentCulture().get_DateTimeFormat().get_ShortDatePattern() + " " + system.Threading.Thread.get_CurrentThread().get_CurrentCulture().get_DateTimeFormat().get_LongTimePattern());
								}
							}
						}
						else if ((type instanceof XmlSchemaSimpleType) && (((XmlSchemaSimpleType)type).get_Content() != null) && (((XmlSchemaSimpleType)type).get_Content() instanceof XmlSchemaSimpleTypeRestriction))
						{
							// Each enumeration facet adds one allowed value, and the domain
							// property is created on the first one. Facets 'a' and 'b' therefore
							// give one property with two domain values; other facet kinds are
							// ignored.
							XmlSchemaObjectEnumerator facetsEnumerator = ((XmlSchemaSimpleTypeRestriction)((XmlSchemaSimpleType)type).get_Content()).get_Facets().GetEnumerator();
							while (facetsEnumerator.MoveNext())
							{
								XmlSchemaObject facet = (XmlSchemaObject)facetsEnumerator.get_Current();
								if (facet instanceof XmlSchemaEnumerationFacet)
								{
									if (prop == null)
									{
										newAttrs[3] = new TypeConverterAttribute(Type.GetType(DomainValuesConverter.class.getName()));
										prop = new bpmlGenericDomainProperty("value", newAttrs, ((XmlSchemaSimpleType)type).get_Datatype().get_ValueType());
									}
									((bpmlGenericDomainProperty)prop).get_domainValues().Add(((XmlSchemaEnumerationFacet)facet).get_Value());
								}
							}
						}
					}
					// When no property object is held yet, a plain string value property is used.
					if (prop == null)
					{
						prop = new bpmlGenericSimpleProperty("value", newAttrs, Type.GetType(String.class.getName()));
					}
					if (prop != null)
					{
						// Surrogate makes ToBPML write this value as element text.
						prop.m_isSurrogate = true;
						prop.SetValue(null, value);
						GetProperties().Add(prop);
					}
				}
			}
			else
			{
				// No schema type was found: handling depends on whether the element carries the
				// bpml prefix.
				String prefix = null;
				if (((prefix = super.get_prefix()) != null) && ((StringStaticWrapper.IsInterned(prefix) == "bpml")))
				{
					if ("value".equals(super.get_strTag()))
					{
						// A bpml:value under a generic parent takes its target type from the
						// parent's Type property, or else from its Element property.
						if (super.get_Parent() instanceof bpmlGenericObject)
						{
							if (((bpmlGenericObject) super.get_Parent()).GetProperties().get_Item(TagNames.Type) != null)
							{
								set_targetType(((bpmlGenericObject) super.get_Parent()).GetProperties().get_Item(TagNames.Type).GetValue(null).toString());
							}
							else if (((bpmlGenericObject) super.get_Parent()).GetProperties().get_Item(TagNames.Element) != null)
							{
								set_targetType(((bpmlGenericObject) super.get_Parent()).GetProperties().get_Item(TagNames.Element).GetValue(null).toString());
							}

							// This GetProperties call runs Transform with that type and rebuilds
							// the collection. The node's text then goes into the rebuilt value
							// property, and the node is stored for verbatim reuse by ToBPML.
							if (GetProperties().get_Item(TagNames.Value) != null)
							{
								GetProperties().get_Item(TagNames.Value).SetValue(null, node.get_InnerText());
								super.set_thisNode(node);
							}

						}
						else
						{
							// Outside a generic parent, an element first child becomes an object
							// property named after that child, holding a nested object parsed from
							// it. Only the first child is checked, and the object is then marked
							// clean.
							if (node.get_HasChildNodes() && (node.get_FirstChild() instanceof XmlElement))
							{
								newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "value", node.get_FirstChild().get_LocalName())), 
	new CategoryAttribute("BPML"), new TypeConverterAttribute(), new EditorAttribute(Type.GetType(bpmlMandatoryPropertyEditor.class.getName()), Type.GetType(UITypeEditor.class.getName())), new RefreshPropertiesAttribute(2)};
								prop = new bpmlGenericObjectProperty(node.get_FirstChild().get_LocalName(), newAttrs);
								if (prop != null)
								{
									prop.SetValue(null, new bpmlGenericObject(node.get_FirstChild(), get_package(), this));
									GetProperties().Add(prop);
									super.set_thisNode(node);
									set_IsDirty(false);
								}
							}
							else
							{
								newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "value", node.get_LocalName())), 
	new CategoryAttribute("BPML"), new TypeConverterAttribute(), new EditorAttribute(Type.GetType(bpmlMandatoryPropertyEditor.class.getName()), Type.GetType(UITypeEditor.class.getName())), new RefreshPropertiesAttribute(2)};
								// Otherwise the text goes into the existing 'value' property or a
								// new surrogate one, so calling this again updates the value
								// instead of duplicating it.
								prop = (bpmlGenericSimpleProperty)GetProperties().get_Item(TagNames.Value);
								if (prop == null)
								{
									prop = new bpmlGenericSimpleProperty("value", newAttrs, Type.GetType(String.class.getName()));
									prop.m_isSurrogate = true;
									GetProperties().Add(prop);
								}
								prop.SetValue(null, node.get_InnerText());
							}
						}
					}
					else if ("source".equals(super.get_strTag()))
					{
						// A bpml:source gets 'property' and 'xpath' string properties. Each is
						// created once and filled from the attribute of the same name when the
						// node has it.
						newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "property", node.get_LocalName())), 
	new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(PropertyNameConverter.class.getName()))};
						prop = (bpmlGenericSimpleProperty)GetProperties().get_Item(TagNames.Property);
						if (prop == null)
						{
							prop = new bpmlGenericSimpleProperty("property", newAttrs, Type.GetType(String.class.getName()));
							GetProperties().Add(prop);
						}
						if (node.get_Attributes().get_ItemOf("property") != null)
						{
							prop.SetValue(null, node.get_Attributes().get_ItemOf("property").get_Value());
						}

						newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "Expression Path (xpath)", node.get_LocalName())), 
	new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(bpmlGenericXPathConverter.class.getName())), new EditorAttribute(Type.GetType(bpmlXPathEditor.class.getName()), Type.GetType(UITypeEditor.class.getName()))};
						prop = (bpmlGenericSimpleProperty)GetProperties().get_Item(TagNames.Xpath);
						if (prop == null)
						{
							prop = new bpmlGenericSimpleProperty("xpath", newAttrs, Type.GetType(String.class.getName()));
							GetProperties().Add(prop);
						}
						if (node.get_Attributes().get_ItemOf("xpath") != null)
						{
							prop.SetValue(null, node.get_Attributes().get_ItemOf("xpath").get_Value());
						}
						return;
					}

				}
				else
				{
					// A non-bpml element with no schema type: each attribute becomes a hidden
					// string property keyed by its local name and categorised under its prefix.
					IEnumerator attrsEnumerator = node.get_Attributes().GetEnumerator();
					while (attrsEnumerator.MoveNext())
					{
						XmlAttribute attrItem = (XmlAttribute)attrsEnumerator.get_Current();
						newAttrs = new Attribute[]{new BrowsableAttribute(false), new CategoryAttribute(attrItem.get_Prefix())};

						prop = (bpmlGenericSimpleProperty)GetProperties().get_Item(attrItem.get_LocalName());
						if (prop == null)
						{
							prop = new bpmlGenericSimpleProperty(attrItem.get_LocalName(), newAttrs, Type.GetType(String.class.getName()));
							GetProperties().Add(prop);
						}
						if (node.get_Attributes().get_ItemOf(attrItem.get_LocalName()) != null)
						{
							prop.SetValue(null, attrItem.get_Value());
						}
					}
				}
			}
		}

		/**
		 * Every read first applies any pending target type, so callers see the collection for the
		 * latest set_targetType value. When nothing is pending, the collection is returned as it
		 * is.
		 */
		@Override
		public PropertyDescriptorCollection GetProperties()
		{
			Transform();
			return super.propsCollection;
		}

		/**
		 * The attribute filter is ignored; every property is returned.
		 */
		@Override
		public PropertyDescriptorCollection GetProperties(Attribute[] attributes)
		{
			return GetProperties();
		}

		/**
		 * Rebuilds the collection in its current order, putting newValue wherever a property named
		 * TagNames.Value stood. If no property has that name, newValue is not added. It reads
		 * propsCollection directly, so no pending target type is applied first.
		 */
		public void onChangeValueProperty(bpmlGenericProperty newValue)
		{
			PropertyDescriptorCollection oldCol = super.propsCollection;
			super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
			IEnumerator enumerator = oldCol.GetEnumerator();
			while (enumerator.MoveNext())
			{
				PropertyDescriptor prop4 = (PropertyDescriptor)enumerator.get_Current();
				if (TagNames.Value.equals(prop4.get_Name()))
				{
					super.propsCollection.Add(newValue);
				}
				else
				{
					super.propsCollection.Add(prop4);
				}
			}
		}

		/**
		 * Turns one schema attribute into a property, set from the node's attribute of the same
		 * name when present. A built-in datatype gives a simple property. An inline restriction
		 * gives a domain property if it has enumeration facets, else a simple one. Other inline
		 * types with a datatype, such as unions, give a simple one. Inline lists, attribute group
		 * references and attributes with neither a datatype nor an inline type add nothing.
		 */
		protected void ParseSchemaAttribute(XmlSchemaAnnotated nodeAttributeItem, XmlNode node)
		{
			bpmlGenericProperty prop;
			prop = null;
			// Slot 1 holds the description and slot 3 the type converter; both are overwritten for
			// each attribute below.
			Attribute[] newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute()};
			if (nodeAttributeItem instanceof XmlSchemaAttribute)
			{
				newAttrs[1] = new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), ((XmlSchemaAttribute)nodeAttributeItem).get_Name(), node.get_LocalName()));
				newAttrs[3] = new TypeConverterAttribute();
				if ((((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType() == null) && (((XmlSchemaAttribute)nodeAttributeItem).get_AttributeType() instanceof XmlSchemaDatatype))
				{
					prop = new bpmlGenericSimpleProperty(((XmlSchemaAttribute)nodeAttributeItem).get_Name(), newAttrs, ((XmlSchemaDatatype)((XmlSchemaAttribute)nodeAttributeItem).get_AttributeType()).get_ValueType());
				}
				else if ((((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType() != null) && (((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Content() instanceof XmlSchemaSimpleTypeRestriction))
				{
					XmlSchemaObjectEnumerator facetsEnumerator = ((XmlSchemaSimpleTypeRestriction)((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Content()).get_Facets().GetEnumerator();
					while (facetsEnumerator.MoveNext())
					{
						XmlSchemaObject facet = (XmlSchemaObject)facetsEnumerator.get_Current();
						if (facet instanceof XmlSchemaEnumerationFacet)
						{
							if (prop == null)
							{
								// The first enumeration facet creates the domain property with the
								// restriction's value type; later facets only append values.
								newAttrs[3] = new TypeConverterAttribute(Type.GetType(DomainValuesConverter.class.getName()));
								prop = new bpmlGenericDomainProperty(((XmlSchemaAttribute)nodeAttributeItem).get_Name(), newAttrs, ((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Datatype().get_ValueType());
							}
							((bpmlGenericDomainProperty)prop).get_domainValues().Add(((XmlSchemaEnumerationFacet)facet).get_Value());
						}
					}

					if (prop == null)
					{
						prop = new bpmlGenericSimpleProperty(((XmlSchemaAttribute)nodeAttributeItem).get_Name(), newAttrs, ((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Datatype().get_ValueType());
					}
				}
				else if ((((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType() != null) && (((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Content() instanceof XmlSchemaSimpleTypeList))
				{
				}
				else if ((((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType() == null) || !(((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Content() instanceof XmlSchemaSimpleTypeList))
				{
					if ((((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType() != null) && (((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Datatype() != null))
					{
						prop = new bpmlGenericSimpleProperty(((XmlSchemaAttribute)nodeAttributeItem).get_Name(), newAttrs, ((XmlSchemaAttribute)nodeAttributeItem).get_SchemaType().get_Datatype().get_ValueType());
					}
				}

				if (prop != null)
				{
					// An attribute missing from the node still gets its property, just left unset.
					if (node.get_Attributes().get_ItemOf(((XmlSchemaAttribute)nodeAttributeItem).get_Name()) != null)
					{
						prop.SetValue(null, node.get_Attributes().get_ItemOf(((XmlSchemaAttribute)nodeAttributeItem).get_Name()).get_Value());
					}
					GetProperties().Add(prop);
				}
			}
			else if (nodeAttributeItem instanceof XmlSchemaAttributeGroupRef)
			{
			}
		}

		/**
		 * Walks a content model recursively and adds one property per element particle. An element
		 * occurring at most once, in a group that occurs once, becomes an object property holding
		 * a nested object. Anything repeatable becomes a collection property with one item per
		 * matching child node. Sequences and all groups handle every item, while a choice stops at
		 * the first single alternative present in the node; nested particles recurse with the same
		 * node, list and flag.
		 */
		protected void ParseSchemaElementType(XmlSchemaAnnotated schemaAnnotated, XmlNode node, ArrayList[] propsList, Boolean[] hasChildElements)
		{
			bpmlGenericProperty prop = null;
			Attribute[] newAttrs = null;

			if (schemaAnnotated instanceof XmlSchemaSequence)
			{
				XmlSchemaObjectEnumerator itemsEnumerator = ((XmlSchemaSequence)schemaAnnotated).get_Items().GetEnumerator();
				while (itemsEnumerator.MoveNext())
				{
					XmlSchemaObject item = (XmlSchemaObject)itemsEnumerator.get_Current();

					if (item instanceof XmlSchemaElement)
					{
						// Single-valued test: element maxOccurs 1, minOccurs 0 or 1, the enclosing
						// sequence not repeating, and a name or ref present. An element with
						// maxOccurs 2 or unbounded fails it and becomes a collection.
						if ((Convert.ToDouble(((XmlSchemaElement)item).get_MaxOccurs()) == 1) && (Decimal.ToInt32(((XmlSchemaElement)item).get_MinOccurs()) <= 1) && (Convert.ToDouble(((XmlSchemaSequence)schemaAnnotated).get_MaxOccurs()) == 1) && ((((XmlSchemaElement)item).get_Name() != null) || (((XmlSchemaElement)item).get_RefName() != null)))
						{
							// A reference uses the referenced element's local name as the property
							// name.
							String elName = (((XmlSchemaElement)item).get_Name() != null) ? ((XmlSchemaElement)item).get_Name() : ((XmlSchemaElement)item).get_RefName().get_Name();

							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute()};

							newAttrs[1] = new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), elName, node.get_LocalName()));
							prop = new bpmlGenericObjectProperty(elName, newAttrs);
							if (prop != null)
							{
								// A named element is matched against the node's children. A
								// reference is built from the global declaration alone, with
								// resolution on, and reads no child node.
								if (((XmlSchemaElement)item).get_Name() != null)
								{
									XmlNode childNode = null;
									// Only the first child with that local name is used;
									// namespaces are not compared.
									IEnumerator enumerator = node.get_ChildNodes().GetEnumerator();
									while (enumerator.MoveNext())
									{
										XmlNode childNodeItem = (XmlNode)enumerator.get_Current();
										if (elName.equals(childNodeItem.get_LocalName()))
										{
											childNode = childNodeItem;
											break;
										}
									}
									if (childNode != null)
									{
										((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package()));
										((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);
										// Records the consumed child's qualified name in the
										// caller's list.
										propsList[0].Add(childNode.get_Name());
									}
									else
									{
										((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject((XmlSchemaElement)item, false, get_package(), this));
										((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);
									}
								}
								else
								{
									((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(DefinitionsHolder.definitionsHolder.GetElement(((XmlSchemaElement)item).get_RefName()), true, get_package(), this));
								}
								GetProperties().Add(prop);
							}
						}
						else
						{
							// Repeatable element: flag that there is element content and build a
							// collection property whose template is an unparsed object from the
							// declaration.
							hasChildElements[0] = true;
							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(bpmlGenericCollectionConverter.class.getName())), new EditorAttribute(Type.GetType(bpmlGenericCloneCollectionEditor.class.getName()), Type.GetType(UITypeEditor.class.getName()))};
							bpmlGenericObject templateObject = new bpmlGenericObject((XmlSchemaElement)item, false, get_package(), this);
							// Bounds take the smaller of the element's and the sequence's
							// occurrence counts. For example, element minOccurs 0 and maxOccurs 5
							// inside a sequence with minOccurs 1 and maxOccurs 1 give minCount 0
							// and maxCount 1.
							Integer minCount = Convert.ToInt32(((((XmlSchemaElement)item).get_MinOccurs().CompareTo(((XmlSchemaSequence)schemaAnnotated).get_MinOccurs()) < 0) ? ((XmlSchemaElement)item).get_MinOccurs() : ((XmlSchemaSequence)schemaAnnotated).get_MinOccurs()));
							Double maxCount = Convert.ToDouble(((((XmlSchemaElement)item).get_MaxOccurs().CompareTo(((XmlSchemaSequence)schemaAnnotated).get_MaxOccurs()) < 0) ? ((XmlSchemaElement)item).get_MaxOccurs() : ((XmlSchemaSequence)schemaAnnotated).get_MaxOccurs()));
							// The collection property is named after the element with ' elements'
							// appended.
							prop = new bpmlGenericCollectionProperty(((XmlSchemaElement)item).get_Name() + " elements", newAttrs, templateObject, minCount, maxCount);
							if (prop != null)
							{
								// Every child with the element's local name becomes one item,
								// parsed with the declaration and then parented to this object.
								IEnumerator enumerator7 = node.get_ChildNodes().GetEnumerator();
								while (enumerator7.MoveNext())
								{
									XmlNode childNode = (XmlNode)enumerator7.get_Current();
									if (childNode.get_LocalName().equals(((XmlSchemaElement)item).get_Name()))
									{
										templateObject = new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package());
										templateObject.set_Parent(this);
										((bpmlGenericCollectionProperty)prop).Add(templateObject);
									}
								}
								GetProperties().Add(prop);
							}
						}
					}
					else if (item instanceof XmlSchemaAnnotated)
					{
						ParseSchemaElementType((XmlSchemaAnnotated)item, node, propsList, hasChildElements);
					}
				}
			}
			// A group recurses into its particle.
			if (schemaAnnotated instanceof XmlSchemaGroup)
			{
				ParseSchemaElementType(((XmlSchemaGroup)schemaAnnotated).get_Particle(), node, propsList, hasChildElements);
			}
			// An all group is handled like a sequence, except that items without a name or ref go
			// to the recursive call.
			if (schemaAnnotated instanceof XmlSchemaAll)
			{
				XmlSchemaObjectEnumerator itemsEnumerator = ((XmlSchemaAll)schemaAnnotated).get_Items().GetEnumerator();
				while (itemsEnumerator.MoveNext())
				{
					XmlSchemaObject item = (XmlSchemaObject)itemsEnumerator.get_Current();
					if ((item instanceof XmlSchemaElement) && (((XmlSchemaElement)item).get_Name() != null || (((XmlSchemaElement)item).get_RefName() != null)))
					{
						// Same single-valued test as for sequences, using the all group's
						// maxOccurs.
						if ((Convert.ToDouble(((XmlSchemaElement)item).get_MaxOccurs()) == 1) && (Decimal.ToInt32(((XmlSchemaElement)item).get_MinOccurs()) <= 1) && (Convert.ToDouble(((XmlSchemaAll)schemaAnnotated).get_MaxOccurs()) == 1))
						{
							String elName = (((XmlSchemaElement)item).get_Name() != null) ? ((XmlSchemaElement)item).get_Name() : ((XmlSchemaElement)item).get_RefName().get_Name();

							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute()};

							newAttrs[1] = new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), elName, node.get_LocalName()));
							prop = new bpmlGenericObjectProperty(elName, newAttrs);
							if (prop != null)
							{
								if (((XmlSchemaElement)item).get_Name() != null)
								{
									XmlNode childNode = null;
									IEnumerator enumerator = node.get_ChildNodes().GetEnumerator();
									while (enumerator.MoveNext())
									{
										XmlNode childNodeItem = (XmlNode)enumerator.get_Current();
										if (childNodeItem.get_LocalName().equals(((XmlSchemaElement)item).get_Name()))
										{
											childNode = childNodeItem;
											break;
										}
									}
									if (childNode != null)
									{
										((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package()));
										((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);
										propsList[0].Add(childNode.get_Name());
									}
									else
									{
										((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject((XmlSchemaElement)item, false, get_package(), this));
										((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);
									}
								}
								else
								{
									((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(DefinitionsHolder.definitionsHolder.GetElement(((XmlSchemaElement)item).get_RefName()), true, get_package(), this));
								}
								GetProperties().Add(prop);
							}
						}
						else
						{
							hasChildElements[0] = true;
							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(bpmlGenericCollectionConverter.class.getName())), new EditorAttribute(Type.GetType(bpmlGenericCloneCollectionEditor.class.getName()), Type.GetType(UITypeEditor.class.getName()))};
							bpmlGenericObject templateObject = new bpmlGenericObject((XmlSchemaElement)item, false, get_package(), this);
							// Bounds again take the smaller of the element's and the group's
							// occurrence counts.
							Integer minCount = Convert.ToInt32(((((XmlSchemaElement)item).get_MinOccurs().CompareTo(((XmlSchemaAll)schemaAnnotated).get_MinOccurs()) < 0) ? ((XmlSchemaElement)item).get_MinOccurs() : ((XmlSchemaAll)schemaAnnotated).get_MinOccurs()));
							Double maxCount = Convert.ToDouble(((((XmlSchemaElement)item).get_MaxOccurs().CompareTo(((XmlSchemaAll)schemaAnnotated).get_MaxOccurs()) < 0) ? ((XmlSchemaElement)item).get_MaxOccurs() : ((XmlSchemaAll)schemaAnnotated).get_MaxOccurs()));
							prop = new bpmlGenericCollectionProperty(((XmlSchemaElement)item).get_Name() + " elements", newAttrs, templateObject, minCount, maxCount);
							if (prop != null)
							{
								IEnumerator enumerator7 = node.get_ChildNodes().GetEnumerator();
								while (enumerator7.MoveNext())
								{
									XmlNode childNode = (XmlNode)enumerator7.get_Current();
									if (childNode.get_LocalName().equals(((XmlSchemaElement)item).get_Name()))
									{
										templateObject = new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package());
										templateObject.set_Parent(this);
										((bpmlGenericCollectionProperty)prop).Add(templateObject);
									}
								}
								GetProperties().Add(prop);
							}
						}
					}
					else if (item instanceof XmlSchemaAnnotated)
					{
						ParseSchemaElementType((XmlSchemaAnnotated)item, node, propsList, hasChildElements);
					}
				}
			}
			// A choice yields a property named 'element' for the alternative found in the node.
			// wasOne records whether any single or repeated alternative produced a property.
			if (schemaAnnotated instanceof XmlSchemaChoice)
			{
				Boolean wasOne = false;
				XmlSchemaObjectEnumerator itemsEnumerator = ((XmlSchemaChoice)schemaAnnotated).get_Items().GetEnumerator();
				while (itemsEnumerator.MoveNext())
				{
					XmlSchemaObject item = (XmlSchemaObject)itemsEnumerator.get_Current();
					if (item instanceof XmlSchemaElement)
					{
						if ((Convert.ToDouble(((XmlSchemaElement)item).get_MaxOccurs()) == 1) && (Decimal.ToInt32(((XmlSchemaElement)item).get_MinOccurs()) <= 1) && (Convert.ToDouble(((XmlSchemaChoice)schemaAnnotated).get_MaxOccurs()) == 1))
						{
							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute()};

							prop = new bpmlGenericObjectProperty("element", newAttrs);
							if (prop != null)
							{
								XmlNode childNode = null;
								IEnumerator enumerator = node.get_ChildNodes().GetEnumerator();
								while (enumerator.MoveNext())
								{
									XmlNode childNodeItem = (XmlNode)enumerator.get_Current();
									if (childNodeItem.get_LocalName().equals(((XmlSchemaElement)item).get_Name()))
									{
										childNode = childNodeItem;
										break;
									}
								}
								// An alternative missing from the node is skipped; continue moves
								// on to the next alternative.
								if (childNode == null)
								{
									continue;
								}
								((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package()));
								((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);

								propsList[0].Add(childNode.get_Name());

								GetProperties().Add(prop);

								wasOne = true;
								// The first single alternative present ends the scan, so later
								// alternatives are not looked at even if they also occur.
								break;
							}
						}
						else
						{
							hasChildElements[0] = true;
							prop = null;
							newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(),  new CategoryAttribute("BPML"), new TypeConverterAttribute(Type.GetType(bpmlGenericCollectionConverter.class.getName())), new EditorAttribute(Type.GetType(bpmlGenericCloneCollectionEditor.class.getName()), Type.GetType(UITypeEditor.class.getName()))};
							// Repeated alternatives use the 'childElements' description and,
							// unlike single ones, do not stop the scan.
							newAttrs[1] = new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "childElements", node.get_LocalName()));
							bpmlGenericObject templateObject = new bpmlGenericObject((XmlSchemaElement)item, false, get_package(), this);
							Integer minCount = Convert.ToInt32(((((XmlSchemaElement)item).get_MinOccurs().CompareTo(((XmlSchemaChoice)schemaAnnotated).get_MinOccurs()) < 0) ? ((XmlSchemaElement)item).get_MinOccurs() : ((XmlSchemaChoice)schemaAnnotated).get_MinOccurs()));
							Double maxCount = Convert.ToDouble(((((XmlSchemaElement)item).get_MaxOccurs().CompareTo(((XmlSchemaChoice)schemaAnnotated).get_MaxOccurs()) < 0) ? ((XmlSchemaElement)item).get_MaxOccurs() : ((XmlSchemaChoice)schemaAnnotated).get_MaxOccurs()));
							prop = new bpmlGenericCollectionProperty(((XmlSchemaElement)item).get_Name() + " elements", newAttrs, templateObject, minCount, maxCount);
							if (prop != null)
							{
								IEnumerator enumerator7 = node.get_ChildNodes().GetEnumerator();
								while (enumerator7.MoveNext())
								{
									XmlNode childNode = (XmlNode)enumerator7.get_Current();
									if (childNode.get_LocalName().equals(((XmlSchemaElement)item).get_Name()))
									{
										templateObject = new bpmlGenericObject(childNode, (XmlSchemaElement)item, false, get_package());
										templateObject.set_Parent(this);
										((bpmlGenericCollectionProperty)prop).Add(templateObject);
									}
								}
								GetProperties().Add(prop);
								wasOne = true;
							}
						}
					}
					else if (item instanceof XmlSchemaAnnotated)
					{
						ParseSchemaElementType((XmlSchemaAnnotated)item, node, propsList, hasChildElements);
					}
				}
				// With no alternative present, an 'element' placeholder is built from this
				// object's own declaration, with resolution on, and parented to this object.
				if (!wasOne)
				{
					newAttrs = new Attribute[]{new BrowsableAttribute(true), new DescriptionAttribute(String.format(bpmlGenericProperty.get_descriptionAttributeTemplate(), "element", node.get_LocalName())),  new CategoryAttribute("BPML"), new TypeConverterAttribute()};
					prop = new bpmlGenericObjectProperty("element", newAttrs);
					if (prop != null)
					{
						((bpmlGenericObjectProperty)prop).set_propertyObject(new bpmlGenericObject(get_schemaElement(), true, get_package(), this));
						((bpmlGenericObjectProperty)prop).get_propertyObject().set_Parent(this);
						GetProperties().Add(prop);
					}
				}
			}
		}

		/**
		 * Builds this element and its content in dom[0]. It returns null for an object whose type
		 * is still unchosen, and callers in this class skip a null result.
		 */
		@Override
		public XmlNode ToBPML(XmlDocument[] dom)
		{
			XmlElement element;
			// A lone surrogate 'type' property means no type was picked, so nothing is written.
			if ((GetProperties().get_Count() == 1) && (((bpmlGenericProperty)GetProperties().get_Item(0)).m_isSurrogate) && ("type".equals(((bpmlGenericProperty)GetProperties().get_Item(0)).get_Name())))
			{
				element = null;
			}
			else
			{
				XmlNode baseNode = super.ToBPML(dom);
				element = (XmlElement)baseNode;
				// Non-empty objects, required objects and bpmlProperty objects go on to write
				// their content. An empty optional element is returned bare, unless it is a
				// bpml:value, which still writes its properties.
				if (!get_IsEmpty())
				{
					{
					}
				}
				else if (get_IsRequired())
				{
					{
					}
				}
				else if (this instanceof bpmlProperty)
				{
					{
					}
				}
				else
				{
					if (!((TagNames.Value.equals(super.get_strTag())) && (Helpers.prefix_BPML.equals(super.get_prefix()))))
					{
						return element;
					}
				}

				IEnumerator propsEnumerator = GetProperties().GetEnumerator();
				while (propsEnumerator.MoveNext())
				{
					PropertyDescriptor prop = (PropertyDescriptor)propsEnumerator.get_Current();
					// The first pass writes simple and domain properties, so attributes and text
					// are set before any child element is appended.
					if ((prop instanceof bpmlGenericSimpleProperty) || (prop instanceof bpmlGenericDomainProperty))
					{
						// Surrogate and empty properties go into the element's inner XML; the rest
						// become attributes.
						if (((bpmlGenericSimpleProperty)prop).m_isSurrogate || ((bpmlGenericSimpleProperty)prop).get_IsEmpty())
						{
							// For a DateTime declaration, the displayed text is parsed with the
							// current culture and written in the invariant 's' pattern, reversing
							// FromBPML. Text that fails to parse is written as the minimum value.
							if ((get_schemaElement() != null) && (get_schemaElement().get_ElementType() instanceof XmlSchemaDatatype) && (((XmlSchemaDatatype)get_schemaElement().get_ElementType()).get_ValueType() == Type.GetType(DateTime.class.getName())))
							{
								DateTime dt = DateTimeUtil.MinValue();
								String dateText = ((bpmlGenericSimpleProperty)prop).get_propertyValue();
								try
								{
									dt = DateTime.Parse(dateText);
								}
								catch (Exception e)
								{
								}
								dateText = dt.ToString("s", DateTimeFormatInfo.get_InvariantInfo());
								element.set_InnerXml(dateText);
							}
							else if (element != null)
							{
								element.set_InnerXml(((bpmlGenericSimpleProperty)prop).get_propertyValue());
							}
						}
						else
						{
							// Limit 2 splits a prefixed name such as 'xsi:type' into 'xsi' and
							// 'type'. The attribute is created in the namespace that
							// bpmlAction.SearchURI returns for that prefix.
							String[] propertyParsedName = prop.get_Name().split(":", 2);
							if (propertyParsedName.length == 2)
							{
								XmlAttribute xmlAttr = dom[0].CreateAttribute(propertyParsedName[0], propertyParsedName[1], bpmlAction.SearchURI(super.get_NS(), propertyParsedName[0]));
								xmlAttr.set_Value(((bpmlGenericSimpleProperty)prop).get_propertyValue());
								element.get_Attributes().Append(xmlAttr);
							}
							else if ((TagNames.Xpath.equals(prop.get_Name())) && ("bpml".equals(super.get_prefix())) && (TagNames.Source.equals(super.get_strTag())))
							{
								String xpathValue = ((bpmlGenericSimpleProperty)prop).get_propertyValue();
								String prop_property = "";
								if (GetProperties().get_Item(TagNames.Property) != null)
								{
									prop_property = ((bpmlGenericSimpleProperty)GetProperties().get_Item(TagNames.Property)).get_propertyValue();
								}
								element.SetAttribute(prop.get_Name(), xpathValue);
							}
							else
							{
								element.SetAttribute(prop.get_Name(), ((bpmlGenericSimpleProperty)prop).get_propertyValue());
							}

						}
					}
				}

				// The second pass appends child objects and collection items in collection order.
				propsEnumerator = GetProperties().GetEnumerator();
				while (propsEnumerator.MoveNext())
				{
					PropertyDescriptor prop = (PropertyDescriptor)propsEnumerator.get_Current();
					if (prop instanceof bpmlGenericObjectProperty)
					{
						// A child object is written when it has content or its declaration
						// requires it; a null result from its ToBPML adds nothing.
						if ((((bpmlGenericObjectProperty)prop).get_propertyObject() != null) && (!((bpmlGenericObjectProperty)prop).get_propertyObject().get_IsEmpty() || ((bpmlGenericObjectProperty)prop).get_propertyObject().get_IsRequired()))
						{
							XmlNode obj = ((bpmlGenericObjectProperty)prop).get_propertyObject().ToBPML(dom);
							if (obj != null)
							{
								element.AppendChild(obj);
							}
						}
					}
					if (prop instanceof bpmlGenericCollectionProperty)
					{
						IEnumerator arrItemsEnumerator = ((bpmlGenericCollectionProperty)prop).GetEnumerator();
						while (arrItemsEnumerator.MoveNext())
						{
							bpmlGenericObject obj = (bpmlGenericObject)arrItemsEnumerator.get_Current();
							// Empty collection items are left out.
							if ((obj != null) && !obj.get_IsEmpty())
							{
								XmlNode node = obj.ToBPML(dom);
								if (node != null)
								{
									element.AppendChild(node);
								}
							}
						}
					}
				}

				// An unchanged node without children is written back as it was originally read
				if (!get_IsDirty() && (super.get_thisNode() != null) && !element.get_HasChildNodes() && ((super.get_Parent() instanceof bpmlAssign) || (super.get_Parent() instanceof bpmlCallOutput) || (super.get_Parent() instanceof bpmlActionOutput)))
				{
					// Reads a copy of the stored node into dom[0]. When the built element already
					// sits under a parent, the copy replaces it there; otherwise the copy becomes
					// the value returned.
					XmlNodeReader reader = new XmlNodeReader(super.get_thisNode());
					element.RemoveAll();
					XmlNode parent = element.get_ParentNode();
					if (element.get_ParentNode() != null)
					{
						parent.ReplaceChild(dom[0].ReadNode(reader), element);
					}
					else
					{
						element = (XmlElement)dom[0].ReadNode(reader);
					}
					// An element with no children is flagged empty, so XmlElement serializes it in
					// the short self-closing form.
					element.set_IsEmpty(!element.get_HasChildNodes());
				}
			}

			return element;
		}

		/**
		 * Pending qualified type name, such as 'xsi:string' or 'p:item[list]'; an empty string
		 * means nothing is pending.
		 */
		private String m_targetType = "";
		/**
		 * Replaces the collection with properties parsed from a generated instance of the pending
		 * type. The name may carry a bracketed suffix: 'p:item[list]' passes element 'item' with
		 * extra argument 'list', while 'p:item' passes 'item' and null. The type needs a colon and
		 * the object needs a parent, whose namespace map goes to DefinitionsHolder.
		 */
		protected void Transform()
		{
			if (!"".equals(m_targetType))
			{
				super.propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[]{});
				String[] splited = m_targetType.split(":", 2);
				String[] splitedForCollection = StringStaticWrapper.Split(splited[1], new char[]{'[', ']'});
				XmlDocument document = DefinitionsHolder.definitionsHolder.CreateElementInstance(splited[0], (splitedForCollection.length > 1) ? splitedForCollection[0] : splited[1], super.get_Parent().get_NS(), (splitedForCollection.length > 1) ? splitedForCollection[1] : null);
				// Cleared before parsing because FromBPML calls GetProperties, which calls
				// Transform again; leaving it set would recurse without end.
				m_targetType = "";
				FromBPML(document.get_DocumentElement());
			}
		}

		/**
		 * True if this object's own flag is set or any nested object property or collection
		 * reports dirty; it returns at the first dirty one found. Calling it runs GetProperties
		 * and so any pending Transform.
		 */
		public Boolean get_IsDirty()
		{
			Boolean isDirty = m_IsDirty;

			if (!isDirty)
			{
				IEnumerator enumerator = GetProperties().GetEnumerator();
				while (enumerator.MoveNext())
				{
					bpmlGenericProperty prop = (bpmlGenericProperty)enumerator.get_Current();
					if (prop instanceof bpmlGenericObjectProperty)
					{
						// Object properties hold nested bpmlGenericObject values; a null value
						// counts as clean.
						bpmlGenericObject obj = (bpmlGenericObject)prop.GetValue(null);
						if (obj != null)
						{
							isDirty = obj.get_IsDirty();

							if (isDirty)
							{
								return isDirty;
							}
						}
					}
					else if (prop instanceof bpmlGenericCollectionProperty)
					{
						// Collection properties report their own dirty state.
						isDirty = ((bpmlGenericCollectionProperty)prop).get_IsDirty();

						if (isDirty)
						{
							return isDirty;
						}
					}
				}
			}

			return isDirty;
		}
		/**
		 * Setting true discards the stored original node, so ToBPML rebuilds the element. Setting
		 * false leaves whatever node is stored.
		 */
		public void set_IsDirty(Boolean value)
		{
			m_IsDirty = value;

			if (m_IsDirty)
			{
				super.set_thisNode(null);
			}
		}

		/**
		 * Empty only if the base object is empty and every property is empty; the loop returns
		 * false at the first property with content.
		 */
		@Override
		public Boolean get_IsEmpty()
		{
			Boolean isEmpty = super.get_IsEmpty();

			if (isEmpty)
			{
				IEnumerator enumerator = GetProperties().GetEnumerator();
				while (enumerator.MoveNext())
				{
					bpmlGenericProperty prop = (bpmlGenericProperty)enumerator.get_Current();
					isEmpty = prop.get_IsEmpty();
					if (!isEmpty)
					{
						return isEmpty;
					}
				}
			}

			return isEmpty;
		}

		/**
		 * Required means a declaration with minOccurs of 1 or more; minOccurs 0 or no declaration
		 * gives false.
		 */
		public Boolean get_IsRequired()
		{
			return (m_schemaElement != null) && (Decimal.ToInt32(m_schemaElement.get_MinOccurs()) >= 1);
		}

		public XmlSchemaElement get_schemaElement()
		{
			return m_schemaElement;
		}
		/**
		 * Changing the declaration does not rebuild the properties; it affects the next FromBPML
		 * run, such as the one inside Transform.
		 */
		public void set_schemaElement(XmlSchemaElement value)
		{
			m_schemaElement = value;
		}
		/**
		 * When true, a constructor given exactly one candidate type switches to that type's
		 * declaration if its name differs from the current one.
		 */
		public Boolean m_resolveSchemaSubElements = false;

		/**
		 * Only stores the name; it takes effect at the next GetProperties call, which runs
		 * Transform.
		 */
		public void set_targetType(String value)
		{
			m_targetType = value;
		}
	}
