/*
 * Turns XML comments that wrap BPML markup back into real elements. UnCommentNode parses a
 * comment's text as XML, tagging the result with an is-comment attribute. At level 0 it does this
 * for each direct child of the given node. Deeper descendants are not visited.
 */
package ProcessEditor.BPCore;

import clr.System.StringStaticWrapper;

import system.Xml.XmlDocument;
import system.Xml.XmlNode;

public class CommentNode
{
    /**
     * A comment whose text holds "bpml:" followed later by a space or newline becomes the root
     * element of a freshly parsed document. Any other node, or a comment that fails to parse,
     * comes back unchanged.
     */
    public static XmlNode UnCommentNode(XmlNode node, Integer level)
    {
        // 8 is the comment node type
        if(node.get_NodeType() == 8)
        {
            String innerXml = node.get_InnerText();
            Integer iMark = innerXml.indexOf("bpml:");
            if(iMark > -1)
            {
                // The space after the first "bpml:" ends the tag name. For "<bpml:process
                // name=\"p\"/>" that is index 13, so the attributes are inserted right after
                // "<bpml:process".
                Integer iSpace = innerXml.indexOf(" ",iMark);
                if(iSpace<0)
                    iSpace = innerXml.indexOf("\n", (iMark));
                if(iSpace>-1)
                {
                    // The bpml namespace declaration is added only when the text lacks one, so the
                    // attribute is never declared twice.
                    if(innerXml.indexOf("xmlns:bpml") < 0)
                        innerXml = StringStaticWrapper.Insert(innerXml, iSpace,
                            " " + "xmlns:bpml=\"" + "http://www.bpmi.org/2003/BPML/process" + "\""  + " " + 
                             TagNames.IsComment + "=\"true\"");
                    else
                    innerXml = StringStaticWrapper.Insert(innerXml, iSpace,
                        " " + TagNames.IsComment + "=\"true\" ");
                    XmlDocument commentDoc = new XmlDocument();
                    try
                    {
                        commentDoc.LoadXml(innerXml);
                    }

                    catch (Exception e)
                    {
                       return node;
                    }

                    return  commentDoc.get_DocumentElement();
                }
            }

        }
        //first node
        if (level == 0)
        {
            Integer i = 0;
            while (i < node.get_ChildNodes().get_Count())
            {
                XmlNode child = node.get_ChildNodes().Item(i);
                XmlNode newChild = CommentNode.UnCommentNode(child, (1));
                // A changed node type means the comment was turned into an element; unconverted
                // comments stay as they are.
                if(child.get_NodeType() != newChild.get_NodeType())
                    node.ReplaceChild(newChild,child);
                i++;
            }
        }


        return node;
    }
}
