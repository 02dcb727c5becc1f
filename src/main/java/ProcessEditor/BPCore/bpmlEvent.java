/*
 * Represents a BPML event element holding the name of an activity and an exclusive flag. FromBPML
 * reads both from attributes after the base parse, ToBPML writes them back, and CopyBPMLProperties
 * copies them between objects of the identical class. The exclusive flag does not count toward
 * get_IsEmpty, which looks only at the base fields and the activity name.
 */
package ProcessEditor.BPCore;

import system.ClrBoolean;
import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlEvent extends bpmlBaseObject
{
    private String m_activity;
    /**
     * Defaults to false in both constructors, so ToBPML writes exclusive as false when the source
     * had no such attribute.
     */
    private Boolean m_exclusive = false;
    
    public bpmlEvent()
    {
        m_activity = null;
        m_exclusive = false;
        super.set_strTag(TagNames.Event);
    }
    
    public bpmlEvent(bpmlPackage pack)
    {
        super(pack);        
        m_activity = null;
        m_exclusive = false;
        super.set_strTag(TagNames.Event);
    }
    
    public bpmlEvent(XmlNode node, bpmlPackage pack)
    {
    	this(pack);
        FromBPML(node);
    }
    
    /**
     * Copies the common BPML properties of all the BPML objects
     */
    @Override
    public void CopyBPMLProperties(bpmlBaseObject obj)
    {       
    	// Copies only between objects of the identical runtime class; otherwise the call does
    	// nothing.
    	if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
        {
            super.CopyBPMLProperties(obj);
            
            m_activity = ((bpmlEvent)obj).m_activity;
            m_exclusive = ((bpmlEvent)obj).m_exclusive;
        }
    }
    
    @Override
    public void FromBPML(XmlNode node)
    {
    	super.FromBPML(node);
        for(IEnumerator iter = node.get_Attributes().GetEnumerator(); iter.MoveNext();)
        {
        	XmlAttribute attr = (XmlAttribute)iter.get_Current();
            if (TagNames.Activity.equals(attr.get_LocalName()))
            {
                set_activity(attr.get_Value());
            }            
            else if (TagNames.Exclusive.equals(attr.get_LocalName()))
            {
                // The attribute text is converted with ClrBoolean.Parse, and ToBPML writes the
                // flag back in lowercase.
                set_exclusive(ClrBoolean.Parse(attr.get_Value()));
            }
        }    	
    }
    
    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
    {
        XmlNode ret = super.ToBPML(dom);
        XmlElement xe = (XmlElement)ret;
        
        // A null activity is left out, but an empty string is still written as an empty attribute.
        if (get_activity() != null)
        {
            xe.SetAttribute(TagNames.Activity, get_activity());
        }
        // Always written, lowercased so that a true value becomes the text true.
        xe.SetAttribute(TagNames.Exclusive, get_exclusive().toString().toLowerCase());
        
        return xe;
    }
    
    
    /**
     * Activity property
     */
    public String get_activity() 
    {
        return m_activity;
    }
    public void set_activity(String value) 
    {
        m_activity = value;
    }

    @Override
    public String get_documentation()
    {
        return super.get_documentation();
    }
    @Override
    public void set_documentation(String value)
    {
        super.set_documentation(value);
    }
    
    /**
     * Exclusive property
     */
    public Boolean get_exclusive() 
    {
        return m_exclusive;
    }
    public void set_exclusive(Boolean value) 
    {
        m_exclusive=value;
    }    
    
    /**
     * Returns true if all the fields harboring information
     * are empty strings
     */
    @Override
    public Boolean get_IsEmpty()
    {
        Boolean ret = super.get_IsEmpty();
        if (ret)
        {
            // Only the activity name is tested; an event with exclusive set to true but no
            // activity still counts as empty when the base does.
            ret = (m_activity == null || "".equals(m_activity));            
        }
        return ret;
    }
    
    @Override
    public String get_name() 
            {
                // Reads and writes the base field directly instead of going through the base
                // accessors.
                return super.m_name;
            }
            @Override
            public void set_name(String value) 
            {
                super.m_name = value;
            }
}
