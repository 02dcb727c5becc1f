/*
 * Models a foreach activity container: it reads its select expression, documentation, context and
 * nested activities from a BPML element, writes them back in the same shape, and keeps the select
 * expression in step when a linked property is renamed. FromBPML fills m_select along with the
 * activities and context held by the base container. ToBPML, HasLinkedProperty,
 * RenameLinkedProperty, Validate and get_IsEmpty then read that same state. The package
 * constructor must run before FromBPML so that the context exists when a Context child is parsed.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlForeach extends bpmlActivityContainer
{
	//bpm:Foreach

	/**
	 * select attribute
	 */
	private String m_select = null;

	/**
	 * Sets only the tag; the presentation primitives and the context are created by the package
	 * constructor.
	 */
	public bpmlForeach()
	{
		super.set_strTag(TagNames.Foreach);
	}

	public bpmlForeach(bpmlPackage pack)
	{
		// call base class constructor
		super(pack);
		// Set tag
		super.set_strTag(TagNames.Foreach);
		

		// Set graphics data
		super.set_FirstPrimitive(new PresentationPrimitive(this));
		// Set even size
		Size s = new Size();
		// Both primitives are 75 by 75; the first uses the Gateway form resource and the second
		// the SmallGateway one.
		s.__Ctor__(75, 75);
		super.get_FirstPrimitive().set_PrimitiveSize(s);
		super.get_FirstPrimitive().SetSVGFormResource("Gateway");

		super.set_SecondPrimitive(new PresentationPrimitive(this));
		// Set even size
		s = new Size();
		s.__Ctor__(75, 75);
		super.get_SecondPrimitive().set_PrimitiveSize(s);
		super.get_SecondPrimitive().SetSVGFormResource("SmallGateway");

		// create context
		super.m_context = new bpmlContext(pack, this);
	}




	public bpmlForeach(XmlNode node, bpmlPackage pack) {
		// Delegating to the package constructor first creates the context, which FromBPML fills
		// when it meets a Context child.
		this(pack);
		FromBPML(node);
	}

	/// <summary>
	/// Expects a fully qualified path to a property definition
	/// </summary>
	/// <param name="selectName"></param>
	/// <returns></returns>
	private Boolean CheckExistence(String selectName)
	{
		// Candidate names come from an XPathEditor bound to this object; matching is exact string
		// equality, so a name that differs only in case is not found.
		XPathEditor editor = new XPathEditor();
		editor.set_businessObject(this);
		for (IEnumerator en = editor.get_propertyNames().GetEnumerator(); en.MoveNext();)
		{
			String item = (String)en.get_Current();
			if (item.equals(selectName))
				return true;
			
		}
		return false;
	}

	/// <summary>
	/// Copy all properties from other business object
	/// </summary>
	/// <param name="obj"></param>
	public void CopyBPMLProperties(bpmlBaseObject obj) {
		// Copies only when both objects have the same runtime class; for any other type nothing is
		// copied, not even the base properties.
		if (Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) {
			super.CopyBPMLProperties(obj);

			// select
			m_select = ((bpmlForeach) obj).m_select;
		}
	}

	public void FromBPML(XmlNode node) {
		super.FromBPML(node);
		// Get attributes that are true for this business object
		for (IEnumerator en = node.get_Attributes().GetEnumerator(); en.MoveNext();) {
			XmlAttribute attr = (XmlAttribute) en.get_Current();

			// (name) decl
			if (TagNames.Name.equals(attr.get_LocalName())) {
				set_name(attr.get_Value());
			} else // select
			if (TagNames.Select.equals(attr.get_LocalName())) {
				set_select(attr.get_Value());
			}
		}
		// get the inner xml and continue generating objects
		for (IEnumerator en = node.get_ChildNodes().GetEnumerator(); en.MoveNext();) {
			XmlNode childnode = (XmlNode) en.get_Current();
			if (TagNames.Documentation.equals(childnode.get_LocalName())) {
				set_documentation(super.GetTextFromNode(childnode));
			} else // context
			if (TagNames.Context.equals(childnode.get_LocalName())) {
				get_context().FromBPML(childnode);
			} else {
				// activities
				bpmlActivity activity = bpmlActivity.GetByTag(childnode, get_package());
				// A child with a known activity tag becomes an activity and a child of this
				// container. Other elements are kept as generic objects in the activity list only,
				// and non-element nodes such as text or comments are dropped.
				if (activity != null) {
					super.get_activities().Add(activity);
					super.AddChild(activity);
				}else 
					if (childnode instanceof XmlElement)
					{
						bpmlGenericObject act = new bpmlGenericObject(childnode, get_package(), this);
						super.get_activities().Add(act);
					}
			}
		}
	}

	public Boolean HasLinkedProperty(String OldPropertyName) {
		// True when select contains the token made of "$", the TNS prefix, ":" and the old name,
		// or when the context reports the link; a null select goes straight to the context check.
		return (get_select() != null && get_select().indexOf("$" + Helpers.prefix_TNS + ":" + OldPropertyName) > -1) || super.m_context.HasLinkedProperty(OldPropertyName);
	}

	public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName) {
		if (get_select() != null && get_select().length() > 0) {
		// Replaces every occurrence of the old token in select; the context is renamed in every
		// case, even when select is empty.
		set_select(get_select().replace("$" + Helpers.prefix_TNS + ":" + OldPropertyName,
				"$" + Helpers.prefix_TNS + ":" + NewPropertyName));
		}
		super.m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);
	}

	public XmlNode ToBPML(XmlDocument[] dom) {
		XmlNode node = super.ToBPML(dom);
		XmlElement element = (XmlElement) node;

		// Select attribute
		if (get_select() != null) {
			// A null select writes no attribute, while an empty string writes an empty one.
			element.SetAttribute("select", get_select());
		}

		// Context
		if (get_context() != null && !get_context().get_IsEmpty()) {
			XmlNode ctxnode = get_context().ToBPML(dom);
			element.AppendChild(ctxnode);
		}

		// Loop through activities
		for (IEnumerator en = super.get_activities().GetEnumerator(); en.MoveNext();) {
			bpmlBaseObject obj = (bpmlBaseObject) en.get_Current();
			XmlNode objnode = obj.ToBPML(dom);
			element.AppendChild(objnode);
		}

		return element;
	}

    /**
     * Passes when select is non-empty, or otherwise when it exactly names a property listed by the
     * XPath editor. In any other case it throws with the ExSelectEmpty resource text instead of
     * returning false.
     */
    public Boolean Validate()
    {
        // Select must be set or resolve to a known property
        if ((get_select() != null && !"".equals(get_select())) || CheckExistence(get_select()))
        	return super.Validate();

        throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExSelectEmpty"));
    }



		/**
		 * Empty only when the base container, the select text and the context are all empty; the
		 * checks stop at the first non-empty one, so the context is read last.
		 */
		public Boolean get_IsEmpty()
		{
			Boolean isEmpty = super.get_IsEmpty();

			if (isEmpty)
			{
				isEmpty = (m_select == null || "".equals(m_select));

				if (isEmpty)
				{
					isEmpty = super.m_context.get_IsEmpty();
				}
			}
			return isEmpty;
		}


	/**
	 * Select
	 */
	public String get_select() {
		return m_select;
	}

	/**
	 * Select
	 */
	public void set_select(String value)
	{
		m_select = value;
	}

}
