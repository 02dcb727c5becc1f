/*
 * Represents a BPML empty activity, a step that does nothing but is still drawn and serialized.
 * The package constructor gives it a 50 by 50 shape using the Empty SVG resource, and FromBPML
 * adds only the name attribute and documentation text on top of what the base reads.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Xml.XmlAttribute;
import system.Xml.XmlNode;

public class bpmlEmpty extends bpmlActivity
{        

    public bpmlEmpty()
    {
        super.set_strTag(TagNames.Empty);
    }
    
    public bpmlEmpty(bpmlPackage pack)
    {
    	super(pack);
    	super.set_strTag(TagNames.Empty);
    
    	super.set_FirstPrimitive(new PresentationPrimitive(this));
    	Size sz = new Size();
    	sz.__Ctor__(50,50);
    	super.get_FirstPrimitive().set_PrimitiveSize(sz);
    	super.get_FirstPrimitive().SetSVGFormResource("Empty");
    }

    /**
     * Runs the package constructor first so the presentation primitive exists before parsing.
     */
    public bpmlEmpty(XmlNode node, bpmlPackage pack)
    {
    	this(pack);
    	FromBPML(node);
    }

    @Override
    public void FromBPML(XmlNode node)
    {
    	super.FromBPML(node);
    
    	for(IEnumerator iter = node.get_Attributes().GetEnumerator(); iter.MoveNext();)
        {
    		XmlAttribute attr = (XmlAttribute)iter.get_Current();
    		if (TagNames.Name.equals(attr.get_LocalName()))
            {
                set_name(attr.get_Value());
            }
        }
        
    	for(IEnumerator iter = node.get_ChildNodes().GetEnumerator(); iter.MoveNext();)
    	{
    		XmlNode n = (XmlNode)iter.get_Current();
    		// Only direct documentation children are read; a later one overwrites an earlier one.
    		if (TagNames.Documentation.equals(n.get_LocalName()))
            {
                set_documentation(GetTextFromNode(n));
            }
    	}
    }     
}
