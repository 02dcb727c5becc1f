package ProcessEditor.BPCore;

import java.util.Objects;
import system.ClrBoolean;
import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/** 
 Process (graph of activites executed in order) 
*/
public class bpmlProcess extends bpmlActivityContainer
{

    private String m_correlation = null;
    private Boolean m_disabled = false;
    private bpmlEvent m_event;
    private bpmlParameters m_parameters;
    private bpmlCompensation m_compensation;
    /**
     * Persistent and disabled default to false and are written only when true.
     */
    private Boolean m_persistent = false;

    /** 
    Initialize a new instance of the process
    */
    public bpmlProcess()
    {

        super.set_strTag(TagNames.Process);
        // Every part is created here even without a package, because get_IsEmpty dereferences them
        // all without null checks.
        super.m_context = new bpmlContext();
        this.m_event = new bpmlEvent();
        this.m_parameters = new bpmlParameters();
        this.m_compensation = new bpmlCompensation();
    }

    /** 
    Initialize a new instance of the process
    */
    public bpmlProcess(bpmlPackage pack)
    {
        super(pack);
        super.set_strTag("process");

        // The two primitives are the 50x50 start and end event shapes drawn for the process.
        super.set_FirstPrimitive(new PresentationPrimitive(this));
        Size tamano = new Size();
        tamano.__Ctor__(50, 50);
        super.get_FirstPrimitive().set_PrimitiveSize(tamano);
        super.get_FirstPrimitive().SetSVGFormResource("StartEvent");

        super.set_SecondPrimitive(new PresentationPrimitive(this));
        tamano = new Size();
        tamano.__Ctor__(50, 50);
        super.get_SecondPrimitive().set_PrimitiveSize(tamano);
        super.get_SecondPrimitive().SetSVGFormResource("EndEvent");

        // The context is bound to this process; subprocesses live in the context, not in the
        // activity list.
        super.m_context = new bpmlContext(pack, this);
        this.m_event = new bpmlEvent(pack);
        this.m_parameters = new bpmlParameters(pack);
        this.m_compensation = new bpmlCompensation(pack);

    }

    /** 
    Initialize a new instance of a process in the package <param name="pack">Package used as parent of the process</param>
    <param name="node">XML Node containing the information about the process.</param>
    */
    public bpmlProcess(XmlNode node,bpmlPackage pack) 
    {

        // Runs first so the primitives and default parts exist before FromBPML replaces or fills
        // them.
        this(pack);

        this.FromBPML(node);

    }

    /** 
    Initialize the activity from an XML BPML formatted node
    <param name="node">XML Node containing the information about the activity.</param>
    */
    @Override
    public void FromBPML(XmlNode node) {

        super.FromBPML(node);

        IEnumerator attributesEnumerator = node.get_Attributes().GetEnumerator();
        while (attributesEnumerator.MoveNext()){
            XmlAttribute attribute = ((XmlAttribute)(attributesEnumerator.get_Current()));
            if (TagNames.Name.equals(attribute.get_LocalName())) this.set_name(attribute.get_Value());
            if (TagNames.Correlation.equals(attribute.get_LocalName())) this.set_correlation(attribute.get_Value());
            // ToBPML writes these flags lowercase, so a saved process reads back with the same
            // values.
            if (TagNames.Persistent.equals(attribute.get_LocalName())) this.set_persistent(ClrBoolean.Parse(attribute.get_Value()));
            if (TagNames.Disabled.equals(attribute.get_LocalName())) this.set_disabled(ClrBoolean.Parse(attribute.get_Value()));


        }

        IEnumerator nodesEnumerator = node.get_ChildNodes().GetEnumerator();
        while (nodesEnumerator.MoveNext()){
            XmlNode child = ((XmlNode)(nodesEnumerator.get_Current()));

            if (TagNames.Documentation.equals(child.get_LocalName())) this.set_documentation(super.GetTextFromNode(child));
            else if (TagNames.Event.equals(child.get_LocalName())) this.set_Event(new bpmlEvent(child,this.get_package()));
            else if (TagNames.Parameters.equals(child.get_LocalName())) this.set_parameters(new bpmlParameters(child,this.get_package()));
            else if (TagNames.Context.equals(child.get_LocalName())) { 
				// The context is filled in place rather than replaced, so it stays bound to this
				// process.
				if (this.get_context() != null) 
				this.get_context().FromBPML(child); 
			}
            else if (TagNames.Compensation.equals(child.get_LocalName())) this.set_compensation(new bpmlCompensation(child,this.get_package()));
            else{
                                    // Unknown tags are tried as activities first; other elements
                                    // are kept as generic objects so ToBPML writes them back.
                                    // Text, comments and whitespace are dropped.
                                    bpmlActivity act = bpmlActivity.GetByTag(child, this.get_package());
                                    if (act != null) {
                                    super.get_activities().Add(act);
					super.AddChild(act);
                                    }
                                    else {
                                        if (child instanceof XmlElement) {
                                            bpmlGenericObject go = new bpmlGenericObject(child, this.get_package(), this);                                        
                                            super.get_activities().Add(go);
                                        }
                                    }
                                
            }
        }

    }

