/*
 * Models a synchronisation activity that waits on a named signal, with an abort flag, an optional
 * condition and a list of action inputs. Objects are read from a BPML element by FromBPML and
 * written back by ToBPML. Validate checks that the signal is declared in the context of a process
 * or a direct subprocess in the package before deferring to the base check. HasLinkedProperty and
 * RenameLinkedProperty share one reference form, a dollar sign, the TNS prefix, a colon and the
 * property name, matched against the inputs and the condition.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.ClrBoolean;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSynch extends bpmlActivity
{
    /**
     * Starts as true in both constructors.
     */
    private Boolean m_abort;
    private String m_condition;
    private bpmlActionInputList m_inputs;
    private String m_signal;

    public bpmlSynch() {
        super();
        m_signal = null;
        m_abort = true;
        m_condition = null;
        m_inputs = new bpmlActionInputList();
        super.set_strTag(TagNames.Synch);
    }

    public bpmlSynch(bpmlPackage pack) {
        super(pack);
        m_signal = null;
        m_abort = true;
        m_condition = null;
        m_inputs = new bpmlActionInputList();
        super.set_strTag(TagNames.Synch);

        // Unlike the no-argument constructor, this one sets up both drawing primitives.
        super.set_FirstPrimitive(new PresentationPrimitive(this));
        Size sz = new Size();
        sz.__Ctor__(75, 75);
        super.get_FirstPrimitive().set_PrimitiveSize(sz);
        super.get_FirstPrimitive().SetSVGFormResource("ParallelGateway");
        super.set_SecondPrimitive(new PresentationPrimitive(this));
        Size size2 = new Size();
        size2.__Ctor__(75, 75);
        super.get_SecondPrimitive().set_PrimitiveSize(size2);
        super.get_SecondPrimitive().SetSVGFormResource("LinkIntermediateEvent");
    }

    public bpmlSynch(XmlNode node, bpmlPackage pack) {
        this(pack);
        FromBPML(node);
    }

    public void CopyBPMLProperties(bpmlBaseObject obj) {
        // Copies only when obj has exactly this object's runtime class (super.getClass() still
        // reports it); otherwise nothing, not even the base properties, is copied.
        if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
        {
            super.CopyBPMLProperties(obj);
            m_signal = ((bpmlSynch)obj).m_signal;
            m_abort = ((bpmlSynch)obj).m_abort;
            m_condition = ((bpmlSynch)obj).m_condition;
            // Each input is copied into a new bpmlActionInput and appended, so inputs already in
            // this object stay in place.
            for (IEnumerator enumerator = ((bpmlSynch)obj).m_inputs.GetEnumerator(); enumerator.MoveNext(); )
            {
                Object current = enumerator.get_Current();
                bpmlActionInput input = new bpmlActionInput(get_package());
                input.CopyBPMLProperties((bpmlActionInput)current);
                m_inputs.Add(input);
            }
        }
    }

    private Boolean FindInContext(bpmlProcess proc, String sigName) {
        for (IEnumerator enumerator = proc.get_context().get_signals().GetEnumerator(); enumerator.MoveNext(); )
        {
            bpmlSignal signal = (bpmlSignal)enumerator.get_Current();
            if (Objects.equals(signal.get_name(), sigName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches every process of the package and each of its direct subprocesses, one level deep,
     * returning true on the first context signal whose name equals sigName; a null sigName matches
     * only a signal whose name is also null.
     */
    private Boolean FindSignal(String sigName) {
        for (IEnumerator enumerator = get_package().get_processes().GetEnumerator(); enumerator.MoveNext(); )
        {
            bpmlProcess proc = (bpmlProcess)enumerator.get_Current();
            if (FindInContext(proc, sigName)) {
                return true;
            }
            for (IEnumerator enumerator2 = proc.get_subprocesses().GetEnumerator(); enumerator2.MoveNext(); )
            {
                if (FindInContext((bpmlProcess)enumerator2.get_Current(), sigName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void FromBPML(XmlNode node) {
        super.FromBPML(node);

        for (IEnumerator enumerator = node.get_Attributes().GetEnumerator(); enumerator.MoveNext(); )
        {
            XmlAttribute attr = (XmlAttribute)enumerator.get_Current();
            if (TagNames.Name.equals(attr.get_LocalName())) {
                set_name(attr.get_Value());
                continue;
            }
            if (TagNames.Signal.equals(attr.get_LocalName())) {
                set_signal(attr.get_Value());
                continue;
            }
            if (TagNames.Abort.equals(attr.get_LocalName()))
            {
                set_abort(ClrBoolean.Parse(attr.get_Value()));
                continue;
            }
        }

        // A context child is not handled here, and input children are appended to the existing
        // input list in document order.
        for (IEnumerator enumerator2 = node.get_ChildNodes().GetEnumerator(); enumerator2.MoveNext(); )
        {
            XmlNode node2 = (XmlNode)enumerator2.get_Current();
            if (TagNames.Documentation.equals(node2.get_LocalName())) {
                set_documentation(super.GetTextFromNode(node2));
                continue;
            }
            if (TagNames.Condition.equals(node2.get_LocalName())) {
                set_condition(super.GetTextFromNode(node2));
                continue;
            }
            if (TagNames.Input.equals(node2.get_LocalName()))
            {
                bpmlActionInput input = new bpmlActionInput(node2, get_package());
                get_inputs().Add(input);
            }
        }
    }

    /**
     * Joins the tag and the signal with one space, treating null as empty; a tag T with no signal
     * gives "T " with a trailing space.
     */
    public String GetExpressionForWorkflow() {
        String strTag;
        if (super.get_strTag() == null) {
            strTag = "";
        } else {
            strTag = super.get_strTag();
        }
        
        String signal;
        if (get_signal() == null) {
            signal = "";
        } else {
            signal = get_signal();
        }
        return (strTag + " " + signal);
    }

    public Boolean HasLinkedProperty(String OldPropertyName) {
        // An input links to the property when its property name equals it or its xpath is exactly
        // the reference form; the condition instead is searched as a substring, so for property
        // Amount a condition holding the reference to AmountDue also counts.
        for (Integer i = 0; i < get_inputs().get_Count(); i++)
        {
            bpmlActionInput input = get_inputs().get_Item(i);
            if (Objects.equals(input.get_property(), OldPropertyName)) {
                return true;
            }
            if (("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(input.get_xpath())) {
                return true;
            }
        }
        return ((m_condition == null) ? false : (m_condition.indexOf("$" + Helpers.prefix_TNS + ":" + OldPropertyName) > -1));
    }

    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName) {
        for (Integer i = 0; i < get_inputs().get_Count(); i++)
        {
            bpmlActionInput input = get_inputs().get_Item(i);
            if (Objects.equals(input.get_property(), OldPropertyName)) {
                input.set_property(NewPropertyName);
            }
            if (("$" + Helpers.prefix_TNS + ":" + OldPropertyName).equals(input.get_xpath())) {
                input.set_xpath("$" + Helpers.prefix_TNS + ":" + NewPropertyName);
            }
        }
        // String.replace swaps every occurrence of the reference in the condition, including where
        // it is the start of a longer name.
        if ((m_condition != null) && (m_condition.length() > 0)) {
            m_condition = m_condition.replace("$" + Helpers.prefix_TNS + ":" + OldPropertyName, "$" + Helpers.prefix_TNS + ":" + NewPropertyName);
        }
    }

    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlElement element = (XmlElement)super.ToBPML(dom);
		
        // Signal is omitted when null, but abort is always written, as "true" or "false".
        if (get_signal() != null) {
            element.SetAttribute(TagNames.Signal, get_signal());
        }
        element.SetAttribute(TagNames.Abort, get_abort().toString().toLowerCase());
        if (get_condition() != null) {
            // The condition goes through the base helper with the first document of dom; inputs
            // follow as child elements in list order.
            super.SetConditionNode(dom[0], element, get_condition());
        }
		
        for (IEnumerator enumerator = get_inputs().GetEnumerator(); enumerator.MoveNext(); )
        {
            bpmlActionInput input = (bpmlActionInput)enumerator.get_Current();
            XmlNode newChild = input.ToBPML(dom);
            element.AppendChild(newChild);
        }
        return element;
    }

    public Boolean Validate() {
       // A signal not found by FindSignal raises an exception whose message is the ExNoSignal
       // resource filled with the signal name, so a null signal fails unless some signal is also
       // unnamed.
       if (!FindSignal(get_signal())) {
            throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExNoSignal", get_signal()));
        }
        return super.Validate();
    }

   
    public Boolean get_abort() {
        return m_abort;
    }

    public void set_abort(Boolean value) {
        m_abort = value;
    }

    public String get_condition() {
        return m_condition;
    }

    public void set_condition(String value) {
        m_condition = value;
    }

    public bpmlActionInputList get_inputs() {
        return m_inputs;
    }

    public Boolean get_IsEmpty() {
        // Empty only when the base is empty, signal and condition are null or empty, and every
        // input is empty; with no inputs that last test passes, and the loop returns false at the
        // first non-empty input.
        Boolean isEmpty = super.get_IsEmpty();
        if (isEmpty) {
            isEmpty = ((m_signal == null) || ("".equals(m_signal))) && ((m_condition == null) || ("".equals(m_condition)));
            if (isEmpty) {
                for (IEnumerator enumerator = m_inputs.GetEnumerator(); enumerator.MoveNext(); )
                {
                    bpmlActionInput inp = (bpmlActionInput)enumerator.get_Current();
                    isEmpty = inp.get_IsEmpty();
                    if (!isEmpty) {
                        return isEmpty;
                    }
                }
            }
        }
        return isEmpty;
    }

    public String get_signal() {
        return m_signal;
    }

    public void set_signal(String value) {
        m_signal = value;
    }

    
}
