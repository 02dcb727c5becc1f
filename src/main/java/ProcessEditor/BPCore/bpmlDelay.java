/*
 * Represents a BPML delay activity, a timer step that waits either for a duration or until an
 * instant, both held as strings. The package constructor sets up a 50 by 50 presentation shape
 * drawn from the TimerIntermediateEvent SVG resource. The XML constructor then reads attributes
 * and documentation through FromBPML, and ToBPML writes the two timing attributes back only when
 * they hold text.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlDelay extends bpmlActivity
{
        
    private String m_duration = null;
    private String m_instant = null;

    /**
     * Sets only the tag; no presentation primitive is created, unlike the package constructor.
     */
    public bpmlDelay()
    {
        super.set_strTag(TagNames.Delay);
    }
    
    public bpmlDelay(bpmlPackage pack)
    {
        super(pack);
        super.set_strTag(TagNames.Delay);

        super.set_FirstPrimitive(new PresentationPrimitive(this));
        Size sz = new Size();
        sz.__Ctor__(50,50);
        super.get_FirstPrimitive().set_PrimitiveSize(sz);
        super.get_FirstPrimitive().SetSVGFormResource("TimerIntermediateEvent");
    }

    /**
     * Calls the package constructor first so the presentation primitive exists before FromBPML
     * fills the fields.
     */
    public bpmlDelay(XmlNode node, bpmlPackage pack)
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
    	// Copies only when both objects share the exact runtime class; the two strings are shared
    	// as references, which is enough because String is immutable.
    	if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
    	{
            super.CopyBPMLProperties(obj);
            
            m_duration = ((bpmlDelay)obj).m_duration;
            m_instant = ((bpmlDelay)obj).m_instant;
    	}
    }
    
    @Override
    public void FromBPML(XmlNode node)
    {
        super.FromBPML(node);
    
        // Attributes other than name, duration and instant are ignored here.
        for(IEnumerator iter = node.get_Attributes().GetEnumerator(); iter.MoveNext();)
        {
        	XmlAttribute attr = (XmlAttribute)iter.get_Current();
            if (TagNames.Name.equals(attr.get_LocalName()))
            {
                set_name(attr.get_Value());
            }
            else if (TagNames.Duration.equals(attr.get_LocalName()))
            {
                set_duration(attr.get_Value());
            }
            else if (TagNames.Instant.equals(attr.get_LocalName()))
            {
                set_instant(attr.get_Value());
            }
        }
        
    	for(IEnumerator iter = node.get_ChildNodes().GetEnumerator(); iter.MoveNext();)
        {
    		XmlNode n = (XmlNode)iter.get_Current();
            if (TagNames.Documentation.equals(n.get_LocalName()))
            {
                set_documentation(GetTextFromNode(n));
            }            
        }
    }
    
    
    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
    {
 
        XmlNode ret = super.ToBPML(dom);
    
        XmlElement xe = (XmlElement)ret;
        
        // Null and empty values are both left out, matching how get_IsEmpty treats them as unset.
        if (get_duration() != null && !"".equals(get_duration()))
        {
            xe.SetAttribute("duration", get_duration());
        }
        if (get_instant() != null && !"".equals(get_instant()))
        {
            xe.SetAttribute("instant", get_instant());
        }
        
        return xe;
    }
    
    
    @Override
    public Boolean Validate()
    {
        // Throws rather than returning false when the delay is empty, that is when the base
        // reports empty and neither duration nor instant holds text; otherwise the base result is
        // returned.
        if (get_IsEmpty())
        {
            throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExDelayEmpty"));
        }
        //At least one of duration or instant
        //must be assigned.
        return super.Validate();
    }
    
    /**
     * Duration property
     */
    public String get_duration()
    {
        return m_duration;
    }
    public void set_duration(String value)
    {
        m_duration = value;
    }
    
	/**
	 * Instant property
	 */
	public String get_instant()
    {
		return m_instant;
    }
	public void set_instant(String value)
    {
        m_instant = value;
    }
       
    
    /**
     * Returns true if all the fields harboring information
     * are empty strings
     */
    @Override
    public Boolean get_IsEmpty()
    {
        // An empty string counts the same as null, so a delay with duration "" and no instant is
        // still empty.
        Boolean ret = super.get_IsEmpty();
        if (ret)
        {
            ret = (m_duration == null || "".equals(m_duration)) && 
                      (m_instant == null || "".equals(m_instant));
        }
        return ret;
    }
    
}//bpmlDelay
