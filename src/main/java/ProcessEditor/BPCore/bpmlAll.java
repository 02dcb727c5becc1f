package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// <summary>
// Parallel (all) activity container whose child activities run side by side.
// </summary>
public class bpmlAll extends bpmlActivityContainer
{
	/**
	 * Sets only the tag. No presentation primitives, default branches or context are created here,
	 * unlike the other two constructors.
	 */
	public bpmlAll()
	{
		set_strTag(TagNames.All);

	}
	/**
	 * A new parallel block from the editor starts with two empty sequence branches, drawn as a
	 * 75x75 gateway with a small gateway as its second shape.
	 */
	public bpmlAll(bpmlPackage pack)
	{
		super(pack);
		set_strTag(TagNames.All);
		//Do the presentaion stuff
		this.set_FirstPrimitive( new PresentationPrimitive(this));
		Size tmpsize = new Size();
		tmpsize.__Ctor__(75,   75);

		this.get_FirstPrimitive().set_PrimitiveSize( tmpsize);
		this.get_FirstPrimitive().SetSVGFormResource("ParallelGateway");

		//Do the presentaion stuff
		this.set_SecondPrimitive( new PresentationPrimitive(this));
		Size tmpsize2 = new Size();
		tmpsize2.__Ctor__(75,   75);

		this.get_SecondPrimitive().set_PrimitiveSize(tmpsize2);
		this.get_SecondPrimitive().SetSVGFormResource("SmallGateway");

		// Each default branch goes into the activities list, which is what ToBPML writes, and into
		// the child list, which is what gets drawn.
		bpmlActivity e = new bpmlSequence(this.get_package());
		this.get_activities().Add(e);
		this.AddChild(e);
		e = new bpmlSequence(this.get_package());
		this.get_activities().Add(e);
		this.AddChild(e);
		this.set_isFanChildren(true);
		
		m_context =  new bpmlContext(pack, this);
		
	}
	/**
	 * Loading from XML adds no default sequences, so the only branches are the ones read from the
	 * node.
	 */
	public bpmlAll(XmlNode node, bpmlPackage pack) 
	{
		super(pack);
		 
		set_strTag(TagNames.All);
		//Do the presentaion stuff
		this.set_FirstPrimitive( new PresentationPrimitive(this));
		Size tmpsize = new Size();
		tmpsize.__Ctor__(75,   75);

		this.get_FirstPrimitive().set_PrimitiveSize( tmpsize);
		this.get_FirstPrimitive().SetSVGFormResource("ParallelGateway");

		//Do the presentaion stuff
		this.set_SecondPrimitive( new PresentationPrimitive(this));
		Size tmpsize2 = new Size();
		tmpsize2.__Ctor__(75,   75);

		this.get_SecondPrimitive().set_PrimitiveSize(tmpsize2);
		this.get_SecondPrimitive().SetSVGFormResource("SmallGateway");
		this.set_isFanChildren(true);
		
		// The context has to exist before FromBPML, because a context child element is parsed into
		// get_context().
		m_context =  new bpmlContext(pack, this);
		
		FromBPML(node);

	}

	// <summary>
	// Copy BPML Properties From this to BaseObject
	// </summary>
	// <param name="obj">BaseObject to copy all BPML properties</param>


	@Override
	public void CopyBPMLProperties( bpmlBaseObject obj)
	{
		// Only an object of exactly the same runtime class is copied. For any other class nothing
		// is cleared or copied. Current children and activities are emptied before the base copy
		// runs.
		if (Type.GetType(this.getClass().getName()) .Equals( Type.GetType(obj.getClass().getName())))
		{
			this.get_ChildList().Clear();
			this.get_activities().Clear();
			super.CopyBPMLProperties(obj);
		}
	}




