/*
 * Looks up localized strings by name from one shared ResourceManager and can format them with one
 * or two arguments.
 */
package ProcessEditor.BPCore;

import system.Reflection.Assembly;
import system.Resources.ResourceManager;

//
//	Helper class for getting strings from the resource manager, capable of
//	formatting results
//
public class bpmlResourceLocator {

	private static bpmlResourceLocator _Instance;
	
	private static system.Resources.ResourceManager rm;
	private static Object _ClassLockFlag = new Object();
	

	private bpmlResourceLocator() 
	{
	
		
	}


	/**
	 * Lazily creates the single instance; the second null check inside the lock stops two racing
	 * threads from each building one.
	 */
	public static bpmlResourceLocator get_Instance() {
		if (_Instance == null)
			synchronized (_ClassLockFlag) {
				if (_Instance == null)
					_Instance = new bpmlResourceLocator();
			}
		return _Instance;
	}
	
	static {
		// Runs once when the class loads and reads the ProcessEditor.BPCore.Default resources from
		// the executing assembly.
		rm = new ResourceManager("ProcessEditor.BPCore.Default", Assembly.GetExecutingAssembly());
	}
	
	
	public String GetResourceString(String resName) 
		{
			
		// A null name returns null without touching the manager.
		if (resName == null) return null;
		return GetString(resName);
			
		}


	/**
	 * The resource text serves as a java.util.Formatter pattern, so its placeholders must use that
	 * syntax, such as %s.
	 */
	public String GetResourceString1Arg(String resName, Object arg1) 
	{
	
	if (resName == null) return null;
	String format = GetString(resName);
	return String.format(format, arg1);
	
	}


	public String GetResourceString2Arg(String resName, Object arg1, Object arg2) 
	{
	
	if (resName == null) return null;
	String format = GetString(resName);
	return String.format(format, arg1,arg2);
	
	}


	private String GetString(String resName)
	{
		
	String rs = null;
	try {
			rs = rm.GetString(resName);
		} finally {
		// Always release down-level resources
		rm.ReleaseAllResources();
		}
	return rs;
	
	}

}
