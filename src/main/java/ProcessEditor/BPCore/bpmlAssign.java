package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// <summary>
// Assign activity: sets a property (optionally at an xpath) from a list of values.
// </summary>
public class bpmlAssign extends bpmlActivity
{
	private String m_property = null;
	/**
	 * Holds either plain strings or generic objects. The copy, ToBPML and display code each handle
	 * these as shown there.
	 */
	private bpmlGenericObjectList m_values = new bpmlGenericObjectList();


	private String m_xpath = null;

	public bpmlAssign()
	{
		set_strTag(TagNames.Assign);
	}

	/**
	 * The default shape is a resizable 60x45 task.
	 */
	public bpmlAssign(bpmlPackage pack) 
	{
		super(pack);
		set_strTag(TagNames.Assign);

		//Do the presentaion stuff
		this.set_FirstPrimitive( new PresentationPrimitive(this));
		this.get_FirstPrimitive().set_CanResize( true);
		Size tmpsize = new Size();
		tmpsize.__Ctor__(60,   45);
		this.get_FirstPrimitive().set_PrimitiveSize( tmpsize);
		this.get_FirstPrimitive().SetSVGFormResource("Task");
	}

	public bpmlAssign(XmlNode node, bpmlPackage pack) 
	{
		// Chaining to the package constructor sets up the presentation before parsing.
		this(pack);
		FromBPML(node);
	}

