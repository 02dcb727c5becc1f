/*
 * Models an until loop as an activity container whose condition, context and contained activities
 * are read from and written to a BPML element. The package constructor sets up a 25 by 25 shape, a
 * 75 by 75 shape and its own context, which the node constructor then fills by parsing. ToBPML
 * writes the condition, then a non-empty context, then the activities. Validate rejects a missing
 * or empty condition before deferring to the base check.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlUntil extends bpmlActivityContainer
{
    private String m_condition = null;

    /**
     * Sets only the tag; no drawing primitives or context are created.
     */
    public bpmlUntil() {
        super();
        super.set_strTag(TagNames.Until);
    }

    public bpmlUntil(bpmlPackage pack) {
        super(pack);
        super.set_strTag(TagNames.Until);

        super.set_FirstPrimitive(new PresentationPrimitive(this));
        Size sz = new Size();
        sz.__Ctor__(25, 25);
        super.get_FirstPrimitive().set_PrimitiveSize(sz);
        super.get_FirstPrimitive().SetSVGFormResource("SmallGateway");
        super.set_SecondPrimitive(new PresentationPrimitive(this));
        Size sz2 = new Size();
        sz2.__Ctor__(75, 75);
        super.get_SecondPrimitive().set_PrimitiveSize(sz2);
        super.get_SecondPrimitive().SetSVGFormResource("Gateway");

        super.m_context = new bpmlContext(pack, this);
    }

    public bpmlUntil(XmlNode node, bpmlPackage pack) {
        this(pack);
        FromBPML(node);
    }

    public void CopyBPMLProperties(bpmlBaseObject obj) {
        // Copies only when obj has exactly this object's runtime class; for any other object
        // nothing, including the base properties, is copied.
        if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
        {
            super.CopyBPMLProperties(obj);
            m_condition = ((bpmlUntil)obj).m_condition;
        }
    }

    public void FromBPML(XmlNode node) {
        super.FromBPML(node);

        for (IEnumerator enumerator = node.get_Attributes().GetEnumerator(); enumerator.MoveNext(); )
        {
            XmlAttribute attr = (XmlAttribute)enumerator.get_Current();
            if (TagNames.Name.equals(attr.get_LocalName())) {
                set_name(attr.get_Value());
            }
        }

        for (IEnumerator enumerator2 = node.get_ChildNodes().GetEnumerator(); enumerator2.MoveNext(); )
        {
            XmlNode node2 = (XmlNode)enumerator2.get_Current();

            if (TagNames.Documentation.equals(node2.get_LocalName())) {
                set_documentation(super.GetTextFromNode(node2));
            } else if (TagNames.Condition.equals(node2.get_LocalName())) {
                set_condition(super.GetTextFromNode(node2));
            } else if (TagNames.Context.equals(node2.get_LocalName())) {
                get_context().FromBPML(node2);
            } else {
                // Recognised activities join both the activity list and the child tree; other
                // elements are kept only in the activity list as generic objects, and non-element
                // nodes are dropped.
                bpmlActivity activity = bpmlActivity.GetByTag(node2, get_package());
                if (activity != null) {
                    super.get_activities().Add(activity);
                    super.AddChild(activity);
                } else if (node2 instanceof XmlElement) {
                    bpmlGenericObject obj2 = new bpmlGenericObject(node2, get_package(), this);
                    super.get_activities().Add(obj2);
                }
            }
        }
    }

    public Boolean HasLinkedProperty(String OldPropertyName) {
        // True when the context links the property or the condition holds the reference form, a
        // dollar sign, the TNS prefix, a colon and the name; the condition test is a substring
        // search, so a reference to a longer name starting the same way also matches.
        return ((super.m_context.HasLinkedProperty(OldPropertyName)) || ((get_condition() == null) ? false : (get_condition().indexOf("$" + Helpers.prefix_TNS + ":" + OldPropertyName) > -1)));
    }

    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName) {
        // Every occurrence in the condition is replaced before the context is updated; a null or
        // empty condition is left as is.
        if ((get_condition() != null) && (get_condition().length() > 0)) {
            set_condition(get_condition().replace("$" + Helpers.prefix_TNS + ":" + OldPropertyName, "$" + Helpers.prefix_TNS + ":" + NewPropertyName));
        }
        super.m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);
    }

    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlNode node = super.ToBPML(dom);
        XmlElement element = (XmlElement)node;
		
        if (get_condition() != null) {
            super.SetConditionNode(dom[0], element, get_condition());
        }
		
        if ((get_context() != null) && (!get_context().get_IsEmpty())) {
            XmlNode newChild = get_context().ToBPML(dom);
            element.AppendChild(newChild);
        }
		
        for (IEnumerator enumerator = super.get_activities().GetEnumerator(); enumerator.MoveNext(); )
        {
            bpmlBaseObject obj2 = (bpmlBaseObject)enumerator.get_Current();
            XmlNode node3 = obj2.ToBPML(dom);
            element.AppendChild(node3);
        }
        return element;
    }

    public Boolean Validate() {
        // Null and empty conditions are both rejected with the ExEmptyCondition resource message;
        // only then is the base validation reached.
        if ((get_condition() != null) && (!"".equals(get_condition()))) {
            return super.Validate();
        }
        throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExEmptyCondition"));
    }

    public String get_condition() {
        return m_condition;
    }

    public void set_condition(String value) {
        m_condition = value;
    }
}
