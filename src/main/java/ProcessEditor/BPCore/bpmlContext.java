/*
 * Models a BPML context element that groups properties, schedules, signals, exceptions, nested
 * processes and an optional faults block for an enclosing activity container. FromBPML fills the
 * typed lists from child XML elements and also registers each parsed object as a child through the
 * base class. ToBPML writes the lists back in a fixed order after the base element.
 * CopyBPMLProperties rebuilds every list entry into this instance, and the property and signal
 * helpers let callers list, find, check and rename property names, including references inside
 * signal conditions. InsertActivity and RemoveActivity keep the processes list in step with the
 * base activity list.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlContext extends bpmlBaseObject
{
	/**
	 * Set only by the two-argument constructor or set_ActivityContainer; it stays null after the
	 * no-argument constructor.
	 */
	private bpmlActivityContainer m_ActivityContainer;
    public bpmlExceptionsList m_exceptions = new bpmlExceptionsList();
    /**
     * Null after the no-argument constructor, which is why get_IsEmpty and ToBPML test it for null
     * before use.
     */
    private bpmlFaults m_faults;
    private bpmlProcessesList m_processes = new bpmlProcessesList();
    private bpmlPropertiesList m_properties = new bpmlPropertiesList();
    private bpmlSchedulesList m_schedules = new bpmlSchedulesList();
    private bpmlSignalsList m_signals = new bpmlSignalsList();      
        
    /**
     * Leaves both the faults block and the activity container null; only the tag is set.
     */
    public bpmlContext()
    {
        m_faults = null;
        m_ActivityContainer = null;
        super.set_strTag(TagNames.Context);
    }
        
    /**
     * Unlike the no-argument form, this creates an empty faults object bound to the package, so
     * ToBPML and get_IsEmpty see a non-null but possibly empty faults block.
     */
    public bpmlContext(bpmlPackage pack, bpmlActivityContainer ac)
    {
        super(pack); 
        m_faults = null;
        m_ActivityContainer = null;
        super.set_strTag(TagNames.Context);
        m_ActivityContainer = ac;
        m_faults = new bpmlFaults(pack);
    }
        
    /**
     * Copies the common BPML properties of all the BPML objects
     */
    @Override
    public void CopyBPMLProperties(bpmlBaseObject obj)
    {                    
    	// Copies nothing unless both objects have exactly the same runtime class. Each source
    	// entry is rebuilt against this object's package and appended to the existing list, so
    	// entries already present stay and a second call adds a second set of copies.
    	if (Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName())))
    	{
    		super.CopyBPMLProperties(obj);            
            for (IEnumerator iter = ((bpmlContext)obj).m_properties.GetEnumerator(); iter.MoveNext(); )
            {
                Object elem = iter.get_Current();
                // Properties receive this context as their owner, while the other copies receive
                // only the package.
                bpmlProperty np = new bpmlProperty(((bpmlProperty)elem).get_PropertyDescription(), get_package(), this);
                np.CopyBPMLProperties((bpmlProperty)elem);
                m_properties.Add(np);
            }
            
            for (IEnumerator iter = ((bpmlContext)obj).m_schedules.GetEnumerator(); iter.MoveNext(); )
            {
                Object elem = iter.get_Current();
                bpmlSchedule ns = new bpmlSchedule(get_package());
                ns.CopyBPMLProperties((bpmlSchedule)elem);
                m_schedules.Add(ns);
            }
            
            for (IEnumerator iter = ((bpmlContext)obj).get_exceptions().GetEnumerator(); iter.MoveNext(); )
            {
                Object elem = iter.get_Current();
                bpmlException nexc = new bpmlException(get_package());
                nexc.CopyBPMLProperties((bpmlException)elem);
                get_exceptions().Add(nexc);
            }
            
            for (IEnumerator iter = ((bpmlContext)obj).m_processes.GetEnumerator(); iter.MoveNext(); )
            {
                Object elem = iter.get_Current();
                bpmlProcess np = new bpmlProcess(get_package());
                np.CopyBPMLProperties((bpmlProcess)elem);
                m_processes.Add(np);
            }
            
            for (IEnumerator iter = ((bpmlContext)obj).m_signals.GetEnumerator(); iter.MoveNext(); )
            {
                Object elem = iter.get_Current();
                bpmlSignal ns = new bpmlSignal(get_package());
                ns.CopyBPMLProperties((bpmlSignal)elem);
                m_signals.Add(ns);
            }
            
            // Faults are copied only when the source has them; when it has none, this object's own
            // faults are left as they were.
            if (((bpmlContext)obj).m_faults != null)
            {
                m_faults = new bpmlFaults(get_package());
                m_faults.CopyBPMLProperties(((bpmlContext)obj).get_faults());
            }
    	}
    }
        
    @Override
    public void FromBPML(XmlNode node)
    {
        super.FromBPML(node);
        // Only direct child elements are examined; each recognized local name creates an object
        // that goes both into its typed list and into the base child collection, and unrecognized
        // names are ignored.
        for (IEnumerator iter = node.get_ChildNodes().GetEnumerator(); iter.MoveNext(); )
        {
        	XmlNode elem = (XmlNode)iter.get_Current();
            if (TagNames.Exception.equals(elem.get_LocalName()))
            {
                bpmlException exception = new bpmlException(elem, get_package());
                get_exceptions().Add(exception);
                super.AddChild(exception);
            }
            else if (TagNames.Process.equals(elem.get_LocalName()))
            {
                bpmlProcess process = new bpmlProcess(elem, get_package());
                get_processes().Add(process);
                super.AddChild(process);
            }
            else if (TagNames.Property.equals(elem.get_LocalName()))
            {
                bpmlProperty property = new bpmlProperty(elem, get_package(), this);
                get_properties().Add(property);
                super.AddChild(property);
            }
            else if (TagNames.Schedule.equals(elem.get_LocalName()))
            {
                bpmlSchedule schedule = new bpmlSchedule(elem, get_package());
                get_schedules().Add(schedule);
                super.AddChild(schedule);
            }
            else if (TagNames.Signal.equals(elem.get_LocalName()))
            {
                bpmlSignal signal = new bpmlSignal(elem, get_package());
                // Signals get this context set as parent here, whereas properties receive it
                // through their constructor.
                signal.set_Parent(this);
                get_signals().Add(signal);
                super.AddChild(signal);
            }
            else if (TagNames.Faults.equals(elem.get_LocalName()))
            {
                // A later Faults element replaces an earlier one in the field, while both stay
                // registered as children.
                set_faults(new bpmlFaults(elem, get_package()));
                super.AddChild(get_faults());
            }
        }
    }
        
    /**
     * Adds the search keys of all processes it contains to the list
     */
    @Override
    public void GetProcessKeyList(ArrayList[] list)
    {            
        // list is a one-element array used as an in-out parameter, so list[0] must already hold an
        // ArrayList. A key already present is not added again, so two processes sharing a search
        // key yield one entry.
        for (IEnumerator iter = m_processes.GetEnumerator(); iter.MoveNext(); )
        {
        	bpmlProcess p = (bpmlProcess)iter.get_Current();
            if (!list[0].Contains(p.get_SearchKey()))
            {
                list[0].Add(p.get_SearchKey());
            }
        }            
    }
        
    /**
     * Adds the names of all processes it contains to the list
     */
    @Override
    public void GetProcessList(ArrayList[] list)
    {            
    	// Same in-out convention as GetProcessKeyList, but keyed on process names; a name already
    	// in list[0] is not added twice.
    	for (IEnumerator iter = m_processes.GetEnumerator(); iter.MoveNext(); )
        {
        	bpmlProcess p = (bpmlProcess)iter.get_Current();
        	if (!list[0].Contains(p.get_name()))
        	{
        		list[0].Add(p.get_name());
        	}
        }            
    }
    
    /**
     * Returns the property with the specified name
     */
    @Override
    public bpmlProperty GetProperty(String propertyName)
    {
    	// Returns the first property in list order whose name matches; Objects.equals lets a null
    	// name match a null argument, and the result is null when nothing matches.
    	for (IEnumerator iter = m_properties.GetEnumerator(); iter.MoveNext(); )
        {
    		bpmlProperty p = (bpmlProperty)iter.get_Current();
            if (Objects.equals(p.get_name(), propertyName))
            {
                return p;
            }
        }
            
        return null;
    }
     
    /**
     * Adds the names of all properties it contains to the list
     */
    @Override
    public void GetPropertyList(ArrayList[] list, Boolean AddImplicitProps)
    {            
    	// Adds each property name to list[0], skipping names already present there.
    	for (IEnumerator iter = m_properties.GetEnumerator(); iter.MoveNext(); )
        {
        	bpmlProperty p = (bpmlProperty)iter.get_Current();
        	if (!list[0].Contains(p.get_name()))
        	{
        		list[0].Add(p.get_name());
        	}
        }
    }
    
    /**
     * Checks if the passed property name is being used by any
     * of the signals that it has
     */
    @Override
    public Boolean HasLinkedProperty(String OldPropertyName)
    {
    	// Returns true at the first signal whose source either names the property directly or
    	// mentions it in its condition as a dollar sign, Helpers.prefix_TNS, a colon and the
    	// property name; signals without a source are skipped.
    	for (Integer i = 0; i < get_signals().get_Count(); i++)
    	{
    		bpmlSignal s = get_signals().get_Item(i);
    		if (s.get_source() != null)
    		{
    			if (Objects.equals(s.get_source().get_property(), OldPropertyName))
    			{
    				return true;
    			}
    		}
     
    		// The condition is checked independently of the property field above, so a signal can
    		// be reported through either path.
    		if (s.get_source() != null && s.get_source().get_condition() != null)
    		{
    			if (s.get_source().get_condition().indexOf(("$" + Helpers.prefix_TNS + ":" + OldPropertyName)) > - 1)
    			{
    				return true;
    			}
    		}
    	}
            
        return false;
    }
        
    /**
     * Inserts the activity and, if it is a process, adds it to
     * the processes list as well.
     */
    @Override
    public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
    {
    	// The base class does the insertion; a process is also appended to the processes list so
    	// ToBPML, GetProcessList and CopyBPMLProperties see it.
    	super.InsertActivity(newObj, beforeObj);
        if (newObj instanceof bpmlProcess)
        {
            //Add the process to the processes list too
            get_processes().Add(newObj);
        }
    }
        
    @Override
    public void RemoveActivity(bpmlBaseObject obj)
    {
    	// After the base removal a process is also taken out of the processes list, so ToBPML no
    	// longer writes it.
    	super.RemoveActivity(obj);
        if (obj instanceof bpmlProcess)
        {
            //Remove the process from the processes list too
            get_processes().Remove(obj);
        }
    }
        
    /**
     * Renames a property among all its signals
     */
    @Override
    public void RenameLinkedProperty(String OldPropertyName, String NewPropertyName)
    {
    	// A null or empty old name changes nothing. Otherwise each signal source naming the old
    	// property is repointed, and every occurrence in a non-empty condition of the token made
    	// of a dollar sign, Helpers.prefix_TNS, a colon and the old name is replaced by the same
    	// token built from the new name.
    	if (OldPropertyName != null && OldPropertyName.length() != 0)
    	{
    		for (Integer i = 0; i < get_signals().get_Count(); i++)
    		{
    			bpmlSignal s = get_signals().get_Item(i);
    			if (s.get_source() != null)
    			{
    				if (Objects.equals(s.get_source().get_property(), OldPropertyName))
    				{
    					s.get_source().set_property(NewPropertyName);
    				}
    			}
    			// Runs even when the property field was just renamed, so one source can have both
    			// its property and its condition updated in the same pass.
    			if (s.get_source() != null && s.get_source().get_condition() != null && s.get_source().get_condition().length() > 0)
    			{
    				s.get_source().set_condition(s.get_source().get_condition().replace(("$" + Helpers.prefix_TNS + ":" + OldPropertyName), ("$" + Helpers.prefix_TNS + ":" + NewPropertyName)));
    			}
    		}
    	}
    }
    
    @Override
    public XmlNode ToBPML(XmlDocument[] dom)
    {
        // The base call creates the element; child elements are then appended in the fixed order
        // properties, schedules, signals, exceptions, processes, faults, regardless of the order
        // in which they were read.
        XmlNode ret = super.ToBPML(dom);
        XmlElement xe =(XmlElement)ret;
    
            //Write the properties
            for (IEnumerator iter = get_properties().GetEnumerator(); iter.MoveNext(); )
            {
            	bpmlProperty p = (bpmlProperty)iter.get_Current();
                XmlNode xnod = p.ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            //Write the schedules
            for (IEnumerator iter = get_schedules().GetEnumerator(); iter.MoveNext(); )
            {
                bpmlSchedule s = (bpmlSchedule)iter.get_Current();
                XmlNode xnod = s.ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            //Write the signals
            for (IEnumerator iter = get_signals().GetEnumerator(); iter.MoveNext(); )
            {
                bpmlSignal s = (bpmlSignal)iter.get_Current();
                XmlNode xnod = s.ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            //Write the exceptions
            for (IEnumerator iter = get_exceptions().GetEnumerator(); iter.MoveNext(); )
            {
            	bpmlException pe = (bpmlException)iter.get_Current();
                XmlNode xnod = pe.ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            //Write the processes
            for (IEnumerator iter = get_processes().GetEnumerator(); iter.MoveNext(); )
            {
                bpmlProcess p = (bpmlProcess)iter.get_Current();
                XmlNode xnod = p.ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            //Only if faults is not null and it is not empty, then write it
            if (get_faults() != null && get_faults().get_IsEmpty() == false)
            {
                XmlNode xnod = get_faults().ToBPML(dom);
                xe.AppendChild(xnod);
            }
    
            return xe;
    }
        
    public bpmlActivityContainer get_ActivityContainer()
    {
        return m_ActivityContainer;
    }
    public void set_ActivityContainer(bpmlActivityContainer value)
    {
        m_ActivityContainer = value;
    }
        
    //Properties
    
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
        
    public bpmlExceptionsList get_exceptions()
    {
        return m_exceptions;
    }
    
    public bpmlFaults get_faults()
    {
        return m_faults;
    }
    public void set_faults(bpmlFaults value)
    {
        m_faults = value;
    }
        
    /**
     * Returns true if all the fields harboring information
     * are empty strings
     */
    @Override
    public Boolean get_IsEmpty()
    {
        // Starts from the base result and stops at the first collection holding a non-empty entry.
        // Empty lists count as empty, and a null faults object counts as empty just like one that
        // reports itself empty.
        Boolean ret = super.get_IsEmpty();
        if (ret)
        {
        	if (ret)
            {
                for (IEnumerator iter = get_properties().GetEnumerator(); iter.MoveNext(); )
                {
                	bpmlProperty p = (bpmlProperty)iter.get_Current();
                    if ((ret = p.get_IsEmpty()) == false)
                        break;
                }
            }
        	if (ret)
            {
                for (IEnumerator iter = get_schedules().GetEnumerator(); iter.MoveNext(); )
                {
                	bpmlSchedule s = (bpmlSchedule)iter.get_Current();
                    if ((ret = s.get_IsEmpty()) == false)
                        break;
                }
            }
        	if (ret)
            {
                for (IEnumerator iter = get_exceptions().GetEnumerator(); iter.MoveNext(); )
                {
                	bpmlException pe = (bpmlException)iter.get_Current();
                    if ((ret = pe.get_IsEmpty()) == false)
                        break;
                }
            }
        	if (ret)
            {
                for (IEnumerator iter = get_processes().GetEnumerator(); iter.MoveNext(); )
                {
                    bpmlProcess p = (bpmlProcess)iter.get_Current();
                    if ((ret = p.get_IsEmpty()) == false)
                        break;
                }
            }
        	if (ret)
            {
                for (IEnumerator iter = get_signals().GetEnumerator(); iter.MoveNext(); )
                {
                    bpmlSignal s = (bpmlSignal)iter.get_Current();
                    if ((ret = s.get_IsEmpty()) == false)
                        break;
                }
            }
        	if (ret)
            {
                ret = m_faults == null || m_faults.get_IsEmpty();
            }
        }
        return ret; 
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
    
    /**
     * Returns the live list rather than a copy, so entries added through it change what ToBPML
     * writes.
     */
    public bpmlProcessesList get_processes()
    {
        return m_processes;
    }
    
    public bpmlPropertiesList get_properties()
    {
        return m_properties;
    }
    
    public bpmlSchedulesList get_schedules()
    {
        return m_schedules;
    }
    
    public bpmlSignalsList get_signals()
    {
        return m_signals;
    }    
}
