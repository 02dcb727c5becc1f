/*
 * Represents a process comment, stored either as a native XML comment node or, in library form, as
 * a bpml:commentlib element whose text attribute holds the content. FromBPML takes the node's
 * value when it is given a comment node and otherwise defers to the base reader. ToBPML always
 * produces an XML comment.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

public class bpmlComment extends bpmlActivity
{
	private String m_text = null;

    public bpmlComment()
	{
		super.set_strTag(TagNames.Comment);
	}

    public bpmlComment(bpmlPackage pack)
		//
		// Fill primitives information
		//
	{
		super(pack);
		super.set_strTag(TagNames.Comment);
		super.set_FirstPrimitive(new PresentationPrimitive(this));
			Size size = new Size();
			size.__Ctor__(50,50);
			super.get_FirstPrimitive().set_PrimitiveSize(size);
		super.get_FirstPrimitive().SetSVGFormResource("Comment");
		//
		// End of primitives information
		//
	}

    public bpmlComment(XmlNode node, bpmlPackage pack)
	{
		this(pack);

		FromBPML(node);
	}

    @Override
    public void FromBPML(XmlNode node)
	{
		// node type 8 is an XML comment
		if (node.get_NodeType() != 8)
		{
			super.FromBPML(node);
		}
		else
		{
			set_text(node.get_Value());
		}
	}

    public void LoadBPMLLib(XmlNode node)
	{
		// If the node has no "text" attribute, the stored text becomes the empty string.
		String commentText = "";
		IEnumerator attributes = node.get_Attributes().GetEnumerator();
		while(attributes.MoveNext())
		{
			XmlAttribute attrib = (XmlAttribute)attributes.get_Current();
			if ("text".equals(attrib.get_Name()))
			{
				commentText = attrib.get_Value();
				break;
			}
		}
		set_text(commentText);
	}

    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
	{
		// dom[0] serves as the document that creates the new comment node.
		return dom[0].CreateComment(get_text());
	}

    public String ToBPMLStringLib()
	{
		// The ampersand is escaped first so the entities added by the later replacements are not
		// escaped again. For example, a<b"c becomes a&lt;b&quot;c.
		return "<bpml:commentlib text=\"" + get_text().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "\" xmlns:bpml=\"http://www.bpmi.org/2003/BPML/process\" />";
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
    @Override
    public String get_name()
    {
        return super.get_name();
    }
    @Override
    public void set_name(String value)
    {
        super.set_name(value);
    }

    public String get_text()
    {
        return m_text;
    }

    public void set_text(String value)
    {
        // Rewrites the comment delimiters so the text can sit inside an XML comment. For example,
        // "a-->b" becomes "a---b" and "<!--x" becomes "!!--x".
        m_text = value.replace("<!--","!!--").replace("-->","---");
    }
}
