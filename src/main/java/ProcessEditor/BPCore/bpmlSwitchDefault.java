/*
 * Represents the default branch of a switch as an activity container that is built from a BPML
 * element and written back to one. The package constructor sets up its drawing shape and its own
 * context. The node constructor then parses attributes and child nodes into the name,
 * documentation, context and activity list. ToBPML emits the context before the activities, and
 * linked-property lookups and renames are passed only to the context.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSwitchDefault extends bpmlActivityContainer
{
    /**
     * Sets only the tag; unlike the package constructor it creates no drawing primitive and no
     * context.
     */
    public bpmlSwitchDefault() {
        super();
        super.set_strTag(TagNames.Default);
    }

    public bpmlSwitchDefault(bpmlPackage pack) {
        super(pack);

        super.set_FirstPrimitive(new PresentationPrimitive(this));
        Size sz = new Size();
        sz.__Ctor__(75, 75);
        super.get_FirstPrimitive().set_PrimitiveSize(sz);
        super.get_FirstPrimitive().SetSVGFormResource("Gateway");

        super.set_strTag(TagNames.Default);

        super.m_context = new bpmlContext(pack, this);
    }

    public bpmlSwitchDefault(XmlNode node, bpmlPackage pack) {
        // The package constructor must run first so the context it creates exists before FromBPML
        // hands a context child to it.
        this(pack);
        FromBPML(node);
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
            } else if (TagNames.Context.equals(node2.get_LocalName())) {
                get_context().FromBPML(node2);
            } else {
                // Any other child: a recognised activity joins both the activity list and the
                // child tree, while an unrecognised element is kept only in the activity list as a
                // generic object so ToBPML still writes it; text and other non-element nodes are
                // dropped.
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
        return (super.m_context.HasLinkedProperty(OldPropertyName));
    }

    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName) {
        super.m_context.RenameLinkedProperty(OldPropertyName, NewPropertyName);
    }

    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlNode node = super.ToBPML(dom);
		
        XmlElement element = (XmlElement)node;
		
        // Skipping an empty context means no context element is written for it.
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
}
