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
		bpmlActivity activity = null;
		if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlAction")
			activity = new bpmlAction(pack);
		else
			if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlAssign")
				activity = new bpmlAssign(pack);
			else
				if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlCall")
					activity = new bpmlCall(pack);
				else
					if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlCompensate")
						activity = new bpmlCompensate(pack);
					else
						if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlComment")
							activity = new bpmlComment(pack);
						else
							if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlDelay")
								activity = new bpmlDelay(pack);
							else
								if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlEmpty")
									activity = new bpmlEmpty(pack);
								else
									if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlFault")
										activity = new bpmlFault(pack);
									else
										if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlRaise")
											activity = new bpmlRaise(pack);
										else
											if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlSpawn")
												activity = new bpmlSpawn(pack);
											else
												if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlSynch")
													activity = new bpmlSynch(pack);
												else
													if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlAll")
														activity = new bpmlAll(pack);
													else
														if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlChoice")
															activity = new bpmlChoice(pack);
														else
															if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlForeach")
																activity = new bpmlForeach(pack);
															else
																if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlSequence")
																	activity = new bpmlSequence(pack);
																else
																	if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlSwitch")
																		activity = new bpmlSwitch(pack);
																	else
																		if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlUntil")
																			activity = new bpmlUntil(pack);
																		else
																			if (Type.GetType(obj.getClass().getName()).get_Name() == "bpmlWhile")
																				activity = new bpmlWhile(pack);

		activity.CopyBPMLProperties(obj);
		return activity;
	}

	/**
	 *  Used to cast to the correct activity type
	 */
	public static bpmlActivity GetByTag(XmlNode node, bpmlPackage pack)
	{
		bpmlActivity activity = null;
		if (node.get_LocalName()== "action")
			return new bpmlAction(node, pack);
		else
			if (node.get_LocalName()== "assign")
				return new bpmlAssign(node, pack);
			else
				if (node.get_LocalName()== "call")
					return new bpmlCall(node, pack);
				else
					if (node.get_LocalName() == "case")
						return new bpmlSwitchCase(node, pack);
					else
						if (node.get_LocalName() == "commentlib")
						{
							activity = new bpmlComment(pack);
							((bpmlComment)activity).LoadBPMLLib(node);
							return activity;
						}
						else
							if (node.get_LocalName() == "compensate")
								return new bpmlCompensate(node, pack);
							else
								if (node.get_LocalName()== "default")
									return new bpmlSwitchDefault(node, pack);
								else
									if (node.get_LocalName()== "delay")
										return new bpmlDelay(node, pack);
									else
										if (node.get_LocalName()== "empty")
											return new bpmlEmpty(node, pack);
										else
											if (node.get_LocalName()== "event")
												return new bpmlChoiceEvent(node, pack);
											else
												if (node.get_LocalName()== "fault")
													return new bpmlFault(node, pack);
												else
													if (node.get_LocalName()== "raise")
														return new bpmlRaise(node, pack);
													else
														if (node.get_LocalName()== "process")
														{
															return new bpmlProcess(node, pack);
														}
														else
															if (node.get_LocalName()== "spawn")
																return new bpmlSpawn(node, pack);
															else
																if (node.get_LocalName()== "synch")
																	return new bpmlSynch(node, pack);
																else
																	if (node.get_LocalName()== "all")
																		return new bpmlAll(node, pack);
																	else
																		if (node.get_LocalName()== "choice")
																			return new bpmlChoice(node, pack);
																		else
																			if (node.get_LocalName()== "foreach")
																				return new bpmlForeach(node, pack);
																			else
																				if (node.get_LocalName()== "sequence")
																					return new bpmlSequence(node, pack);
																				else
																					if (node.get_LocalName()== "switch")
																						return new bpmlSwitch(node, pack);
																					else
																						if (node.get_LocalName()== "until")
																							return new bpmlUntil(node, pack);
																						else
																							if (node.get_LocalName()== "while")
																								return new bpmlWhile(node, pack);
																							
																							//Comments can be used to comment out an activity, so uncomment the node to find the activity inside it.
																							else
																								if(node.get_LocalName()== "#comment"){
																									XmlNode actNode = CommentNode.UnCommentNode(node, 0);

																									if(actNode.get_LocalName() == "#comment"){
																										return new bpmlComment(node, pack);
																									}else{
																										return bpmlActivity.GetByTag(actNode, pack);
																									}
																								}
																								return activity;
	}

	
	
	/**
	 * Write to bpml
	 */

	public XmlNode ToBPML(XmlDocument dom[])
	{
		XmlDocument _dom[] = new XmlDocument[1];
		_dom[0] = dom[0];
		XmlNode node = super.ToBPML(_dom);
		dom[0] = _dom[0];

		return (XmlNode)node;
	}


}
