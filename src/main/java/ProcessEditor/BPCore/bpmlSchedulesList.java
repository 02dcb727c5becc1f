/*
 * Narrows bpmlGenericArrayList to bpmlSchedule items, casting on read, and labels each index with
 * the schedule's name and its process.
 */
package ProcessEditor.BPCore;

//
//	A useful wrapper for implementing strong typed arrays in derived classes
//
public class bpmlSchedulesList extends bpmlGenericArrayList {

	
	protected String GetPropertyName(Integer index) 
		{
		
		String rname = this.get_Item(index).get_name();

		// Null or empty names fall back to the fixed label "schedule".
		if (rname != null && rname.length() > 0) 

            {
			return rname;
            }
			
        return "schedule";
		
		} 


	protected String GetPropertyValue(Integer index) 
		{
		
		bpmlSchedule asched = this.get_Item(index); 
		return TagNames.Process + "=" + asched.get_process();
		
		}


	public bpmlSchedule get_Item(Integer AIndex) {
		
		// A stored item that is not a bpmlSchedule makes this cast throw.
		return (bpmlSchedule) super.get_Item(AIndex);
	
	}
	
	
	public void set_Item(Integer AIndex, bpmlSchedule item) {
		        
		super.set_Item(AIndex, item);
	
	}

}