	// <summary>
	// FromBPML - Method to traverse through the BPML and populate
	// the values to this object.
	// </summary>
	@Override
	public void FromBPML(XmlNode node) 
	{
		super.FromBPML(node);

		bpmlActivity acty = null;
		XmlAttribute attribute;
		IEnumerator myEnum = node.get_Attributes().GetEnumerator();

		while (myEnum.MoveNext()) 
		{
			attribute = (XmlAttribute)myEnum.get_Current();
			// Only the first name attribute is used; the loop stops at it.
			if (TagNames.Name.equals(attribute.get_LocalName())) 
			{
				this.set_name( attribute.get_Value());
				break;
			}
		}

		XmlNode currentNode;
		myEnum = node.get_ChildNodes().GetEnumerator();

		while (myEnum.MoveNext()) 
		{
			currentNode = (XmlNode)myEnum.get_Current();
			if (TagNames.Documentation.equals(currentNode.get_LocalName())) 
			{
				this.set_documentation( GetTextFromNode(currentNode));
			}
			else if (TagNames.Context.equals(currentNode.get_LocalName())) 
			{
				get_context().FromBPML(currentNode);
			} 
			else 
			{

				// Try give the bpmlActivity to bind to the ndoe
				acty = bpmlActivity.GetByTag(currentNode, this.get_package());
				// A child with a known activity tag becomes a branch in both lists. An unknown
				// element is kept as a generic object in activities only, so it is written back
				// but not drawn. Non-element nodes such as text are dropped.
				if (!(acty == null)) 
				{
					this.get_activities().Add(acty);
					this.AddChild(acty);
				} 
				else if (currentNode instanceof XmlElement) 
				{
					// for the GenericObject..
					bpmlGenericObject gObj = new bpmlGenericObject(currentNode, this.get_package(), this);
					this.get_activities().Add(gObj);

				}
			}
		}
	}

	// <summary>
	// method to check the whether the RemoveProperty property
	// to be removed is linked
	// </summary>
	// <param name="OldPropertyName"></param>


	@Override
	public Boolean HasLinkedProperty(String OldPropertyName)
	{
		return m_context.HasLinkedProperty(OldPropertyName);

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
		m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);

	}

	// <summary>
	// Method to deduce and obtain the PackageBuilder
	// presentation of this object.
	// </summary>
	// <returns>A System.Xml.XmlElement that represents this object.</returns>


	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{

		XmlElement element = (XmlElement)super.ToBPML( dom);

		XmlNode childNode;
		// The context is written first and only when it is non-empty. Branches follow in list
		// order.
		if (! (this.get_context() == null) && ! (this.get_context().get_IsEmpty()))
		{
			childNode = this.get_context().ToBPML(dom);
			element.AppendChild(childNode);
		}
		bpmlBaseObject bObj;
		IEnumerator myEnum = this.get_activities().GetEnumerator();
		while (myEnum.MoveNext()) 
		{
			bObj = (bpmlBaseObject)myEnum.get_Current();
			childNode = bObj.ToBPML(dom);
			element.AppendChild(childNode);
		}
		return element;
	}

	// <summary>
	// Method to check for the validation of the bpmlAll object.
	// </summary>
	// <returns>A boolean value that represents the result.</returns>


	@Override
	public Boolean Validate()
	{
		// This never returns false. An empty block throws with the localized ExAllEmpty message.
		if (this.get_IsEmpty()) 
		{
			throw new system.Exception( bpmlResourceLocator.get_Instance().GetResourceString("ExAllEmpty"));
		}
		else 
		{
			return true;
		}
	}


	// <summary>
	// Basic bool property to check whether any subobject is present.
	// </summary>


	@Override
	public Boolean get_IsEmpty()
	{
		// The block counts as empty only when the base reports empty and the context is empty too.
		// A block holding just a context is not empty.
		Boolean IsEmpty = super.get_IsEmpty();
		if (IsEmpty) 
		{
			IsEmpty = m_context.get_IsEmpty();
		}
		return IsEmpty;
	}
}
