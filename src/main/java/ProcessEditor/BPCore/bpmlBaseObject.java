/*
 * Models one node of a BPML document tree: it keeps a name, documentation, tag, comment flag, a
 * search key that defaults to a new GUID string, a parent link and an ordered child list. Scope
 * lookups for properties, process names and process keys walk upward from an object, jumping from
 * a context to its activity container and asking each container's context and the package.
 * Searches by search key or process name walk downward, through process subprocesses first and
 * then child lists. ToBPML and FromBPML write and read the object's XML element, and the
 * ICustomTypeDescriptor members expose its property descriptors sorted by PropertyOrderAttribute.
 * Static helpers convert between dot notation and XPath and mark parentheses in condition
 * expressions with #as#/#ae# and #bs#/#be# tokens.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import clr.System.StringStaticWrapper;

import system.Attribute;
import system.ClrChar;
import system.ClrDouble;
import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.ComponentModel.AttributeCollection;
import system.ComponentModel.EventDescriptor;
import system.ComponentModel.EventDescriptorCollection;
import system.ComponentModel.ExpandableObjectConverter;
import system.ComponentModel.ICustomTypeDescriptor;
import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.PropertyDescriptor;
import system.ComponentModel.PropertyDescriptorCollection;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;
import system.ComponentModel.TypeDescriptor;
import system.Globalization.CultureInfo;
import system.Guid;
import system.Reflection.PropertyInfo;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlNode;

/** 
 Base class for BPML Objects
*/
@SuppressWarnings("unchecked")
public class bpmlBaseObject extends ExpandableObjectConverter implements ICustomTypeDescriptor {
    /** 
     Adds the string to the list if the list doesn't contain it yet
    
     @param list list for strings
     @param newString string to add
    */
    private void AddToList(ArrayList list, String newString) {
        // Keeps the list free of duplicates by equality; entries stay in the order they were first
        // added.
        if (!list.Contains(newString)) {
            list.Add(newString);
        }
    }

    /** 
     Returns true if require empty field is empty
    
     @param desc property
     @return Return result
    */
    private Boolean RequiredValueIsEmpty(bpmlGenericObjectProperty[] desc) {
        // desc is a one-element box: the loop below overwrites desc[0] with each nested object
        // descriptor it recurses into, so after the call it holds the last descriptor assigned,
        // not necessarily the one passed in.
        bpmlGenericObject co = desc[0].
                get_propertyObject();
        // Objects that are not required, or that expose no properties, report false even when
        // empty, so optional sections never count as missing.
        if (co.get_IsRequired() && co.GetProperties().get_Count() != 0) {
            system.Collections.IEnumerator enumerator;
            for (enumerator = co.
                    GetProperties().GetEnumerator(); enumerator.MoveNext();) {
                PropertyDescriptor subProp =
                        (PropertyDescriptor)enumerator.get_Current();

                // Only descriptors whose runtime type is exactly bpmlGenericObjectProperty are
                // followed; the recursion reports true as soon as any required nested object is
                // empty.
                if (Type.GetType(subProp.getClass().getName()) ==
                        Type.GetType(bpmlGenericObjectProperty.class.getName())) {
                    desc[0] = (bpmlGenericObjectProperty)subProp;
                    if (RequiredValueIsEmpty(desc)) {
                        return true;
                    }
                }
            }

            // No required nested value was empty, so the result falls back to whether this
            // required object itself is empty.
            return co.get_IsEmpty();
        } else
            return false;
    }

    /** 
     Finds required attributes and elements which are left empty
    
     @param errAttr receives the description of the empty attributes and elements (empty string if none)
     @param errProp receives the descriptor of the empty property
    */
    public void bpmlObjectHasEmptyReq(String[] errAttr, PropertyDescriptor[] errProp) {
        // errAttr and errProp are one-element out boxes; errAttr[0] starts as the empty string,
        // which later checks read as "nothing reported yet".
        errAttr[0] = "";
        String param = "";
        // super.getClass() yields the runtime class, so thisType is the concrete subclass; the
        // branches below compare exact types, not subclasses.
        Type thisType = Type.GetType(super.getClass().getName());
        if (thisType != Type.GetType(bpmlProperty.class.getName())) {
            // For ordinary objects the Name descriptor is the default error target; it is replaced
            // below when a tag-specific attribute is the one missing.
            errProp[0] = GetProperties().get_Item(TagNames.Name);
            // An empty or null name is reported, except for call outputs and action inputs, which
            // may stay unnamed.
            if (errProp[0] != null && (get_name() == null || "".equals(get_name()))
                    && thisType != Type.GetType(bpmlCallOutput.class.getName())
                    && thisType != Type.GetType(bpmlActionInput.class.getName())) {
                errAttr[0] = TagNames.Name;
            }
            // A signal only needs a property when its source has content; an empty source leaves
            // errProp[0] pointing at the Name descriptor.
            if (thisType == Type.GetType(bpmlSignal.class.getName())) {
                bpmlSignalSource src = ((bpmlSignal)this).get_source();
                if (!src.get_IsEmpty() && (src.get_property() == null || "".equals(src.get_property()))) {
                    param = TagNames.Property + " in " + TagNames.Source;
                    errProp[0] = src.GetProperties().get_Item(TagNames.Property);
                }
            } else {
                // Source and input elements require the Property attribute and output elements the
                // Parameter attribute; any other tag has no extra required attribute.
                if (TagNames.Source.equals(get_strTag()) || TagNames.Input.equals(get_strTag())) {
                    errProp[0] = GetProperties().get_Item(TagNames.Property);
                    param = TagNames.Property;
                } else if (TagNames.Output.equals(get_strTag())) {
                    errProp[0] = GetProperties().get_Item(TagNames.Parameter);
                    param = TagNames.Parameter;
                } else {
                    errProp[0] = null;
                }
                // The attribute is not reported when its descriptor is absent or it already holds
                // a non-empty value; in that case param is cleared and only the name check counts.
                if (errProp[0] == null
                        || errProp[0].GetValue(this) != null && !"".equals(errProp[0].GetValue(this).toString())) {
                    param = "";
                }
            }
            // Builds the message from the two findings, for example both missing gives "attributes
            // <Name>, <Property>", only the name gives "attribute <Name>", and neither leaves the
            // empty string.
            if (!"".equals(param)) {
                if (errAttr[0] == "")
                    errAttr[0] = "attribute " + param;
                else
                    errAttr[0] = "attributes " + errAttr[0] + ", " + param;
            } else if (errAttr[0] != "") {
                errAttr[0] = "attribute " + errAttr[0];
            }
        } else {
            // Properties are checked differently: a reference property requires the Reference
            // attribute, any other requires the Name attribute.
            bpmlProperty prop = (bpmlProperty)this;
            if (TagNames.Reference.equals(prop.get_PropertyDescription()))
                errAttr[0] = TagNames.Reference;
            else
                errAttr[0] = TagNames.Name;
            errProp[0] = prop.GetProperties().get_Item(errAttr[0]);
            // The cast expects the attribute descriptor of a bpmlProperty to be a
            // bpmlGenericSimpleProperty; a filled attribute resets errAttr[0] to the empty string.
            if (((bpmlGenericSimpleProperty)errProp[0]).get_IsEmpty())
                errAttr[0] = "attribute " + errAttr[0];
            else
                errAttr[0] = "";
            // With a value object present, every nested required object that is empty is collected
            // by name into param, and the first one is remembered as an error target.
            if (prop.get_value() != null) {
                PropertyDescriptor firstEmpty = null;
                system.Collections.IEnumerator enumerator;
                for (enumerator = prop.get_value().GetProperties().GetEnumerator(); enumerator.MoveNext();) {
                    PropertyDescriptor subProp = (PropertyDescriptor)enumerator.get_Current();
                    if (Type.GetType(subProp.getClass().getName()) ==
                            Type.GetType(bpmlGenericObjectProperty.class.getName())) {
                        // A fresh box per descriptor, because RequiredValueIsEmpty may replace its
                        // content while recursing.
                        final bpmlGenericObjectProperty[] descBox = { (bpmlGenericObjectProperty)subProp };
                        if (RequiredValueIsEmpty(descBox)) {
                            if (firstEmpty == null)
                                firstEmpty = descBox[0];
                            param = param + ("".equals(param) ? subProp.get_Name() : ", " + subProp.get_Name());
                        }
                    }
                }
                // An empty attribute takes priority as errProp; the first empty element is the
                // target only when all attributes are filled.
                if (errAttr[0] == "")
                    errProp[0] = firstEmpty;
                if (!"".equals(param)) {
                    // One name gives "element a", several give "elements a, b", decided by whether
                    // the joined list contains a comma.
                    param = param.indexOf(',') == -1 ? "element " + param : "elements " + param;
                    // Joins both parts, for example "attribute <Name> and elements a, b"; with a
                    // filled attribute only the element part remains.
                    errAttr[0] = errAttr[0] + (errAttr[0] == "" ? param : " and " + param);
                }
            }
        }
    }

	/**
	 * Raised only while ToBMPLString(true) runs, so ToBPML writes _searchkey attributes for that
	 * call.
	 */
	private Boolean _needsearchkey = false;

    /**
     * Offers the names of processes visible from the edited object as drop-down values in a
     * property editor.
     */
    public class ProcessNameConverter extends StringConverter {
        public boolean GetStandardValuesSupported(ITypeDescriptorContext context) {
            return true;
        }

        /**
         * Non-exclusive, so a user may type a name that is not in the suggested list.
         */
        public boolean GetStandardValuesExclusive(ITypeDescriptorContext context) {
            return false;
        }

