/*
 * Base type for activities, holding two static factories that produce concrete activity objects.
 * GetByObj takes an existing activity, creates an empty instance of the class with the same simple
 * name under the given package, and fills it through CopyBPMLProperties. bpmlActivityContainer
 * uses it this way to copy its child activities one by one. GetByTag maps an XML element's local
 * name to the class built from that node, including the switch case, switch default and choice
 * event parts. It also unwraps XML comments that hold a commented-out activity and dispatches on
 * the result. FromBPML and ToBPML only delegate to the base object.
 */
package ProcessEditor.BPCore;

import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

/** 
 * This is the base class for all Activities
 */

public class bpmlActivity extends bpmlBaseObject 
{

	public bpmlActivity()
	{
	}

	
	public bpmlActivity(bpmlPackage pack)
	{
	super (pack);
	}

 
	
	
	/**
	 *  Read bpml into member variables
	 */

	public void FromBPML(XmlNode node)
	{
		super.FromBPML(node);
	}

  
	
	
	/**
	 *  Used to cast to the correct activity type
	 */

	public static bpmlActivity GetByObj(bpmlActivity obj, bpmlPackage pack)
	{
		// Stays null unless one of the class names listed below matches.
		bpmlActivity activity = null;
		// Matching uses the simple class name only, so only the exact names listed here are
		// recognised, and the new instance starts empty with the given package.
		if ("bpmlAction".equals(Type.GetType(obj.getClass().getName()).get_Name()))
			activity = new bpmlAction(pack);
		else
			if ("bpmlAssign".equals(Type.GetType(obj.getClass().getName()).get_Name()))
				activity = new bpmlAssign(pack);
			else
				if ("bpmlCall".equals(Type.GetType(obj.getClass().getName()).get_Name()))
					activity = new bpmlCall(pack);
				else
					if ("bpmlCompensate".equals(Type.GetType(obj.getClass().getName()).get_Name()))
						activity = new bpmlCompensate(pack);
					else
						if ("bpmlComment".equals(Type.GetType(obj.getClass().getName()).get_Name()))
							activity = new bpmlComment(pack);
						else
							if ("bpmlDelay".equals(Type.GetType(obj.getClass().getName()).get_Name()))
								activity = new bpmlDelay(pack);
							else
								if ("bpmlEmpty".equals(Type.GetType(obj.getClass().getName()).get_Name()))
									activity = new bpmlEmpty(pack);
								else
									if ("bpmlFault".equals(Type.GetType(obj.getClass().getName()).get_Name()))
										activity = new bpmlFault(pack);
									else
										if ("bpmlRaise".equals(Type.GetType(obj.getClass().getName()).get_Name()))
											activity = new bpmlRaise(pack);
										else
											if ("bpmlSpawn".equals(Type.GetType(obj.getClass().getName()).get_Name()))
												activity = new bpmlSpawn(pack);
											else
												if ("bpmlSynch".equals(Type.GetType(obj.getClass().getName()).get_Name()))
													activity = new bpmlSynch(pack);
												else
													if ("bpmlAll".equals(Type.GetType(obj.getClass().getName()).get_Name()))
														activity = new bpmlAll(pack);
													else
														if ("bpmlChoice".equals(Type.GetType(obj.getClass().getName()).get_Name()))
															activity = new bpmlChoice(pack);
														else
															if ("bpmlForeach".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																activity = new bpmlForeach(pack);
															else
																if ("bpmlSequence".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																	activity = new bpmlSequence(pack);
																else
																	if ("bpmlSwitch".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																		activity = new bpmlSwitch(pack);
																	else
																		if ("bpmlUntil".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																			activity = new bpmlUntil(pack);
																		else
																			if ("bpmlWhile".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																				activity = new bpmlWhile(pack);
																			else
																				if ("bpmlProcess".equals(Type.GetType(obj.getClass().getName()).get_Name()))
																					activity = new bpmlProcess(pack);

		// bpmlActivityContainer.CopyBPMLProperties, for example, copies only when obj has the same
		// runtime class as the new instance, and it then copies nested activities by calling this
		// method again for each one.
		activity.CopyBPMLProperties(obj);
		return activity;
	}

	/**
	 *  Used to cast to the correct activity type
	 */
	public static bpmlActivity GetByTag(XmlNode node, bpmlPackage pack)
	{
		// Returned as null by the final return when the node's local name matches none of the
		// cases.
		bpmlActivity activity = null;
		// Matching is on the local name, so an element prefix does not matter; case, default and
		// event nodes produce switch-case, switch-default and choice-event objects rather than
		// standalone activities.
		if ("action".equals(node.get_LocalName()))
			return new bpmlAction(node, pack);
		else
			if ("assign".equals(node.get_LocalName()))
				return new bpmlAssign(node, pack);
			else
				if ("call".equals(node.get_LocalName()))
					return new bpmlCall(node, pack);
				else
					if ("case".equals(node.get_LocalName()))
						return new bpmlSwitchCase(node, pack);
					else
						if ("commentlib".equals(node.get_LocalName()))
						{
							// commentlib nodes are loaded through LoadBPMLLib on a fresh comment
							// instead of through a node constructor, so they follow a different
							// loading path from the other tags.
							activity = new bpmlComment(pack);
							((bpmlComment)activity).LoadBPMLLib(node);
							return activity;
						}
						else
							if ("compensate".equals(node.get_LocalName()))
								return new bpmlCompensate(node, pack);
							else
								if ("default".equals(node.get_LocalName()))
									return new bpmlSwitchDefault(node, pack);
								else
									if ("delay".equals(node.get_LocalName()))
										return new bpmlDelay(node, pack);
									else
										if ("empty".equals(node.get_LocalName()))
											return new bpmlEmpty(node, pack);
										else
											if ("event".equals(node.get_LocalName()))
												return new bpmlChoiceEvent(node, pack);
											else
												if ("fault".equals(node.get_LocalName()))
													return new bpmlFault(node, pack);
												else
													if ("raise".equals(node.get_LocalName()))
														return new bpmlRaise(node, pack);
													else
														if ("process".equals(node.get_LocalName()))
														{
															return new bpmlProcess(node, pack);
														}
														else
															if ("spawn".equals(node.get_LocalName()))
																return new bpmlSpawn(node, pack);
															else
																if ("synch".equals(node.get_LocalName()))
																	return new bpmlSynch(node, pack);
																else
																	if ("all".equals(node.get_LocalName()))
																		return new bpmlAll(node, pack);
																	else
																		if ("choice".equals(node.get_LocalName()))
																			return new bpmlChoice(node, pack);
																		else
																			if ("foreach".equals(node.get_LocalName()))
																				return new bpmlForeach(node, pack);
																			else
																				if ("sequence".equals(node.get_LocalName()))
																					return new bpmlSequence(node, pack);
																				else
																					if ("switch".equals(node.get_LocalName()))
																						return new bpmlSwitch(node, pack);
																					else
																						if ("until".equals(node.get_LocalName()))
																							return new bpmlUntil(node, pack);
																						else
																							if ("while".equals(node.get_LocalName()))
																								return new bpmlWhile(node, pack);
																							
																							//Comments can be used to comment out an activity, so uncomment the node to find the activity inside it.
																							else
																								if("#comment".equals(node.get_LocalName())){
																									// The XML comment is unwrapped with UnCommentNode.
																									// If the result is still a comment, the original
																									// node becomes a plain bpmlComment. Otherwise the
																									// unwrapped node is dispatched again through this
																									// method, so a commented-out sequence element comes
																									// back as a bpmlSequence.
																									XmlNode actNode = CommentNode.UnCommentNode(node, 0);

																									if("#comment".equals(actNode.get_LocalName())){
																										return new bpmlComment(node, pack);
																									}else{
																										return bpmlActivity.GetByTag(actNode, pack);
																									}
																								}
																								// Reached for any local name not matched above,
																								// which gives null.
																								return activity;
	}

	
	
	/**
	 * Write to bpml
	 */

	public XmlNode ToBPML(XmlDocument dom[])
	{
		return super.ToBPML(dom);
	}


}
