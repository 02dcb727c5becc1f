package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/** 
 Output parameter with a code expression 
*/
public class bpmlParametersOutput extends bpmlBaseObject
{ 
    /**
     * Stays null until a code attribute is read or set; null and "" are both treated as no code.
     */
    private String m_code = null;

    /** 
    Initialize a new parameter
    */
    public bpmlParametersOutput()
    {
        // Without a package the tag is still set, so ToBPML writes an "output" element.
        super.set_strTag(TagNames.Output);
    }/** 
    Initialize a new parameter
    <param name="pack">Package parent of the parameter</param>
    */
    public bpmlParametersOutput(bpmlPackage pack)
    {
        super(pack);
		super.set_strTag(TagNames.Output);
	}
    /** 
    Initialize a new parameter from an XML document
    <param name="node">Node of the parameter in the XML document</param>
    <param name="pack">Package parent of the parmater</param>
    */
    public bpmlParametersOutput(XmlNode node,bpmlPackage pack) 
    {
        this(pack);
        this.FromBPML(node);

    }

    /** 
    Copy the attributes of the parameter to another one
    <param name="obj">Object whose values will be set in the current one</param>
    */
    @Override
    public void CopyBPMLProperties(bpmlBaseObject obj)
    {
        // Copies only when both objects have the same runtime class; any other object is ignored
        // without error.
        if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
        {
            super.CopyBPMLProperties(obj);
            this.m_code = ((bpmlParametersOutput)obj).m_code;

        }

    }

    /** 
    Initialize the parameter from an XML BPML formatted node
    <param name="node">XML Node containing the information about the parameter</param>
    */
    @Override
    public void FromBPML(XmlNode node) {
        super.FromBPML(node);

        IEnumerator attributesEnumerator = node.get_Attributes().GetEnumerator();
        while (attributesEnumerator.MoveNext()){
            XmlAttribute attribute = ((XmlAttribute)(attributesEnumerator.get_Current()));

            // Only the name and code attributes are read here; any other attribute is left to the
            // base class.
            if (TagNames.Name.equals(attribute.get_LocalName())) this.set_name(attribute.get_Value());
            else if (TagNames.Code.equals(attribute.get_LocalName())) this.set_code(attribute.get_Value());


        }

    }

    /** 
    Generate the BPML representation of the object
    <param name="dom">DOM XML document containing the object</param>
    */
    @Override
    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlElement element = (XmlElement)super.ToBPML(dom);
        // Null and "" are both left out of the output, so a code of "" reads back as null.
        if (this.get_code() != null && !"".equals(this.get_code())) element.SetAttribute(TagNames.Code, this.get_code());

        return element;
    }

    /** 
    Expression assigned to the code of the parameter
    */
    public String get_code()
    {
        return this.m_code;
    }
    public void set_code(String value)
    {
        this.m_code = value;
    }

    /** 
    Documentation of the parameter
    */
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
    Return true or false depending if the parameter has to be included in the BPML 
    */
    @Override
    public Boolean get_IsEmpty()
    {
        Boolean isEmpty = super.get_IsEmpty();
        // The parameter is empty only when the base object is empty and it has no code.
        if (isEmpty) isEmpty = (this.m_code == null || "".equals(this.m_code));

        return isEmpty;
    }
}