    @Override
    public String GetExpressionForWorkflow() {
        // A process without a name gives "", never null.
        return this.get_name()==null?"":this.get_name();
    }

    /** 
    Get the name of all the processes included in the current one
    <param name="arrProcess">List where the names of the processes will be included</param>
    */
    public void GetSubprocess(ArrayList[] arrProcess)
    {
        // Depth first: descendants are added before their parent, and a name already in the list
        // is skipped. Only arrProcess[0] is used. Needs a context, since get_subprocesses returns
        // null without one.
        for (IEnumerator itProcess = this.get_subprocesses().GetEnumerator();itProcess.MoveNext();){
            bpmlProcess process = ((bpmlProcess)(itProcess.get_Current()));
            process.GetSubprocess(arrProcess);
            if (!arrProcess[0].Contains(process.get_name())) arrProcess[0].Add(process.get_name());

        }
    }

    /** 
    Get the key of all the processes included in the current one
    <param name="arrProcess">List where the key of the processes will be included</param>
    */
    public void GetSubprocessKeys(ArrayList[] arrProcess)
    {
        // This process's own key comes first, then each subprocess's key before its descendants';
        // duplicate keys are skipped.
        if (!arrProcess[0].Contains(super.get_SearchKey())) arrProcess[0].Add(super.get_SearchKey());
        for (IEnumerator itProcess = this.get_subprocesses().GetEnumerator();itProcess.MoveNext();){
            bpmlProcess process = ((bpmlProcess)(itProcess.get_Current()));
            process.GetSubprocessKeys(arrProcess);
            if (!arrProcess[0].Contains(process.get_SearchKey())) arrProcess[0].Add(process.get_SearchKey());

        }
    }

    /** 
    Insert a new activity in the list
    <param name="newObj">Activity to be added</param>
    <param name="beforeObj">Activity located before the new one</param>
    */
    @Override
    public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
    {
        // Subprocesses go into the context, created on demand, and are appended; beforeObj is
        // ignored for them.
        if (newObj instanceof bpmlProcess) {
            if (this.get_context() == null) this.set_context(new bpmlContext(this.get_package(), this));
            this.get_context().InsertActivity(newObj, null);
        }
        else super.InsertActivity(newObj, beforeObj);

    }

    /** 
    Remove an activity form the list
    <param name="obj">Activity to be removed</param>
    */
    @Override
    public void RemoveActivity(bpmlBaseObject obj)
    {
        // Assumes a context exists; InsertActivity creates one when a subprocess is added.
        if (obj instanceof bpmlProcess) this.get_context().RemoveActivity(obj);
        else super.RemoveActivity(obj);
    }