	// <summary>
	// Copy BPML Properties From this to BaseObject
	// </summary>
	// <param name="obj">BaseObject to copy all BPML properties</param>


	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copies only when the runtime classes match. Existing values are kept and the copied ones
		// are appended after them.
		if ( Type.GetType(this.getClass().getName()) .Equals( Type.GetType(obj.getClass().getName())))
		{
			

			super.CopyBPMLProperties(obj);
			this.m_property = ((bpmlAssign)obj).m_property;
			this.m_xpath = ((bpmlAssign)obj).m_xpath;
			
			bpmlGenericObject newValue = null;
			IEnumerator myEnum = ((bpmlAssign)obj).get_values().GetEnumerator();
			while (myEnum.MoveNext()) 
			{
				Object sourceValue = myEnum.get_Current();
				if (! (sourceValue instanceof bpmlGenericObject)) 
				{
					// A non-generic value is copied as its toString() text.
					get_values().Add(sourceValue.toString());
				} 
				else 
				{
					// A generic value is serialized into a scratch document rooted at <copy/> and
					// parsed back, giving a new object tied to this assign. If serialization
					// yields null, the empty generic object made first is used instead.
					XmlDocument[] valueDom = { new XmlDocument() };
					valueDom[0].LoadXml("<copy/>");
					XmlNode valueNode = ((bpmlGenericObject)sourceValue).ToBPML(valueDom);
					newValue = new bpmlGenericObject(this.get_package(), this);
					if (valueNode != null) newValue = new bpmlGenericObject(valueNode, this.get_package(), this);
					newValue.set_Parent(this);
					this.get_values().Add(newValue);
				}
			}
		}
	}



	// <summary>
	// Individual function to parse the BPML and set the properties to this object.
	// </summary>
	// <param name="node">A System.Xml.XmlNode represents the BPML.</param>


	@Override
	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);

		XmlNode currentNode;
		bpmlGenericObject gObj;


		XmlAttribute attribute;
		IEnumerator myEnum = node.get_Attributes().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			attribute = (XmlAttribute)myEnum.get_Current();
			if (TagNames.Name.equals(attribute.get_LocalName())) 
			{
				this.set_name( attribute.get_Value());
			} 
			else if (TagNames.Property.equals(attribute.get_LocalName())) 
			{
				this.set_property( attribute.get_Value());
			}
			else if (TagNames.Xpath.equals(attribute.get_LocalName())) 
			{
				this.set_xpath( attribute.get_Value());
			}
		}
		myEnum = node.get_ChildNodes().GetEnumerator();
		// Every child except documentation becomes a generic value. There is no check that the
		// child is an element.
		while (myEnum.MoveNext()) 
		{
			currentNode = (XmlNode)myEnum.get_Current();
			if (TagNames.Documentation.equals(currentNode.get_LocalName())) 
			{
				this.set_documentation( GetTextFromNode(currentNode));
			} 
			else 
			{
				gObj = new bpmlGenericObject(currentNode, this.get_package(), this);
				this.get_values().Add(gObj);
			}
		}
	}
	// <summary>
	// Method to get the expression of this bpmlAssign object.
	// </summary>
	// <returns>A String that represent the expression for this object.</returns>


	@Override
	public String GetExpressionForDiagram()
	{
		String expression = "";
		// A null display expression gives an empty string.
		if (this.get_display_expression() == null)
			expression = "";
		else 
			expression = this.get_display_expression();


		return expression;
	}
	// <summary>
	// Method to get the expression of this bpmlAssign object for the workflow.
	// </summary>
	// <returns>A String that represent the expression for this object.</returns>


	@Override
	public String GetExpressionForWorkflow()
	{
		String expression = "";
		// The result is the tag, a space, then the display expression. The space is added even
		// when the tag is null.
		if (super.get_strTag() != null)
			expression += super.get_strTag();
		expression += " ";


		if (this.get_display_expression() == null)
			expression += "";
		else 
			expression += this.get_display_expression();
		return expression;
	}

	// <summary>
	// Method deduce whether the propertyName is available in the
	// package properties
	// </summary>
	// <param name="propName">String - properrty name to check in the package properties</param>
	// <returns>true - it is avaialble</returns>


	private Boolean IsProperty(String propName)
	{
		bpmlProcess p;
		// Searches every process in the package and returns true at the first match.
		IEnumerator myEnum = get_package().get_processes().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			p = (bpmlProcess)myEnum.get_Current();
			if (LookPropertyInProcess(p, propName)) 
			{
				return true;
			}
		}
		return false;

	}


	// <summary>
	// Recursive function which looks up the property in the given process
	// and its subprocesses
	// </summary>
	// <param name="p">Process to lookup</param>
	// <param name="propName">property string</param>


	private Boolean LookPropertyInProcess(bpmlProcess p, String propName)
	{
		// p.Properties
		Boolean bool =false;

		bpmlProperty prop;
		// Searches depth-first, checking the context properties before recursing into
		// subprocesses. Objects.equals means a null propName matches only a property whose name is
		// also null.
		IEnumerator myEnum = p.get_context().get_properties().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			prop = (bpmlProperty)myEnum.get_Current();
			if (Objects.equals(prop.get_name(), propName)) 
			{
				return true;
			}
		}
		//else traverse into the subprocess
		bpmlProcess subp;
		myEnum = p.get_subprocesses().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			subp = (bpmlProcess)myEnum.get_Current();
			bool = LookPropertyInProcess(subp, propName);
			if (bool) 
			{
				return true;
			}
		}


		return false;		
	}


	// <summary>
	// Function called if a property is rename then we have to
	// make sure that the new name is holded by the properties
	// which previously holded the old name.
	// </summary>
	// <param name="OldPropertyName">The original one in the collection</param>
	// <param name="NewPropertyName">The new one which replace the place of the steady collection</param>


	@Override
	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
	{
		String strPropValue;

		//Rename the local property
		if (Objects.equals(this.get_property(), OldPropertyName)) 
		{
			this.set_property( NewPropertyName);
		}

		//Rename the local xpath
		if (this.get_xpath() != null && this.get_xpath().startsWith("$" + Helpers.prefix_TNS +":" + OldPropertyName)) 
		{
			this.set_xpath( this.get_xpath().replace("$" + Helpers.prefix_TNS +":" + OldPropertyName, "$" + Helpers.prefix_TNS +":" + NewPropertyName ));
		}

		bpmlGenericObject gObj = null;
		IEnumerator myEnum = get_values().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			gObj = (bpmlGenericObject)myEnum.get_Current();

			// Only "source" values refer to properties. Literal value entries are left unchanged.
			if ("source".equals(gObj.get_strTag())) 
			{
				strPropValue = null;
				if (Objects.equals(((bpmlGenericSimpleProperty)gObj.GetProperties().get_Item( TagNames.Property) ).get_propertyValue(), OldPropertyName)) 
				{
					strPropValue = NewPropertyName;
					((bpmlGenericSimpleProperty)gObj.GetProperties().get_Item(  TagNames.Property)).SetValue(gObj, strPropValue);
				}

				if (!(gObj.GetProperties().get_Item(  TagNames.Xpath) == null))
				{
					String xp = ((bpmlGenericSimpleProperty)gObj.GetProperties().get_Item( TagNames.Xpath)).get_propertyValue();
					if (xp.startsWith("$" + Helpers.prefix_TNS + ":" + OldPropertyName)) 
					{
						xp = xp.replace("$" + Helpers.prefix_TNS + ":" + OldPropertyName, "$" + Helpers.prefix_TNS + ":" + NewPropertyName);
						((bpmlGenericSimpleProperty)gObj.GetProperties().get_Item(  TagNames.Xpath)).SetValue(gObj, xp);
					}
				}
			}
		}
	}


	// <summary>
	// Method to deduce and obtain the PackageBuilder
	// presentation of this object.
	// </summary>
	// <returns>A System.Xml.XmlElement that represents this object.</returns>


	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlElement element = (XmlElement)super.ToBPML(dom);

		// The property attribute is written whenever it is non-null. The xpath attribute is also
		// skipped when it is an empty string.
		if (this.get_property() != null) 
		{
			element.SetAttribute( TagNames.Property, this.get_property());
		}
		if (this.get_xpath() !=null && !"".equals(this.get_xpath())) 
		{
			element.SetAttribute( TagNames.Xpath, this.get_xpath());
		}
		bpmlGenericObject bgObj;
		XmlNode newChild = null;
		IEnumerator myEnum = this.get_values().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			Object obj = myEnum.get_Current();
			// A plain string is written through SetValueNode. A generic object whose ToBPML
			// returns null is left out.
			if (! (obj instanceof bpmlGenericObject)) 
			{
				super.SetValueNode(dom[0], element, obj.toString());			
			} 
			else 
			{
				bgObj = (bpmlGenericObject)obj;
					newChild = bgObj.ToBPML(dom);
				if (!(newChild == null)) 
				{
					element.AppendChild(newChild);
				}
			}
		}
		return element;
	}

	// <summary>
	// Method to check for the validation of the bpmlAssign object.
	// </summary>
	// <returns>A boolean value that represents the result.</returns>


	@Override
	public Boolean Validate()
	{
		// Throws with ExPropertyNotExist when no process or subprocess in the package declares the
		// property. Otherwise the base result is returned.
		if (! IsProperty(this.get_property())) 
		{
			throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExPropertyNotExist", this.get_property()));
		}
		return super.Validate();
	}

	// <summary>
	// method to get a display string which represent the
	// expression which this Assign activity going to be.
	// Display_Expression
	// </summary>
	// <returns>An expresion in string corresponding to the property/xpath</returns>


	public String get_display_expression()
	{
		// Example: property "total" with a value "1" and a source on property "count" gives "total
		// = 1 + count". A null or empty property gives "".
		String result = "";
		if (m_property == null || "".equals(m_property)) 
		{
			result = "";
			return result;
		}

		String ResultValue="";
		String ValuePart = "";
		
		bpmlGenericObject bgObj;
		IEnumerator myEnum = get_values().GetEnumerator();

		while (myEnum.MoveNext()) 
		{
			bgObj = (bpmlGenericObject)myEnum.get_Current();
			ValuePart = "";
			if (TagNames.Value.equals(bgObj.get_strTag())) 
			{
	
				// A value entry without a simple value property is shown by its tag name.
				if (!(bgObj.GetProperties().get_Item( TagNames.Value) instanceof bpmlGenericSimpleProperty)) 
				{
					ValuePart = bgObj.get_strTag();
				} 
				else 
				{
					ValuePart = ((bpmlGenericSimpleProperty)bgObj.GetProperties().get_Item( TagNames.Value)).get_propertyValue();
				}
			} 
			else 
			{
				
				ValuePart += ((bpmlGenericSimpleProperty)bgObj.GetProperties().get_Item( TagNames.Property)).get_propertyValue();
				if (!(bgObj.GetProperties().get_Item( TagNames.Xpath) == null)) 
				{
					String strXPath = bpmlBaseObject.XPathToDotNotation(((bpmlGenericSimpleProperty)bgObj.GetProperties().get_Item( TagNames.Xpath)).get_propertyValue());
					if (strXPath !=null && !"".equals(strXPath)) 
					{
						ValuePart += "." + strXPath;
					}
				}
			}
			if (!"".equals(ValuePart)) 
			{
				ResultValue += ("".equals(ResultValue) ?ValuePart: " + " + ValuePart);
			}
		}

		// The dotted xpath is added to the left side only when there are value parts. With no
		// value parts, the dotted xpath becomes the right side instead.
		if (!"".equals(ResultValue) && this.m_xpath != null && !"".equals(this.m_xpath)) 
		{
			result = m_property + "." + bpmlBaseObject.XPathToDotNotation(m_xpath);
		} 
		else 
		{
			result = m_property;
		}

		if ("".equals(ResultValue)) 
		{
			ResultValue = bpmlBaseObject.XPathToDotNotation(m_xpath);
		}
		return result + " = " + ResultValue;
	}
	public String get_property() 
	{
		return m_property;
	}

	public void set_property(String value) 
	{
		m_property = value;
	}

	public bpmlGenericObjectList get_values() 
	{
		return m_values;
	}

	public String get_xpath() 
	{
		return m_xpath;
	}

	public void set_xpath(String value) 
	{
		m_xpath = value;
	}
}
