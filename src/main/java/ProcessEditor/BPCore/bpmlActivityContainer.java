package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

/** 
 * This class is the base class for all activities that have an activity list
 */

public class bpmlActivityContainer extends bpmlActivity 
{
	/**
	 * Created in every constructor, so it is never null.
	 */
	private bpmlActivitiesList m_activities;

	//All types of containers can have a context
	protected bpmlContext m_context = null;

	public bpmlActivityContainer()
	{
		m_activities = new bpmlActivitiesList();
	}

	
	public bpmlActivityContainer(bpmlPackage pack)
	{
		super(pack);
		m_activities = new bpmlActivitiesList();
	}

	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		if(Type.GetType(super.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))){

			//Copy the base class
			super.CopyBPMLProperties(obj);

			//Copy the context						
			if(((bpmlActivityContainer)obj).get_context()!=null){
				// The context is copied into a new object owned by this container, so source and
				// copy share no context.
				m_context = new bpmlContext(this.get_package(), this);
				m_context.CopyBPMLProperties(((bpmlActivityContainer)obj).get_context());
			}

			//Copy the activities
			IEnumerator objEnum = ((bpmlActivityContainer)obj).m_activities.GetEnumerator();
			while(objEnum.MoveNext()){
				// Each activity is rebuilt through GetByObj and registered both in the list and as
				// a base child, keeping the two in step.
				bpmlActivity activity = bpmlActivity.GetByObj((bpmlActivity)objEnum.get_Current(), this.get_package());
				m_activities.Add(activity);
				super.AddChild(activity);
			}
		}

	}



	
	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
	}

	
	/**
	 * Insert a new activity before the specified activity for this process object
	 */

	public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj)
	{
		// The base is updated first, then the list, so both hold the activity in the same place.
		super.InsertActivity(newObj, beforeObj);

		//Insert before the given activity, or append if it isn't in the list
		Integer index = get_activities().IndexOf(beforeObj);
		// A negative index means beforeObj is not in the list, so the activity goes at the end.
		if (index >= 0)
			get_activities().Insert(index, newObj);
		else
			get_activities().Add(newObj);		  
	}

	/**
	 * Remove the activity from the process object
	 */

	public void RemoveActivity(bpmlBaseObject obj)
	{
		super.RemoveActivity(obj);

		// Remove the activity from the list
		get_activities().Remove(obj);
	}

	
	
	/**
	 * Write to bpml
	 */

	public XmlNode ToBPML(XmlDocument dom[])
	{
		return super.ToBPML(dom);
	}

	
	
	/**
	 * Check that there is at least one activity, then validate the base
	 */

	public Boolean Validate()
	{
		// No activities is reported by throwing, not by returning false. The message comes from
		// the "ExNoActivities" resource.
		if (get_activities().get_Count() == 0)
			throw new system.Exception(bpmlResourceLocator.get_Instance().GetResourceString("ExNoActivities"));

		//Validate the peer
		return super.Validate();
	}

	public bpmlActivitiesList get_activities()
	{
		return this.m_activities;
	}

	public bpmlContext get_context()
	{
		return this.m_context;
	}
	public void set_context(bpmlContext value)
	{
		this.m_context = value;
	}

	/**
	 *  Empty when the base, the context and the activity list are all empty.
	 */

	public Boolean get_IsEmpty()
	{
		Boolean isEmpty = super.get_IsEmpty();

		// A null context counts as empty.
		if (isEmpty)
			if (m_context != null) 
				isEmpty = m_context.get_IsEmpty(); 

		if (isEmpty)
			isEmpty = m_activities.get_Count() == 0;
		return isEmpty;
	}

}