    /** 
    Generate the BPML representation of the object
    <param name="dom">DOM XML document containing the object</param>
    */
    @Override
    public XmlNode ToBPML(XmlDocument[] dom) {
        // Children are written in a fixed order: event, parameters, context, activities, then
        // compensation. FromBPML accepts them in any order. Empty parts are left out.
        XmlNode ret = super.ToBPML(dom);
        XmlElement element = (XmlElement)ret;

        // Only null is skipped; a correlation of "" is still written.
        if (this.get_correlation() != null) element.SetAttribute(TagNames.Correlation, this.get_correlation());

        if (this.get_persistent()) element.SetAttribute(TagNames.Persistent, this.get_persistent().toString().toLowerCase());
        if (this.get_disabled()) element.SetAttribute(TagNames.Disabled, this.get_disabled().toString().toLowerCase());

        if (this.get_Event() != null && !this.get_Event().get_IsEmpty()) {
            XmlNode node = this.get_Event().ToBPML(dom);
            element.AppendChild(node);

        }

        if (this.get_parameters() != null && !this.get_parameters().get_IsEmpty()) {
            XmlNode node = this.get_parameters().ToBPML(dom);
            element.AppendChild(node);

        }

        if (this.get_context() != null && !this.get_context().get_IsEmpty()) {
            XmlNode node = this.get_context().ToBPML(dom);
            element.AppendChild(node);

        }

        // Generic objects read from unknown elements are in this list, so they are written back
        // out too.
        for (IEnumerator itActivity = super.get_activities().GetEnumerator();itActivity.MoveNext();){
            bpmlBaseObject obj = ((bpmlBaseObject)(itActivity.get_Current()));
            XmlNode node = obj.ToBPML(dom);
            element.AppendChild(node);
        }

        if (this.get_compensation() != null && !this.get_compensation().get_IsEmpty()) {
            XmlNode node = this.get_compensation().ToBPML(dom);
            element.AppendChild(node);
        }

        return element;
    }

    @Override
    public Boolean Validate() {

        // The start event's activity must name one of the activities before the first container
        // activity. Objects.equals lets a null event activity match an activity with no name.
        Boolean containsActivity = false;
        for (IEnumerator itActivities = super.get_activities().GetEnumerator();itActivities.MoveNext();){
            bpmlActivity activity = (bpmlActivity)(itActivities.get_Current());

            // The search stops at the first container activity
            if (activity instanceof bpmlActivityContainer) break;
            if (Objects.equals(this.get_Event().get_activity(), activity.get_name())) {
                containsActivity = true;
                break;
            }
        }

        // The event check runs before the empty check, so its message is reported first.
        if (!containsActivity) throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString1Arg("ExIncorrectActivity", this.get_Event().get_activity()));

        if (this.get_IsEmpty()) throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExEmptyProcess"));

        return super.Validate();

    }

    /** 
    Compensation activity of the process
    */
    public bpmlCompensation get_compensation()
    {
        return this.m_compensation;
    }
    public void set_compensation(bpmlCompensation value)
    {
        this.m_compensation = value;
    }

    /** 
    Correlation of the process
    */
    public String get_correlation()
    {
        return this.m_correlation;
    }
    public void set_correlation(String value)
    {
        this.m_correlation = value;
    }

    /** 
    Flag indicating if the process is disabled
    */
    public Boolean get_disabled()
    {
        return this.m_disabled;
    }
    public void set_disabled(Boolean value)
    {
        this.m_disabled = value;
    }

    /** 
    Event of the process
    */
    public bpmlEvent get_Event()
    {
        return this.m_event;
    }
    public void set_Event(bpmlEvent value)
    {
        this.m_event = value;
    }

    /** 
    Return true or false depending if the process has to be included in the BPML 
    */
    @Override
    public Boolean get_IsEmpty()
    {
        // The process is empty only if the base object and every part are empty. Each check runs
        // only while the result is still true. The event, parameters, context and compensation
        // must not be null.
        Boolean isEmpty = super.get_IsEmpty();
        if (isEmpty) isEmpty = (this.m_correlation == null || "".equals(this.m_correlation));
        if (isEmpty) isEmpty = this.m_event.get_IsEmpty();
        if (isEmpty) isEmpty = this.m_parameters.get_IsEmpty();
        if (isEmpty) isEmpty = super.m_context.get_IsEmpty();
        if (isEmpty) isEmpty = this.m_compensation.get_IsEmpty();

        return isEmpty;
    }

    /** 
    Parameters of the process
    */
    public bpmlParameters get_parameters()
    {
        return this.m_parameters;
    }
    public void set_parameters(bpmlParameters value)
    {
        this.m_parameters = value;
    }

    /** 
    Flag indicating if the process is persistent
    */
    public Boolean get_persistent()
    {
        return this.m_persistent;
    }
    public void set_persistent(Boolean value)
    {
        this.m_persistent = value;
    }

    /** 
    List containing the processes (bpmlProcess)
    */
    public bpmlProcessesList get_subprocesses()
    {
        // Returns null when the process has no context.
        if (this.get_context() != null) return this.get_context().get_processes();
        else return null;

    }
}
