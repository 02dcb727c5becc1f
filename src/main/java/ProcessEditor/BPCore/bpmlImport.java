/*
 * Represents an import element of a package, holding a namespace and a location. The node
 * constructor first builds the object under its parent, so the tag is set, and then reads the
 * attributes through FromBPML. ToBPML writes the same two attributes back onto the element built
 * by the base class. CopyBPMLProperties copies them only between objects of the exact same class.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlImport extends bpmlBaseObject {
    private String m_location;
    private String m_namespace;

    public bpmlImport() { 
        this.m_location = null;
        this.m_namespace = null;
        super.set_strTag(TagNames.Import); 
    }

    public bpmlImport(bpmlPackage parent) {
        super(parent);
        this.m_location = null;
        this.m_namespace = null;
        super.set_strTag(TagNames.Import);
    }

    public bpmlImport(XmlNode node, bpmlPackage parent) {
        this(parent);
        this.FromBPML(node);
    }

    public void CopyBPMLProperties(bpmlBaseObject source_obj) {
        // Runtime classes must match exactly. For a different class, nothing is copied, not even
        // the base properties.
        if (Type.GetType(this.getClass().getName()).Equals(Type.GetType(source_obj.getClass().getName()))) {
            super.CopyBPMLProperties(source_obj);
            this.m_namespace = ((bpmlImport)source_obj).m_namespace;
            this.m_location = ((bpmlImport)source_obj).m_location;
        }
    }
    
    public void FromBPML(XmlNode node) {
        super.FromBPML(node);
        IEnumerator attrs = node.get_Attributes().GetEnumerator();
        // Attributes are matched by local name, so a prefix doesn't matter. Other attributes are
        // ignored, and a repeated attribute overwrites the earlier value.
        while ( attrs.MoveNext() ) {
            XmlAttribute attr = (XmlAttribute)attrs.get_Current();
            if ( TagNames.NameSpace.equals(attr.get_LocalName()) ) { this.set_Namespace(attr.get_Value()); }
            else if ( TagNames.Location.equals(attr.get_LocalName()) ) { this.set_location(attr.get_Value()); }
        }
    }

    @Override
    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlElement element = (XmlElement)super.ToBPML(dom);
        // The namespace is written whenever it is non-null, even if empty. The location is written
        // only when it is non-empty.
        if ( this.get_Namespace() != null )
            element.SetAttribute(TagNames.NameSpace, this.get_Namespace());
        if ( this.get_location() != null && !"".equals(this.get_location()) )
            element.SetAttribute(TagNames.Location, this.get_location());
        return element;
        
    }
    public String get_documentation() { return super.get_documentation(); }
    public void set_documentation(String value) { super.set_documentation(value); }
    public String get_location() { return this.m_location; }

    public void set_location(String value) {
        this.m_location = value; 
    }
    public String get_name() { return super.get_name(); }
    public void set_name(String value) { super.set_name(value); }
    public String get_Namespace() { return this.m_namespace; }
    public void set_Namespace(String value) { this.m_namespace = value; }
}