        @Override
        public StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) {
            // Without an instance the list stays empty; otherwise the instance must be a
            // bpmlBaseObject, and its scope walk fills the list, which is then sorted
            // alphabetically.
            ArrayList values = new ArrayList();
            if (context.get_Instance() != null) {
                bpmlBaseObject curobj =
                        (bpmlBaseObject)context.get_Instance();
                //now start to explore around
                final ArrayList[] valuesBox = { values };
                curobj.GetProcessList(valuesBox);
                values = valuesBox[0];
            }

            values.Sort();
            return new StandardValuesCollection(values);
        }
    }

    /**
     * Owning package, set only by the package-taking constructor; package-wide lookups such as
     * FindParentProcess, ToBPML and get_NS read it.
     */
    private bpmlPackage m_package = null;
    protected String m_bpmlURI;
    protected String m_schemaLocation;
    private String m_prefix;
    protected String m_name;
    private String m_documentation;
    private String m_strTag;
    /**
     * XML node this object was last read from, stored by FromBPML.
     */
    protected XmlNode m_thisNode = null;
    private PresentationPrimitive m_FirstPrimitive = null;
    private PresentationPrimitive m_SecondPrimitive = null;
    private PresentationPrimitive m_ThirdPrimitive = null;
    /**
     * Maintained by AddChild, InsertChild and RemoveChild(bpmlBaseObject); upward scope walks
     * follow it.
     */
    private bpmlBaseObject m_Parent =
        null; //reference to parent
    /**
     * Ordered children; downward searches and XML output order follow this order.
     */
    private ArrayList m_ChildList = null;
    private Boolean m_isFanChildren = false;
    /**
     * Identifier used by GetBPMLObject, RemoveChild(String) and FindParentProcess to locate
     * objects across the tree.
     */
    private String m_SearchKey = null;
    private Boolean m_IsComment = false;
    /**
     * Cache of wrapped property descriptors filled on the first GetProperties call and kept for
     * the object's lifetime.
     */
    protected PropertyDescriptorCollection propsCollection = null;

    /**
     * Runs the default initialisation first, then attaches the package.
     */
    public bpmlBaseObject(bpmlPackage pack) {
        this();
        m_package = pack;
    }

    public bpmlBaseObject() {
        // Defaults to the BPML namespace and prefix; subclasses or set_prefix may change the
        // prefix used for created elements.
        m_bpmlURI = Helpers.ns_BPML;
        m_prefix = Helpers.prefix_BPML;
        m_name = null;
        m_documentation = null;
        m_thisNode = null;
        m_FirstPrimitive = null;
        m_SecondPrimitive = null;
        m_ThirdPrimitive = null;
        m_Parent = null;
        m_SearchKey = null;
        m_ChildList = new ArrayList();
        m_isFanChildren = false;
        m_schemaLocation = null;
        m_IsComment = false;
		_needsearchkey =false;

        // Every new object gets a fresh GUID string as its search key; FromBPML replaces it when
        // the XML carries a stored _searchkey.
        m_SearchKey = system.Guid.NewGuid().toString();
    }
	protected Boolean _ParentIsCommented(Boolean bFirst, Integer hotspot)
	{
		// Simple name of the runtime type, compared against the three compound activity names
		// below.
		String obj_name = Type.GetType(super.getClass().getName()).get_Name();
		// On the first call this object's own comment flag only counts when it is a switch, choice
		// or all with a positive hotspot; otherwise the walk climbs, and on later calls any
		// commented ancestor returns true.
		if ((bFirst && (hotspot <= 0 
			|| !"bpmlSwitch".equals(obj_name) && !"bpmlChoice".equals(obj_name) && !"bpmlAll".equals(obj_name))) 
			|| !m_IsComment )
		{
			// A context is checked through its activity container; other objects climb to the
			// nearest container, and reaching the top without a commented one yields false.
			if (this instanceof bpmlContext)
				return (( bpmlContext )(this)).get_ActivityContainer()._ParentIsCommented(false, hotspot);
			else
			{
				bpmlBaseObject co = FindActivityContainer();
				if (co == null)
					return false;
				else
					return co._ParentIsCommented(false, hotspot);
			}
		}
		else 
			return true;
	}
    /** 
     If new object needed to be included in activity, add it to list
    
     @param p object to add
     @return Return added object
    */
    public bpmlBaseObject AddChild(bpmlBaseObject p) {
        // p is appended and its parent set; p is not removed from any earlier parent's list here,
        // so callers detach it first when moving it.
        get_ChildList().Add(p);
        p.set_Parent(this);
        return p;
    }

    /**
     If new object needed to be newObj included before beforeObj
    	
     @param newObj new object
     @param beforeObj object before new
    */
    public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
    {
        // Alias kept for activity-oriented callers; behaves exactly like InsertChild.
        this.InsertChild(newObj, beforeObj);
    }

    public void InsertChild(bpmlBaseObject obj, bpmlBaseObject before)
    {
		// IndexOf returns -1 when before is null or not a child, and then the new object is
		// appended at the end instead.
		Integer index = get_ChildList().IndexOf(before);
		if (index >= 0)
		{
			get_ChildList().Insert(index, obj);
			obj.set_Parent(this);
		}
		else 
			AddChild(obj);
    }

    /**
     If object removed
    	
     @param obj object
    */
    public void RemoveActivity(bpmlBaseObject obj)
    {
        // Alias of RemoveChild(bpmlBaseObject).
        this.RemoveChild(obj);
    }

    /**
     Removes the child object and clears its parent
    	
     @param p object to remove
    */
    public void RemoveChild(bpmlBaseObject p) {
        // The parent link is cleared even when p was not in this child list.
        p.set_Parent(null);
        get_ChildList().Remove(p);
    }

    /**
     Remove object by object_key if an objct with that key exists
    	
     @param sKey unique key (_SearchKey) for search object
    */
    public void RemoveChild(String sKey)
    {
        // Unlike the object overload, this one leaves the removed object's parent link unchanged,
        // and only direct children are searched.
        system.Collections.IEnumerator enumerator;
        for (enumerator = get_ChildList().GetEnumerator(); enumerator.MoveNext();)
        {
            bpmlBaseObject obj =
                    (bpmlBaseObject)enumerator.get_Current();
            if (obj.m_SearchKey.equals(sKey))
            {
                //Got the one to remove
                get_ChildList().Remove(obj);
                // Stops right after removal, because continuing an ArrayList enumerator after the
                // list is modified throws.
                break;
            }
        }
    }

    /**
     * True for activity containers that carry their own context; the same type list drives the
     * scope walks in GetProperty, GetProcessKeyList and GetProcessList.
     */
    public Boolean HasBrowsableContext() {
        bpmlBaseObject b = this;
        return (b instanceof bpmlAll || b instanceof bpmlChoiceEvent ||
                b instanceof bpmlException || b instanceof bpmlForeach ||
                b instanceof bpmlProcess || b instanceof bpmlCompensation ||
                b instanceof bpmlSequence || b instanceof bpmlSwitchCase ||
                b instanceof bpmlSwitchDefault || b instanceof bpmlUntil ||
                b instanceof bpmlWhile);
    }

    /** 
     Get property list for the scope where this object is define
    
     @param list list
     @param AddImplicitProps if true then add implicit properties also
    */
    public void GetPropertyList(ArrayList []list, Boolean AddImplicitProps) {
		//Add implicit properties
        bpmlBaseObject b = this;
        // Walks from this object up to the root, so properties of every enclosing scope end up in
        // list[0], innermost first, without duplicates.
        while (b != null) {
			if (AddImplicitProps)
			{
				// Implicit instance properties use the instance prefix, for example a process adds
				// "<inst>:endTime", "<inst>:identifier", "<inst>:startTime" and "<inst>:state".
				if (b instanceof bpmlProcess)
				{
					this.AddToList(list[0], Helpers.prefix_Inst + ":endTime");
					this.AddToList(list[0], Helpers.prefix_Inst + ":identifier");
					this.AddToList(list[0], Helpers.prefix_Inst + ":startTime");
					this.AddToList(list[0], Helpers.prefix_Inst + ":state");
				}
				if( b instanceof bpmlChoice || b instanceof bpmlSwitch )
					this.AddToList(list[0], Helpers.prefix_Inst + ":branch");
				if( b instanceof bpmlForeach || b instanceof bpmlUntil || b instanceof bpmlWhile)
					this.AddToList(list[0], Helpers.prefix_Inst + ":iteration");
				if(b instanceof bpmlForeach )
					this.AddToList(list[0], Helpers.prefix_Inst + ":current");
				// The fault property belongs to every scope level; AddToList keeps it from being
				// added twice.
				this.AddToList(list[0], Helpers.prefix_Inst + ":fault");
			}
            // IsSubclassOf is strict, so only derived container types are asked for their context
            // here.
            if (Type.GetType(b.getClass().getName()).IsSubclassOf (Type.GetType(bpmlActivityContainer.class.getName()))) {
                bpmlContext c = (( bpmlActivityContainer )(b)).
                                    get_context();
                if (c != null) {
	                c.GetPropertyList(list, AddImplicitProps);
                }
            }
			if (b instanceof bpmlPackage) {
				(( bpmlPackage )(b)).GetPropertyList(list, AddImplicitProps);
			}
            // A context parent is replaced by its activity container, so the walk continues from
            // the object that owns the context.
            b = b.get_Parent();
            if (b != null) {
                if (b instanceof bpmlContext)
                    b = (( bpmlContext )(b)).get_ActivityContainer();
            }
        }
	}
	/** 
	 Get bpmlProperty by name. NULL if property with given name doesn't exist
	 
	 @param propertyName name for the property (it's local name)
	 @return Return the property with the given name
	*/
	public bpmlProperty GetProperty(String propertyName) {
        // The nearest scope wins: a property declared in an inner container shadows one with the
        // same name further up or in the package.
        bpmlBaseObject co = this;
        bpmlProperty bp = null;
		while(co != null)
		{
			if(co instanceof bpmlAll || co instanceof bpmlChoiceEvent 
				|| co instanceof bpmlException || co instanceof bpmlForeach
				|| co instanceof bpmlProcess || co instanceof bpmlCompensation
				|| co instanceof bpmlSequence || co instanceof bpmlSwitchCase || co instanceof bpmlSwitchDefault
				|| co instanceof bpmlUntil || co instanceof bpmlWhile )
			{
				// The listed types are cast to bpmlActivityContainer and their context is used
				// directly, so each of them must have a context set.
				bp = (( bpmlActivityContainer )(co)).get_context().GetProperty(propertyName);
				if (bp != null)
					return bp;
			}
			if (co instanceof bpmlPackage) {
				bp = (( bpmlPackage )(co)).GetProperty(propertyName);
				if( bp !=null)
					return bp;
			}
			co = co.get_Parent();
			// A null parent ends the loop; instanceof is false for null, so the redirect is
			// skipped at the top.
			if(co instanceof bpmlContext)
				co = ((bpmlContext)co).get_ActivityContainer();
		}
		return null;
	}


    /**
     Get process key list for the scope where this object is defind
    	 
     @param list reference to ArrayList of process keys
    */
	public void GetProcessKeyList(ArrayList []list) {
        // Same upward walk as GetPropertyList, collecting process keys from each scope's context
        // and from the package into one list.
        bpmlBaseObject b = this;
        while (b != null) {
			if(b instanceof bpmlAll || b instanceof bpmlChoiceEvent 
				|| b instanceof bpmlException || b instanceof bpmlForeach
				|| b instanceof bpmlProcess || b instanceof bpmlCompensation
				|| b instanceof bpmlSequence || b instanceof bpmlSwitchCase || b instanceof bpmlSwitchDefault
				|| b instanceof bpmlUntil || b instanceof bpmlWhile)
			{
                (( bpmlActivityContainer )(b)).get_context().GetProcessKeyList(list);
			}
			if (b instanceof bpmlPackage)
			{
				(( bpmlPackage )(b)).GetProcessKeyList(list);
			}
			b = b.get_Parent();
            if (b != null) {
                if (b instanceof bpmlContext)
                    b = (( bpmlContext )(b)).get_ActivityContainer();
            }
		}
	}

    /** 
     Get process list for the scope where this object is defind
    
     @param list reference to ArrayList of process names
    */
    public void GetProcessList(ArrayList []list) {
        // Same upward walk, collecting process names; ProcessNameConverter uses the result as its
        // suggestions.
        bpmlBaseObject b = this;
        while (b != null) {
			if(b instanceof bpmlAll || b instanceof bpmlChoiceEvent 
				|| b instanceof bpmlException || b instanceof bpmlForeach
				|| b instanceof bpmlProcess || b instanceof bpmlCompensation
				|| b instanceof bpmlSequence || b instanceof bpmlSwitchCase || b instanceof bpmlSwitchDefault
				|| b instanceof bpmlUntil || b instanceof bpmlWhile)
			{
                (( bpmlActivityContainer )(b)).get_context().GetProcessList(list);

			}
			if (b instanceof bpmlPackage)
			{
				(( bpmlPackage )(b)).GetProcessList(list);
			}
			b = b.get_Parent();
            if (b != null) {
                if (b instanceof bpmlContext)
                    b = (( bpmlContext )(b)).get_ActivityContainer();
            }
		}
	}

    /** 
     Appends a "documentation" element with the given text
    
     @param dom current XML document
     @param node parent XML node
     @param strValue value for "documentation" tag
    */
    protected void SetDocumentationNode(XmlDocument dom, XmlNode node,
                                        String strValue) {
        // Null documentation writes nothing; see SetTextToNode.
        SetTextToNode(dom, node, TagNames.Documentation, strValue);
    }

    /** 
     Appends a "condition" element with the given text
    
     @param dom current XML document
     @param node parent XML node
     @param strValue value for "condition" tag
    */
    protected void SetConditionNode(XmlDocument dom, XmlNode node,
                                    String strValue) {
        SetTextToNode(dom, node, TagNames.Condition, strValue);
    }
    /**
     This method write text value to specify node
    
     @param dom current XML document
     @param node parent XML node
     @param strTag Tag name in the node
     @param strValue value for "strTag" tag
    */
    protected void SetTextToNode(XmlDocument dom, XmlNode node, String strTag,
                                 String strValue) {
        XmlNode docNode = null;

        // A null value adds no element, while an empty string still adds an element with empty
        // text; elements use this object's prefix and namespace.
        if (strValue != null) {
            docNode = dom.CreateElement(m_prefix, strTag, m_bpmlURI);
            XmlNode textNode = dom.CreateTextNode(strValue);
            docNode.AppendChild(textNode);
            node.AppendChild(docNode);
        }
    }

    /** 
      Return node text value
     
      @param node parent XML node
     */
	protected String GetTextFromNode(XmlNode node) {
        // Only the first child is read, so text split across several nodes returns just its first
        // part, and a node without children yields "".
        if(node.get_FirstChild()!=null)
        {
            return node.get_FirstChild().get_Value();
        }
        return "";
	}
	protected void SetValueNode(XmlDocument dom, XmlNode node, String strValue)
	{
		// Writes a value element the same way as documentation and condition elements.
		SetTextToNode(dom, node, TagNames.Value, strValue);
	}

	/**
     Get BPML object by unigue key (_SearchKey). NULL if doesn't exist.
    	
     @param key unique key (_SearchKey) for search object
     @return Return object with this key
    */
	public bpmlBaseObject GetBPMLObject(String key)
	{
		// Searches the subtree rooted at this object, this object included.
		return GetBPMLObject(key, this);
    }

    /**
     * Collects the search keys of call and spawn objects whose process name equals searchname,
     * visiting this object, its subprocesses and every child recursively; keys already in list[0]
     * are skipped.
     */
    public void GetCallSpawnByProcessName(String searchname, ArrayList []list) {
        if ((this instanceof bpmlCall || this instanceof bpmlSpawn)) {
            String p =
                this instanceof bpmlCall ? ((bpmlCall)this).get_process() : ((bpmlSpawn)this).get_process();
            // Objects.equals makes a null searchname match calls and spawns with no process set.
            if (Objects.equals(p, searchname)) {
                if (!list[0].Contains(this.get_SearchKey())) {
                    list[0].Add(this.get_SearchKey());
                }
            }
        }
        if (this instanceof bpmlProcess) {
            bpmlProcess proc =
                (bpmlProcess)this;
            if (proc.get_subprocesses() != null) {
                system.Collections.IEnumerator enumerator;
                for (enumerator = (( bpmlProcess )(this)).
                     get_subprocesses().GetEnumerator();
                     enumerator.MoveNext();) {
                    bpmlProcess node =
                        (bpmlProcess)enumerator.get_Current();
                    node.GetCallSpawnByProcessName(searchname, list);
                }
            }
        }
        system.Collections.IEnumerator enumerator1;
        for (enumerator1 = this.get_ChildList().GetEnumerator();
             enumerator1.MoveNext(); ) {
            bpmlBaseObject node =
                (bpmlBaseObject)enumerator1.get_Current();
            node.GetCallSpawnByProcessName(searchname, list);
        }
    }

    /**
     Search BPML object by uniqueKey from the given object
    	
     @param key unique key (_SearchKey) for search object
     @param start from this object
     @return Return object with this key
    */
	public bpmlBaseObject GetBPMLObject(String key, bpmlBaseObject start)
	{
		// Depth-first search that returns the first match; a process's subprocesses are searched
		// before its child list.
		if (start.get_SearchKey().equals(key))
			return start;
		bpmlBaseObject bPMLObject = null;
		system.Collections.IEnumerator enumerator;
		if (start instanceof bpmlProcess && (( bpmlProcess ) (start)).get_subprocesses() != null)
		{
			for (enumerator = (( bpmlProcess )(start)).get_subprocesses().GetEnumerator(); enumerator.MoveNext();)
			{
				bpmlBaseObject node = (bpmlBaseObject) enumerator.get_Current();
				// Entries of the subprocess list are cast to bpmlProcess, so that list holds
				// processes only.
				bPMLObject = GetBPMLObject(key, (bpmlProcess)node);
				if (bPMLObject != null)
					return bPMLObject;
			}
		}
		for (enumerator = start.get_ChildList().GetEnumerator(); enumerator.MoveNext();)
		{
			bpmlBaseObject node = (bpmlBaseObject) enumerator.get_Current();
			bPMLObject = GetBPMLObject(key, node);
			if (bPMLObject != null)
				return bPMLObject;
		}
		// Reaching this point means no match in the subtree, so the result is null.
		return bPMLObject;
	}

	/**
     Get process by name. NULL if doesn't exist.
    	
     @param strName process name
     @return Return process with this name
    */
	public bpmlBaseObject GetProcessByName(String strName)
	{
		return GetProcessByName(strName, this);
	}

	/**
     Search process by name from the given object
    	
     @param strName process name
     @param start from this object
     @return Return process with this name
    */
	public bpmlBaseObject GetProcessByName(String strName, bpmlBaseObject start)
	{
		// Only bpmlProcess objects match, and the order matches GetBPMLObject: subprocesses first,
		// then children, first match returned.
		if (start instanceof bpmlProcess && Objects.equals(start.get_name(), strName))
			return start;
		bpmlBaseObject found = null;
		system.Collections.IEnumerator enumerator;
		if (start instanceof bpmlProcess && (( bpmlProcess ) (start)).get_subprocesses() != null)
		{
			for (enumerator = (( bpmlProcess )(start)).get_subprocesses().GetEnumerator(); enumerator.MoveNext();)
			{
				bpmlProcess node = (bpmlProcess) enumerator.get_Current();
				found = GetProcessByName(strName, node);
				if (found != null)
					return found;
			}
		}
		for (enumerator = start.get_ChildList().GetEnumerator(); enumerator.MoveNext();)
		{
			bpmlBaseObject node = (bpmlBaseObject) enumerator.get_Current();
			found = GetProcessByName(strName, node);
			if (found != null)
				return found;
		}
		return found;
	}

    /** 
     Get the nearest activity container, context or package above this object
    
     @return Container object
    */
    public bpmlBaseObject FindActivityContainer() {
        // Starts at the parent, so an object never returns itself; a root object gets null.
        bpmlBaseObject co = null;
        if (this.get_Parent() != null)
            co = this.FindActivityContainer(this.get_Parent());
        return co;
    }

    /** 
     Get the nearest activity container, context or package starting from the given object
     
     @return Container object
     */
    private bpmlBaseObject FindActivityContainer(bpmlBaseObject co) {
        // Climbs until an activity container, package or context is found, returning null if the
        // top is reached first.
        if (co instanceof bpmlActivityContainer || co instanceof bpmlPackage || co instanceof bpmlContext)
            return co;
        else if (co.get_Parent() != null)
        {
            return this.FindActivityContainer(co.get_Parent());
        }
        return null;
    }
    /**
     Find process this calling process
    	
     @return Return process
    */
	public bpmlProcess FindParentProcess()
	{
		// Resolves every process key visible from this object's scope through the package, then
		// looks for this object among those processes.
		ArrayList list = new ArrayList();
		//get process key list
		final ArrayList[] listBox = { list };
		GetProcessKeyList(listBox);
		list = listBox[0];
		system.Collections.IEnumerator enumerator;
		for (enumerator = list.GetEnumerator(); enumerator.MoveNext();)
		{
			bpmlProcess pr;
			system.Collections.IEnumerator enumerator1;
			String key = (String) enumerator.get_Current();
			// Lookup runs from the package, so get_package() must be set.
			bpmlBaseObject bPMLObject = get_package().GetBPMLObject(key);
			if (bPMLObject instanceof bpmlProcess)
			{
				// When this object is a subprocess the owning process is returned; when it is a
				// direct child of a subprocess that subprocess is returned.
				if ((( bpmlProcess )(bPMLObject)).get_subprocesses() != null)
				for (enumerator1 = (( bpmlProcess )(bPMLObject)).get_subprocesses().GetEnumerator(); enumerator1.MoveNext();)
				{
					pr = (bpmlProcess) enumerator1.get_Current();
					if (pr.get_SearchKey().equals(get_SearchKey()))
						return (( bpmlProcess )(bPMLObject));
					for(system.Collections.IEnumerator enumerator2 = pr.get_ChildList().GetEnumerator(); enumerator2.MoveNext();)
					{
						bpmlBaseObject bo = (bpmlBaseObject) enumerator2.get_Current();
						if (bo.get_SearchKey().equals(get_SearchKey()))
							return pr;
					}
				}
				// Direct children of the process, or objects inside a non-process child subtree,
				// belong to this process; nested processes are skipped so their content is not
				// credited to the outer one.
				for(enumerator1 = bPMLObject.get_ChildList().GetEnumerator(); enumerator1.MoveNext(); )
				{
					bpmlBaseObject bo = (bpmlBaseObject) enumerator1.get_Current();
					if (bo.get_SearchKey().equals(get_SearchKey()))
						return (( bpmlProcess )(bPMLObject));
					if (!(bo instanceof bpmlProcess) && bo.InTree(this))
						return (bpmlProcess)bPMLObject;
				}
			}
		}
		// Null when no visible process contains this object.
		return null;
	}	
    /** 
     Find parent process for this
    
     @return Return process
    */
	public bpmlBaseObject FindProcess()
	{
		// Nearest bpmlProcess on the parent chain, this object included; a context without a
		// parent continues from its activity container, and anything else at the top yields null.
		bpmlBaseObject bo = null;
		if(this instanceof bpmlProcess)
			return this;
		if(this.get_Parent()!=null)
			return get_Parent().FindProcess();
        if(this instanceof bpmlContext)
            bo = ((bpmlContext)this).get_ActivityContainer().FindProcess();
		return bo;
    }

    /**
     * Searches the package's top-level processes and their subprocess trees only, not child lists;
     * null when no name matches.
     */
    public bpmlProcess FindProcessByName(String procName) {
        bpmlProcess bo = null;
        system.Collections.IEnumerator enumerator;
        for (enumerator = this.get_package().get_processes().GetEnumerator();
             enumerator.MoveNext(); ) {
            bpmlProcess proc =
                (bpmlProcess)enumerator.get_Current();
            bo = LookProcIn(proc, procName);
            if (bo != null)
                return bo;
        }

        return bo;
    }

    /**
     * Adds the name of the process enclosing hT and of its direct subprocesses, then repeats from
     * that process's parent, so every enclosing process level contributes; names already present
     * are skipped.
     */
    public static void FindProcesses(bpmlBaseObject hT, ArrayList []pList) {
        if (hT != null) {
            // FindProcess returns a bpmlBaseObject that is cast here; it is either a bpmlProcess
            // or null.
            bpmlProcess p =
                (bpmlProcess)hT.FindProcess();
            if (p != null) {
                if (!pList[0].Contains(p.get_name())) {
                    pList[0].Add(p.get_name());
                }
                if (p.get_subprocesses() != null) {
                    system.Collections.IEnumerator enumerator;
                    for (enumerator = p.
                         get_subprocesses().GetEnumerator();
                         enumerator.MoveNext(); ) {
                        bpmlBaseObject bo =
                            (bpmlBaseObject)enumerator.get_Current();

                        if (!pList[0].Contains(bo.get_name())) {
                            pList[0].Add(bo.get_name());
                        }
                    }
                }
                if (p.get_Parent() != null) {
                    FindProcesses(p.get_Parent(), pList);
                }
            } else if (hT instanceof bpmlPackage) {
                system.Collections.IEnumerator enumerator;
                for (enumerator = (( bpmlPackage )(hT)).
                     get_processes().GetEnumerator();
                     enumerator.MoveNext(); ) {
                    bpmlBaseObject bo =
                        (bpmlBaseObject)enumerator.get_Current();

                    if (!pList[0].Contains(bo.get_name())) {
                        pList[0].Add(bo.get_name());
                    }
                }
            }

        }
    }

    /**
     * Depth-first through subprocesses, returning the first process whose name equals procName, or
     * null.
     */
    private bpmlProcess LookProcIn(bpmlProcess proc, String procName)
    {
        bpmlProcess bo = null;
        if (Objects.equals(proc.get_name(), procName))
            return proc;
        system.Collections.IEnumerator enumerator;
        if (proc.get_subprocesses() != null)
        for (enumerator = proc.get_subprocesses().GetEnumerator();
             enumerator.MoveNext(); ) {
            bpmlProcess p =
                (bpmlProcess)enumerator.get_Current();
            bo = LookProcIn(p, procName);
            if (bo != null)
                return bo;
        }

        return bo;
    }

    /** 
     Message for a process name that is already used
    
     @param value process name
     @return Return message text
    */
    public static String NotUniqProcessNameMessage(String value) {
        // Falls back to this built-in text when the resource locator has no "ProcessExists"
        // string.
        final String defaultMessage = "Process with name \"{0}\" already exists.";
        String message = bpmlResourceLocator.get_Instance().GetResourceString1Arg("ProcessExists", value);
        if (message == null)
            message = defaultMessage;
        return message;
    }

	/**
	 * Pre-order depth-first search for the first descendant of bo that has a first presentation
	 * primitive; bo itself is not tested.
	 */
	public bpmlBaseObject GetFistVisualChild(bpmlBaseObject bo)
	{
		system.Collections.IEnumerator enumerator;
		bpmlBaseObject candidate = null;
		for( enumerator = bo.get_ChildList().GetEnumerator(); enumerator.MoveNext(); )
		{
			candidate = (bpmlBaseObject)enumerator.get_Current();
			if( candidate.get_FirstPrimitive()!= null)
				return candidate;
			candidate = GetFistVisualChild(candidate);
			if(candidate!= null)
				return candidate;
		}
		// Every non-null candidate was returned earlier, so this returns null.
		return candidate;
	}
    public void FromBPML(XmlNode bpmlString) {
        // Stores the node before reading so subclasses can reach it through get_thisNode.
        this.set_thisNode(bpmlString);
        if (bpmlString.get_Attributes() != null) {
            system.Collections.IEnumerator enumerator;
            for (enumerator = bpmlString.
                 get_Attributes().GetEnumerator(); enumerator.MoveNext(); ) {
                XmlAttribute attr =
                    (XmlAttribute)enumerator.get_Current();
                if (TagNames.IsComment.equals(attr.get_LocalName())) {
                    // The comment flag is read case-insensitively, so "True" and "TRUE" both set
                    // it.
                    m_IsComment = (attr.get_Value().toLowerCase()).equals("true");
                } else if ("_searchkey".equals(attr.get_LocalName())) {
                    // A stored _searchkey replaces the GUID created in the constructor, so keys
                    // written by ToBMPLString(true) survive a round trip.
                    this.set_SearchKey(attr.get_Value());
                }
            }
        }
        if (bpmlString.get_ChildNodes() != null) {
            Integer i = 0;
            while (i < bpmlString.get_ChildNodes().get_Count()) {
                XmlNode next =
                    bpmlString.get_ChildNodes().Item(i);
                XmlNode uncommented =
                    CommentNode.
                    UnCommentNode(next, 1);
                // A changed node type means the child was a commented form and has been restored
                // by UnCommentNode.
                if (next.get_NodeType() != uncommented.get_NodeType()) {
                    // commented child: put the uncommented node in its place
                    XmlNode impNode =
                        bpmlString.get_OwnerDocument().ImportNode(uncommented, true);
                    bpmlString.ReplaceChild(impNode, next);
                }
                // ReplaceChild keeps the child count unchanged, so stepping by one visits each
                // original child once.
                i += 1;
            }
        }
    }

    /** 
     Write object in BPML format and return parent XML node
    
     @param dom Current XML Document
	 @return Return parent node 
    */
    public XmlNode ToBPML(XmlDocument []dom) {
        // dom is a one-element box for the target document; the element uses this object's prefix,
        // tag and namespace.
        XmlElement node =
            dom[0].CreateElement(m_prefix, get_strTag(), m_bpmlURI);
		if (get_name() != null && !"".equals(get_name()))
		{
			bpmlBaseObject bo = this;
			// For input, output, value and source elements only parameter inputs and outputs get a
			// name attribute; the checks compare against "bpml:" names, so they rely on the bpml
			// prefix.
			if ("bpml:input".equals(node.get_Name()) || "bpml:output".equals(node.get_Name()) || "bpml:value".equals(node.get_Name()) || "bpml:source".equals(node.get_Name()))
			{
				if (bo instanceof bpmlParametersInput || bo instanceof bpmlParametersOutput)
					node.SetAttribute("name", get_name());
			}
			else
				node.SetAttribute("name", get_name());
		}
		if (m_IsComment)
			node.SetAttribute(TagNames.IsComment, "true");
		// Search keys are written when requested or when the document root already carries one, so
		// objects written after a keyed root inherit the choice.
		if (_needsearchkey
			|| (dom[0].get_HasChildNodes() && dom[0].get_DocumentElement().HasAttribute("_searchkey")))
			node.SetAttribute("_searchkey", get_SearchKey());
        if (get_documentation() != null && !"".equals(get_documentation()))
            SetDocumentationNode(dom[0], node, get_documentation());
        // The first element written into an empty document becomes its root and receives the
        // package namespace declarations and the schema location.
        if (!dom[0].get_HasChildNodes()) {
			dom[0].AppendChild(node);
            system.Collections.IEnumerator enumerator;
            for (enumerator = this.get_package().get_packageNM().
                 GetEnumerator(); enumerator.MoveNext(); ) {
                String prefix =
                    (String)enumerator.get_Current();
                // Skips the default namespace and prefixes beginning with "xml", which need no
                // declaration.
                if (!"".equals(prefix) && !prefix.startsWith("xml"))
                    node.SetAttribute("xmlns:" + prefix,
                                      this.get_package().get_packageNM().
                                      LookupNamespace(prefix));
            }
			// Writes xsi:schemaLocation from the package's own value, or else the BPML namespace
			// followed by the BPML schema path.
			if (get_package().m_schemaLocation == null)
				node.SetAttribute("schemaLocation", this.get_package().get_packageNM().
                                  LookupNamespace(Helpers.prefix_XSI),
                                  Helpers.ns_BPML + " " + Helpers.get_BPML_schema());
			else
				node.SetAttribute("schemaLocation", this.get_package().get_packageNM().LookupNamespace(Helpers.prefix_XSI),
					get_package().m_schemaLocation);
        }
        return node;
    }
    public String ToBMPLString(Boolean bWithSearckKey) {
        // Shares the package namespace manager's name table so prefixes and names resolve against
        // the same table.
        XmlDocument bpmlDoc = new XmlDocument(get_package().
                                              get_packageNM().
                                              get_NameTable());
		XmlNode r = null;
		if (bWithSearckKey)
		{
			// The flag is raised only around this ToBPML call and lowered afterwards, so later
			// serialisations do not write keys.
			_needsearchkey = true;
			final XmlDocument[] bpmlDocBox = { bpmlDoc };
			r = ToBPML(bpmlDocBox);
			bpmlDoc = bpmlDocBox[0];
			// ToBPML already made r the root of the empty document, so appending it again moves it
			// in place rather than adding a second root.
			bpmlDoc.AppendChild(r);
			_needsearchkey = false;
		}
		else
		{
			final XmlDocument[] bpmlDocBox1 = { bpmlDoc };
			ToBPML(bpmlDocBox1);
			bpmlDoc = bpmlDocBox1[0];
		}
		// Returns the markup of the whole document, that is the root element this object wrote.
		return bpmlDoc.get_InnerXml();
    }

    /** 
     Rename the given attribute in all links (bpmlProperty.get_ControlledProperty)
    
     @param OldPropertyName
     @param NewPropertyName
    */
    public void RenameLinkedProperty(String OldPropertyName,
                                     String NewPropertyName) {
        // The base object has no linked properties, so there is nothing to rename.
        return;
    }


    /** 
     Copy name, documentation and comment flag from the given object of the same type
    
     @param old
    */
    public void CopyBPMLProperties(bpmlBaseObject old) {
        // Copies only when both objects have the same runtime type; otherwise nothing happens and
        // no error is raised. Parent, children, key and primitives are not copied.
        if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(old.getClass().getName()))) {
            this.m_name = old.m_name;
            this.m_documentation = old.m_documentation;
			this.m_IsComment = old.m_IsComment;
        }
    }

    /** 
     Copy the named properties from the given object of the same type.
     Coping of properties using name and reflection
    
     @param old
    */
    public void CopyBPMLProperties(bpmlBaseObject old, ArrayList newPropName) {
        // Unlike the single-argument overload, a type mismatch throws, with a localized message or
        // the default text.
        if (!Type.GetType(super.getClass().getName()).Equals(
            Type.GetType(old.getClass().getName()))) {
            final String defaultMessage =
                    "Invalid object types for copy properties: {0} and {1}";
            String message =
                bpmlResourceLocator.get_Instance().
                GetResourceString2Arg("InvalidObjectTypes",
                                      Type.GetType(super.getClass().getName()).
                                      toString(),
                                      Type.GetType(old.getClass().getName()).
                                      toString());
            if (message == null)
                message = defaultMessage;
            throw new system.Exception(message);
        } else {
            system.Collections.IEnumerator enumerator;
            for (enumerator = newPropName.GetEnumerator();
                enumerator.MoveNext(); ) {
                String name = (String)enumerator.get_Current();
                //Check in old object
                PropertyInfo pi =
                    Type.GetType(old.getClass().getName()).
                    GetProperty(name);
                // Properties are looked up by name through reflection on the type; those that
                // cannot be both read and written are skipped.
                if (pi.get_CanRead() && pi.get_CanWrite()) {
                    //Get property from this
                    PropertyInfo thisPI =
                        Type.GetType(super.getClass().getName()).
                        GetProperty(name);
                    thisPI.SetValue(this, pi.GetValue(old, null), null);
                }
            }
        }
    }

    /** 
     Returns true if this object or one of its containers is commented
    
     @return Return result
    */
	public Boolean ParentIsCommented(Integer indexPrimitive)
	{
		// Starts the walk with bFirst set, so this object's own flag is judged by the hotspot rule
		// in _ParentIsCommented.
		return _ParentIsCommented(true, indexPrimitive);
	} 

    /** 
     Recursive check for tree object presence
    
     @param bo instance of object for check
    */
    public Boolean InTree(bpmlBaseObject bo) {
        // Checks this object and its child-list subtree depth-first by equals; subprocess lists
        // are not searched.
        Boolean flag = false;
        if (this.equals(bo))
            return true;
        system.Collections.IEnumerator enumerator;
        for (enumerator = this.get_ChildList().GetEnumerator();
             enumerator.MoveNext(); ) {
            bpmlBaseObject b =
                (bpmlBaseObject)enumerator.get_Current();
            flag = b.InTree(bo);
            if (flag == true)
                break;
        }
        return flag;
    }

    /** 
     Returns true if the given property is linked from this object; the base object has none
    
     @return Return true if object has linked property
    */
    public Boolean HasLinkedProperty(String OldPropertyName) {
        // Default for the base object, paired with RenameLinkedProperty doing nothing.
        return false;
    }

    /** 
     Converts the dot-notation string to XPath string
    
     @param XPath the given dot-notation string
     @param pD property name; the first part of the string if empty
     @param DeepChangeNamespace if true the string is treated as XPath and no "$tns" prefix is added
    
     @return Return XPath string or empty string.
    */
	public String DotNotationToXPath(String XPath, String pD, Boolean DeepChangeNamespace)
	{
		// Null or empty input gives "" without touching scope lookups.
		if(XPath==null || "".equals(XPath))
			return "";
		return this.DotNotationToXPathInternal(XPath, pD, DeepChangeNamespace);
    }

    /** 
     Converts the dot-notation string to XPath string
    
     @param XPath input string
     @param pD property
     @param DeepChangeNamespace if true the string is treated as XPath and no "$tns" prefix is added
    
     @return Return string
    */
    private String DotNotationToXPathInternal(String XPath,
                                                  String pD,
                                                  Boolean DeepChangeNamespace
                                                  ) {
        String ret = "";
		// Splits off the first part only, for example "order.item.id" gives "order" and "item.id".
		String []parts = XPath.split("\\.", 2);
        if (parts.length < 1)
			return ret;
        //Do search
        if (pD == null || "".equals(pD))
            pD = parts[0];
        // The property is resolved in this object's scope, so the same dot string can map
        // differently depending on where it is used.
        bpmlProperty blPr = this.GetProperty(pD);
        bpmlGenericObject blgo = blPr; //for search in the loop
        // A property with a structured value is walked step by step through that value's
        // descriptors; otherwise the whole string is mapped by replacing dots.
        if (blPr != null && blPr.GetProperties().get_Item("value") != null
                && blPr.GetProperties().get_Item("value").GetValue(null) != null) {
            if (!DeepChangeNamespace) {
                // The leading property gets the "$tns" prefix unless it already has one, for
                // example "order" becomes "$tns:order".
                ret = CheckPrefix("$tns", parts[0]);
            }
            Object obj = blPr.GetProperties().get_Item("value").GetValue(null);
            if (obj != null) {
                blgo = (bpmlGenericObject) obj;
				String xp = XPath;
				// The first split below drops the head part; prefixing "." keeps that part as a
				// step in deep mode, where the head was not already emitted, for example ".a.b"
				// walks "a" then "b".
				if (DeepChangeNamespace)
					xp = "."+ xp;
				String [] steps = xp.split("\\.", 2);
                // Each pass consumes one step; steps[0] is the current name and steps[1] the rest,
                // so the loop ends after the last name.
                while (steps.length > 1) {
					steps = steps[1].split("\\.", 2);
                    Object go = null;
                    if (((bpmlGenericObject) obj).GetProperties().get_Item(steps[0]) != null)
                        go = ((bpmlGenericObject) obj).GetProperties().get_Item(steps[0]);
                    if (go != null) {
                        // A simple or domain property is a leaf and is appended by its descriptor
                        // name.
                        if (go instanceof bpmlGenericSimpleProperty ||
                                go instanceof bpmlGenericDomainProperty) {
                            obj = go;
                            ret += "".equals(ret) ? "" : "/";
                            ret += (( bpmlGenericSimpleProperty )(obj)).get_Name();
                        } else if (go instanceof bpmlGenericObjectProperty) {
                            // An object property is descended into and appended as its object's
                            // prefix:tag, and later unknown steps use that object's prefix.
                            obj = (( bpmlGenericObjectProperty )(go)).get_propertyObject();
                            blgo = (( bpmlGenericObject )(obj));
                            ret += "".equals(ret) ? "" : "/";
							ret += CheckPrefix(
										  ((bpmlGenericObject)obj).get_prefix(),
										  ((bpmlGenericObject)obj).get_strTag());
                        } 
                    } else {
						// Steps the value does not describe are kept verbatim when they are
						// attributes or text(), otherwise prefixed with the current object's
						// prefix.
						if (steps[0].indexOf('@') >= 0 || steps[0].indexOf("text()") >= 0)
						{
							ret += "".equals(ret) ? "" : "/";
							ret += steps[0];
                        } else {
							ret += "".equals(ret) ? "" : "/";
							ret += CheckPrefix(blgo.get_prefix(), StringStaticWrapper.Trim(steps[0], new char[] { '@' }));
                        }
                    }
                }

            }
        } else {
            // Without a structured value, dots become slashes, for example "a.b" becomes
            // "$tns:a/b", or "a/b" in deep mode.
            if (!DeepChangeNamespace)
                ret = CheckPrefix("$tns", XPath.replace('.', '/'));
            else
                ret = XPath.replace('.', '/');
        }
        return ret;
    }
    /** 
     Converts the XPath string to dot-notation, cutting off namespace prefixes
    
     @param XPath the given XPath string
    
     @return Return dot-notation string or empty string.
     */
    public static String XPathToDotNotation(String XPath) {
		// Null or empty gives ""; other input goes through the prefix-cutting string routine
		// below.
		if(XPath==null || "".equals(XPath))
			return "";
        return XPathToDotNotationString(XPath);
    }
    private static String XPathToDotNotationInternal(String XPath) {
		if(XPath==null || "".equals(XPath))
			return "";
		String ret = "";
		String [] parts = XPath.replace('/', '.').split("\\.");
		if (parts.length > 0)
			for (String s : parts) {
				if (s.length() > 0) {
					if (s.indexOf('@') < 0) {
						String [] sub = s.split(":");
						ret += (ret.length() > 0 ? "." : "") + (sub.length > 1 ? sub[1] : s);
					} else
						ret += (ret.length() > 0 ? "." : "") + s;
				}
		}
		return ret;
    }
    /**
     * Splits on ':' and, in each piece, drops the trailing run of prefix characters that stood
     * before a colon; for example "$tns:order/$tns:item" gives pieces "$tns", "order/$tns" and
     * "item", keeps "order/" and "item", and returns "order.item".
     */
    public static String XPathToDotNotationString(String input) {
        // Cut off namespace prefixes; "@" prefixed parts and numbers are kept
		String output = input.trim();
		String outputfinal = output;
		//Do replace
		if (output.indexOf(":") > -1)
		{
			// Without any colon the input is only trimmed, its slashes turned into dots and tabs
			// removed.
			String[] cuts = output.split(":");
			outputfinal = "";
			for (String cut : cuts)
			{
				// idx ends at the last character of the piece that cannot be part of a prefix, or
				// stays -1 when the whole piece could be one.
				Integer idx = -1;
				//Get valid prefix char range
				for (Integer i = cut.length() - 1; i >= 0; i--)
					if (!ValidPrefixChar(cut.charAt(i)))
					{
						idx = i;
						break;
					}
				if (idx > -1)
				{
					// The kept head runs up to and including the breaking character; the trailing
					// run is kept only when it parses as a number, so a piece "b=12" stays "b=12"
					// while "b/$tns" becomes "b/".
					if (cut.charAt(idx) != '@')
					{
						String f = cut.substring(0, idx + 1);
						outputfinal += f;
						if (idx + 1 < cut.length())
						{
							try {
								ClrDouble.Parse(cut.substring(idx + 1).trim());
								outputfinal += cut.substring(idx + 1);
							}
							catch (Exception ee) {
							}
						}
					} 
					else
						outputfinal += cut + ":";
	                        
				} 
				else
				{
					// A piece made only of prefix characters is dropped as a prefix unless it ends
					// the input, where it is the final local name.
					if (output.endsWith(cut))
						outputfinal += cut;
				}
			}
        }
        //Replace all slashes with dots
		outputfinal = outputfinal.trim().replace("/", ".").replace("\t", "");
		return outputfinal;
    }

    /** 
     Check char on valid range for prefix char (letters, digits, $ and _)
    
     @param c character for check
    
     @return Return check result
    */
    public static Boolean ValidPrefixChar(char c) {
        // Letters and digits are tested with the platform's character classification, so non-ASCII
        // letters also count.
        return ClrChar.IsLetterOrDigit(c) || c == '$' ||
               c == '_';
    }

    /** 
     Checks that the digit at the given position belongs to a number bounded by delimiters
    
     @param value input string
     @param pos position of the digit
    
     @return Return check result
    */
    public static Boolean IsDigitInNumber(String value, Integer pos) {
        // The digit at pos must belong to a run of digits bounded on each side by a delimiter or
        // by the string's end, for example "a>12<" at position 2 is true and "x12" at position 1
        // is false.
        if (value == null || "".equals(value))
            return false;
        if (pos < 0 || pos >= value.length())
            return false;
        if (!ClrChar.IsDigit(value, pos.intValue()))
            return false;
        // Scans right from pos over digits; the first non-digit must be a delimiter, and reaching
        // the end also counts as bounded.
        for (Integer i = pos; i < value.length(); i++) {
            char c = value.charAt(i);
            if (ClrChar.IsDigit(c))
                continue;
            if (!IsNumberDelimiter(c))
                return false;
            break;
        }
        // Mirrors the right scan toward the start of the string.
        for (Integer i = pos; i > -1; i--) {
            char c = value.charAt(i);
            if (ClrChar.IsDigit(c))
                continue;
            if (!IsNumberDelimiter(c))
                return false;
            break;
        }
        return true;
    }

    public static Boolean IsNumberDelimiter(char c) {
        // Membership test against the delimiter string used by IsDigitInNumber's scans.
        return "/.<>=\"'".indexOf(c) > 0;
    }

    public Boolean IsPartOfCoplexActivity() {
        // True for the branch objects of switch and choice activities.
        return this instanceof bpmlSwitchCase || this instanceof bpmlSwitchDefault || this instanceof bpmlChoiceEvent;
    }

    /** 
     Check if line has document prefix
    
     @param name prefix
     @param attr input string
    
     @return Return checked string
    */
    private String CheckPrefix(String name, String attr) {
        // Leaves empty strings, wildcards, predicates and names already prefixed with the instance
        // prefix or name unchanged; anything else gets name plus a colon, for example ("$tns",
        // "order") gives "$tns:order".
        if (attr.length() == 0)
            return attr;
        if (attr.charAt(0) == '*' || attr.charAt(0) == '[')
            return attr;
        String p = Helpers.prefix_Inst + ":";
        if (attr.indexOf(p) == 0)
            return attr;
        p = name + ":";
        if (attr.indexOf(p) == 0)
            return attr;
        return p + attr;
    }
    /**
          Validate objects for required and correct data
         
          @return Return true if object and subnode valid
         */
    public Boolean Validate()
    {
		// The base object has nothing to check, so it always reports valid.
		return true;
    }

    @Override
    public boolean CanConvertTo(ITypeDescriptorContext context, Type destinationType) {
        // Advertises conversion to bpmlBaseObject on top of what the base converter supports.
        return destinationType == Type.GetType(bpmlBaseObject.class.getName())
                || super.CanConvertTo(context, destinationType);
    }

    @Override
    public Object ConvertTo(ITypeDescriptorContext context, CultureInfo culture, Object value, Type destinationType) {
        if (destinationType == Type.GetType(String.class.getName()) && value instanceof bpmlBaseObject) {
            bpmlBaseObject bo = (bpmlBaseObject)value;
            // A bpmlBaseObject shown as text reads "tag (name)"; a null name is formatted as the
            // text "null".
            return String.format("%s (%s)", bo.get_strTag(), bo.get_name());
        }
        return super.ConvertTo(context, culture, value, destinationType);
    }

    /**
     * Each descriptor call passes true to skip custom type descriptors, so TypeDescriptor does not
     * call back into this object's own members.
     */
    public AttributeCollection GetAttributes() {
        return TypeDescriptor.GetAttributes(this, true);
    }

    public String GetClassName() {
        return TypeDescriptor.GetClassName(this, true);
    }

    public String GetComponentName() {
        return TypeDescriptor.GetComponentName(this, true);
    }

    public TypeConverter GetConverter() {
        return TypeDescriptor.GetConverter(this, true);
    }

    public EventDescriptor GetDefaultEvent() {
        return TypeDescriptor.GetDefaultEvent(this, true);
    }

    public PropertyDescriptor GetDefaultProperty() {
        return TypeDescriptor.GetDefaultProperty(this, true);
    }

    public Object GetEditor(Type editorBaseType) {
        return TypeDescriptor.GetEditor(this, editorBaseType, true);
    }

    public EventDescriptorCollection GetEvents() {
        return TypeDescriptor.GetEvents(this, true);
    }

    public EventDescriptorCollection GetEvents(Attribute[] attributes) {
        return TypeDescriptor.GetEvents(this, attributes, true);
    }

    /** 
     Property descriptors of this object, wrapped and sorted by PropertyOrderAttribute
    
     @return Return sorted properties
    */
    public PropertyDescriptorCollection GetProperties() {
        // Whichever overload runs first fills the shared cache; later calls of either overload
        // return it regardless of the attributes passed.
        if (propsCollection == null) {
            PropertyDescriptorCollection baseProps = TypeDescriptor.GetProperties(this, true);
            propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[0]);
            IEnumerator enumerator;
            for (enumerator = baseProps.GetEnumerator(); enumerator.MoveNext(); ) {
                PropertyDescriptor pd = (PropertyDescriptor)enumerator.get_Current();
                // Every descriptor is wrapped in a NamePropertyDescriptor before being cached.
                propsCollection.Add(new NamePropertyDescriptor(pd));
            }
        }
        // Sorting runs on every call and returns a sorted collection, leaving the cached order as
        // built.
        return Sort(propsCollection);
    }

    public PropertyDescriptorCollection GetProperties(Attribute[] attributes) {
        if (propsCollection == null) {
            // Same caching as the parameterless overload, with the attribute filter applied only
            // when the cache is first built.
            PropertyDescriptorCollection baseProps = TypeDescriptor.GetProperties(this, attributes, true);
            propsCollection = new PropertyDescriptorCollection(new PropertyDescriptor[0]);
            IEnumerator enumerator;
            for (enumerator = baseProps.GetEnumerator(); enumerator.MoveNext(); ) {
                PropertyDescriptor pd = (PropertyDescriptor)enumerator.get_Current();
                propsCollection.Add(new NamePropertyDescriptor(pd));
            }
        }
        return Sort(propsCollection);
    }

    /** 
     Sorts the properties by PropertyOrderAttribute (order 0 if missing)
    
     @param pdc properties to sort
     @return Return sorted properties
    */
    public PropertyDescriptorCollection Sort(PropertyDescriptorCollection pdc) {
        // An empty collection is returned unchanged.
        if (pdc.get_Count() == 0)
            return pdc;
        ArrayList orderList = new ArrayList();
        IEnumerator enumerator;
        for (enumerator = pdc.GetEnumerator(); enumerator.MoveNext(); ) {
            PropertyDescriptor pd = (PropertyDescriptor)enumerator.get_Current();
            Attribute attr = pd.get_Attributes().get_Item(Type.GetType(PropertyOrderAttribute.class.getName()));
            // Descriptors without a PropertyOrderAttribute get order 0; the pairs are ordered by
            // PropertyOrderPair's own comparison.
            if (attr != null)
                orderList.Add(new PropertyOrderPair(pd.get_Name(), ((PropertyOrderAttribute)attr).get_Order()));
            else
                orderList.Add(new PropertyOrderPair(pd.get_Name(), 0));
        }
        orderList.Sort();
        ArrayList names = new ArrayList();
        for (enumerator = orderList.GetEnumerator(); enumerator.MoveNext(); ) {
            PropertyOrderPair pair = (PropertyOrderPair)enumerator.get_Current();
            names.Add(pair.get_Name());
        }
        // pdc.Sort with a name array places the named descriptors in that order.
        return pdc.Sort((String[])names.ToArray(Type.GetType(String.class.getName())));
    }

    public Object GetPropertyOwner(PropertyDescriptor pd) {
        // All descriptors act on this object itself.
        return this;
    }

    /**
     Get expression for Workflow view for this object
    	
     @return Returns expression for Workflow view for this object
    */
    public String GetExpressionForWorkflow() {
		// Workflow views show the tag, or an empty string when no tag is set.
		return get_strTag()==null? "" :get_strTag();
	}

    /**
     Get expression for Diagram view for this object
    	
     @return Returns expression for Diagram view for this object
    */
	public String GetExpressionForDiagram()
	{
		// The base object shows no diagram expression.
		return "";
    }

    /**
     Marks the braces around the operands of the given operator with #as# and #ae#
    	
     @param ConditionType the given expression
     @param operator operator to search for
    	
     @return Return expression with marked braces
    */

	public static String ChangeBraces(String ConditionType, String operator)
	{
		// Marks the parenthesised group directly before and directly after each occurrence of
		// operator with #as# and #ae#, for example "(a) and (b)" becomes "#as#a#ae# and
		// #as#b#ae#".
		String cc = ConditionType;
		Integer nIndex = 0;
		Integer nOldIndex = 0 ;
		nIndex = cc.indexOf(operator, nIndex.intValue());
		//Braces before the operator
		while (nIndex>-1)
		{
			Integer position1=-1;
			Integer position2=-1;
			// Text between the previous occurrence and this one; only a group that closes right
			// before the operator is marked.
			String ff = cc.substring(nOldIndex, nIndex).trim();
			if (ff.endsWith(")"))
			{
				Integer cntr=0;
				Boolean waitbefore=false;
				// Scans backward from the operator: position1 is the first ')' met and position2
				// its matching '(' where the depth returns to zero; in "(a) and (b)" these are 2
				// and 0.
				for (int i=nIndex; i>=0; i--)
				{
					if (cc.charAt(i)=='(')
						cntr--;
					else if (cc.charAt(i)==')')
					{
						cntr++;
						if (!waitbefore)
							position1=i;
						waitbefore=true;
					}
					if (cntr==0 && waitbefore) //That is our brackets
					{
						position2=i;
						break;
					}
				}

				// The later position is replaced first so the earlier index stays valid; each
				// single character becomes a four-character token.
				if ((position1>-1) && (position2>-1))
				{
					//Make replace
					cc = StringStaticWrapper.Remove(cc, position1, 1);
					cc = StringStaticWrapper.Insert(cc, position1, "#ae#");
					cc = StringStaticWrapper.Remove(cc, position2, 1);
					cc = StringStaticWrapper.Insert(cc, position2, "#as#");
					// Both replacements lie before the operator and each adds three characters, so
					// its index moves by six, from 4 to 10 in the example.
					nIndex += 6;
				}
			}

			// The next search starts just past the current occurrence.
			nOldIndex = nIndex+1;

			if (nOldIndex<cc.length()-1)
				nIndex = cc.indexOf(operator, nOldIndex);
			else
				nIndex = -1;
		}

		//Braces after the operator
		nOldIndex = 0 ;
		nIndex = cc.indexOf(operator, nOldIndex);
		while (nIndex > -1)
		{
			// Text after the operator; only a group opening right after it is marked.
			String ff =(cc.substring(nIndex+operator.length())).trim();
			Integer position1=-1;
			Integer position2=-1;
			if (ff.startsWith("("))
			{
				Boolean waitbefore=false;
				Integer cntr=0;
				// Scans forward from the operator: position1 is the first '(' met and position2
				// its matching ')'; in the example these are 14 and 16 once the first pass is
				// done.
				for (int i=nIndex; i<cc.length(); i++)
				{
					if (cc.charAt(i)==')')
						cntr--;
					else if (cc.charAt(i)=='(')
					{
						cntr++;
						if (!waitbefore)
							position1=i;
						waitbefore=true;
					}
					if (cntr==0 && waitbefore) //This is our brackets!!!
					{
						position2=i;
						break;
					}
				}

				if ((position1>-1) && (position2>-1))
				{
					// The closing brace is replaced first so the opening brace's index stays
					// valid.
					cc = StringStaticWrapper.Remove(cc, position2, 1);
					cc = StringStaticWrapper.Insert(cc, position2, "#ae#");
					cc = StringStaticWrapper.Remove(cc, position1, 1);
					cc = StringStaticWrapper.Insert(cc, position1, "#as#");
				}

			}

			// The start advances one character at a time, so the same occurrence may be found
			// again; it is not marked twice because its following '(' has already become #as#.
			nOldIndex++;
			if (nOldIndex<cc.length()-1)
				nIndex = cc.indexOf(operator, nOldIndex);
			else
				nIndex = -1;

		}

		return cc;
	}
	public static String UpdateExpressionFunctionOn(String cond)
	{
		// Encodes a condition so that only the operand groups of "and" and "or" keep real
		// parentheses; every other parenthesis becomes #bs#/#be#, which
		// UpdateExpressionFunctionOff turns back.
		String ConditionType = cond;
		//If we get old string with braces on edges. Remove it!!!
		ConditionType = ConditionType.trim();
		// Strips parentheses that enclose the whole expression, repeating for nested ones, so "((a
		// or b))" becomes "a or b" while "(a) and (b)" stays as is because its first group closes
		// early.
		while (ConditionType.startsWith("("))
		{
			Integer bcnt= 1;
			Boolean changed=false;
			for (Integer ii=1; ii<ConditionType.length(); ii++)
			{
				if (ConditionType.charAt(ii)==')')
				{
					bcnt--;
				}
				else if (ConditionType.charAt(ii)=='(')
				{
					bcnt++;
				}
				if (bcnt==0)
				{
					if (ConditionType.length()-1==ii)
					{
						ConditionType = ConditionType.substring(1,ConditionType.length()-1).trim();
						changed=true;
					}
					break;
				}
			}
			if (!changed)
				break;
		}
		XmlDocument d = new XmlDocument();
		XmlNode nd;
		ArrayList fsList = new ArrayList();
		try
		{
			// Function names come from the ConditionFunctions section of app.config; any load or
			// parse failure leaves the list empty and only the and/or handling applies.
			d.Load("app.config");
			nd = d.get_DocumentElement().SelectSingleNode("BPDesignerConfiguration/AppPrefs/ConditionFunctions");
			if (nd != null)
			{
				system.Collections.IEnumerator enumerator;
				for ( enumerator = nd.GetEnumerator(); enumerator.MoveNext();)
				{
					XmlElement element = (XmlElement) enumerator.get_Current();
					String v = element.get_InnerText();
					if (!"".equals(v) && !fsList.Contains(v))
					{
						fsList.Add(v);
					}
				}
			}
		}
		catch (Exception bpext)
		{
		}
		system.Collections.IEnumerator enumerator1;
		for( enumerator1 = fsList.GetEnumerator(); enumerator1.MoveNext();)
		{
			String from = (String) enumerator1.get_Current();
			// Only the first occurrence is examined; when it is not followed by '', ignoring
			// spaces and tabs, the function is skipped entirely.
			Integer idx = ConditionType.indexOf(from);
			if (idx > -1)
			{
				String afterName = ConditionType.substring(idx + from.length());
				if (afterName.replace(" ", "").replace("\t", "").indexOf("(") != 0)
					idx = -1;
			}
			while (idx > -1)
			{
				// Finds the function's '(' and its matching ')' by depth counting over the text
				// after it.
				Integer position1 = ConditionType.indexOf("(", idx);
				Integer position2 = -1;
				String ff = ConditionType.substring(position1 + 1);
				Integer depth = 1;
				for (Integer i = 0; i < ff.length(); i++)
				{
					if (ff.charAt(i) == ')')
						depth--;
					else if (ff.charAt(i) == '(')
						depth++;
					if (depth == 0) //matching closing brace
					{
						position2 = position1 + 1 + i;
						break;
					}
				}
				if (position2 == -1)
				{
					// An unbalanced call stops the conversion with an exception.
					throw new system.Exception("Can't find '(' for " + from + "(");
				}
				String openSign = "#bs#", closeSign = "#be#";
				// "and" and "or" written as functions get the #as#/#ae# tokens, so their
				// parentheses become real ones again at the end.
				if ("and".equals(from) || "or".equals(from))
				{
					openSign = "#as#";
					closeSign = "#ae#";
				}
				ConditionType = StringStaticWrapper.Remove(ConditionType, position1, 1);
				ConditionType = StringStaticWrapper.Insert(ConditionType, position1, openSign);
				// Replacing the '(' with a four-character token shifted every later index by
				// three, so the closing brace now sits at position2 + 3.
				ConditionType = StringStaticWrapper.Remove(ConditionType, position2 + 3, 1);
				ConditionType = StringStaticWrapper.Insert(ConditionType, position2 + 3, closeSign);
				// Continues from the just-marked call, so nested or later calls of the same
				// function are found.
				idx = ConditionType.indexOf(from, position1);
				if (idx > -1)
				{
					String afterName = ConditionType.substring(idx + from.length());
					if (afterName.replace(" ", "").replace("\t", "").indexOf("(") != 0)
						idx = -1;
				}
			}
		}
		//all other
		ConditionType = bpmlBaseObject.ChangeBraces(ConditionType, "and");
		ConditionType = bpmlBaseObject.ChangeBraces(ConditionType, "or");
		//Def braces
		ConditionType = ConditionType.replace("(", "#bs#");
		ConditionType = ConditionType.replace(")", "#be#");
		ConditionType = ConditionType.replace("#as#", "(");
		ConditionType = ConditionType.replace("#ae#", ")");
		return ConditionType;
    }
 
    public static String UpdateExpressionFunctionOff(String ConditionType)
	{
		// Turns the encoded function braces back into parentheses; and/or groups are already
		// plain.
		ConditionType = ConditionType.replace("#bs#", "(");
		ConditionType = ConditionType.replace("#be#", ")");
		return ConditionType;
    }  

	public void set_documentation(String value)
	{
		this.m_documentation = value;
    }

    public PresentationPrimitive get_FirstPrimitive() {
        return m_FirstPrimitive;
    }

    public void set_FirstPrimitive(PresentationPrimitive value) {
        this.m_FirstPrimitive = value;
    }

    /**
     * Reports the effective comment state, inherited from enclosing containers, not just this
     * object's own flag.
     */
    public Boolean get_IsComment() {
		return GetIsComment();
    }

	private Boolean GetIsComment()
	{
        // True when this object or any container above it is commented; a context is judged by its
        // activity container, and an object without a container falls back to its own flag.
        if (m_IsComment)
            return true;
        if (this instanceof bpmlContext)
            return ((bpmlContext)this).get_ActivityContainer().get_IsComment();
        bpmlBaseObject bpo = FindActivityContainer();
		if (bpo != null)
			return bpo.get_IsComment();
		return m_IsComment;
    }

    public void set_IsComment(Boolean value) {
        this.m_IsComment = value;
    }

    /** 
     Returns true if neither name nor documentation is set
    */
    public Boolean get_IsEmpty() {
        // An object counts as empty when neither name nor documentation holds text; subclasses
        // with more fields may define emptiness differently.
        return ((m_name == null || "".equals(m_name)) &&
                (m_documentation == null || "".equals(m_documentation)));
    }

    /** 
     Description of the object: name and documentation, or the tag if both are missing
    
     @return Return description text
    */
    public String GetDescription() {
        // Name and documentation are joined with a newline, for example "Main\nStarts"; with both
        // missing the tag is returned, which may itself be null.
        String descr = null;
        if (m_name != null && !"".equals(m_name))
            descr = m_name;
        if (m_documentation != null && !"".equals(m_documentation))
            descr = (descr != null ? descr + "\n" : "") + m_documentation;
        if (descr == null)
            descr = m_strTag;
        return descr;
    }


    public Boolean get_isFanChildren() {
        return m_isFanChildren;
    }

    public void set_isFanChildren(Boolean value) {
        this.m_isFanChildren = value;
    }

    public String get_name() {
        return m_name;
    }

    public void set_name(String value) {
        this.m_name = value;
    }

    public XmlNamespaceManager get_NS() {

        // The namespace manager is looked up in the definitions holder under the package's search
        // key, so get_package() must be set.
        return (XmlNamespaceManager)DefinitionsHolder.
            definitionsHolder.get_bpmls().get_Item(get_package().
                get_SearchKey());
    }

    public bpmlPackage get_package() {
        return m_package;
    }

    public bpmlBaseObject get_Parent() {
        return m_Parent;
    }

    public void set_Parent(bpmlBaseObject value) {
        // Only the link is set; child lists are maintained by AddChild, InsertChild and
        // RemoveChild.
        this.m_Parent = value;
    }

    public String get_prefix() {
        return m_prefix;
    }

    public void set_prefix(String value) {
        this.m_prefix = value;
    }

    public String get_SearchKey() {
        return m_SearchKey;
    }

    public void set_SearchKey(String value) {
        // GetBPMLObject returns the first object with a matching key, so a duplicate key hides
        // later objects.
        this.m_SearchKey = value;
    }

    public PresentationPrimitive get_SecondPrimitive() {
        return m_SecondPrimitive;
    }

    public void set_SecondPrimitive(PresentationPrimitive value) {
        this.m_SecondPrimitive = value;
    }

    public String get_strTag() {
        return m_strTag;
    }

    public void set_strTag(String value) {
        this.m_strTag = value;
    }

    public PresentationPrimitive get_ThirdPrimitive() {
        return m_ThirdPrimitive;
    }

    public void set_ThirdPrimitive(PresentationPrimitive value) {
        this.m_ThirdPrimitive = value;
    }

    public String get_bpmlURI() {
        return m_bpmlURI;
    }

    public ArrayList get_ChildList() {
        // Returns the live list, so changes made through it bypass the parent links kept by
        // AddChild and RemoveChild.
        return m_ChildList;
    }

    public String get_documentation() {
        return m_documentation;
    }

    public XmlNode get_thisNode() {
        return m_thisNode;
    }

    public void set_thisNode(XmlNode value) {
        this.m_thisNode = value;
    }
}
