/*
 * Models a BPML action activity: its operation, port type, correlation, locate and role strings,
 * its action type, and lists of inputs, outputs and nested activities. An action is filled from a
 * BPML element by FromBPML, from a WSDL operation by ActionFromWsdl, or from another action by
 * CopyBPMLProperties. ToBPML writes it back as XML. ActionFromWsdl reads WSDL documents from the
 * shared DefinitionsHolder.definitionsHolder registry. Through CheckNamespace it adds prefix
 * mappings to the caller's namespace manager and imports to the package. The linked-property
 * methods match property names against the correlate value and against input and output xpath
 * strings of the form "$" + Helpers.prefix_TNS + ":" + name.
 */
package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.DictionaryEntry;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.IO.Path;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlNode;

/**
 * The action type starts as consumed from its field initializer; FromBPML changes it to provided
 * when there is no locate value, and ActionFromWsdl copies it from the WSDL definition.
 */
public class bpmlAction extends bpmlActivity
{
	/**
	 * Without a package this constructor creates no presentation primitive; only the tag and the
	 * three empty lists are set.
	 */
	public bpmlAction()
	{
		m_operation = null;
		m_correlate = null;
		m_locate = null;
		m_role = null;
		m_input = new bpmlActionInputList();
		m_output = new bpmlActionOutputList();
		m_activities = new bpmlActivitiesList();
		super.set_strTag(TagNames.Action);
	}

	/**
	 * Besides the empty lists and tag, this constructor gives the action its first presentation
	 * primitive, drawn with the "MessageIntermediateEvent" SVG resource at 50 by 50.
	 */
	public bpmlAction(bpmlPackage pack)
	{
		super(pack);
		m_operation = null;
		m_correlate = null;
		m_locate = null;
		m_role = null;
		m_input = new bpmlActionInputList();
		m_output = new bpmlActionOutputList();
		m_activities = new bpmlActivitiesList();
		super.set_strTag(TagNames.Action);

		super.set_FirstPrimitive(new PresentationPrimitive(this));
		super.get_FirstPrimitive().SetSVGFormResource("MessageIntermediateEvent");

		// The Size is built empty and then filled through __Ctor__, not through constructor
		// arguments.
		Size size = new Size();
		size.__Ctor__(50, 50);
		super.get_FirstPrimitive().set_PrimitiveSize(size);
	}

	/**
	 * Chaining to the package constructor first ensures the lists and the primitive exist before
	 * FromBPML adds children to them.
	 */
	public bpmlAction(XmlNode node, bpmlPackage pack)
	{
		this(pack);
		FromBPML(node);
	}

	/**
	 * The xpath holds a registry key and a path, split at the first "/":
	 * "bank.wsdl/portType/operation" looks up definition "bank.wsdl" and evaluates
	 * "portType/operation" from its document element. Only pkgs[0] is used. m_NM is changed in
	 * place by CheckNamespace.
	 */
	public static bpmlAction ActionFromWsdl(String xpath, XmlNamespaceManager m_NM, bpmlPackage[] pkgs)
	{
		bpmlAction action = null;
		XmlNamespaceManager NSM = m_NM;
		bpmlPackage pack = pkgs[0];
		action = new bpmlAction(pkgs[0]);
		// Retrive node in the xpath 

		XmlNode node;
	  DefinitionsHolder defholder = DefinitionsHolder.definitionsHolder;
		Definition definition = null;
		String partPrefix;
		String[] xSplit;
		// With a limit of 2, any later slashes stay in xSplit[1], so the whole remaining path
		// reaches SelectSingleNode.
		xSplit = xpath.split("\\/",2); //'0 paramereter tha pairnoyme to onoma tou arxeioy wsdl
		// kato apo to<definition> tag

		definition = (Definition)defholder.get_xmlDocuments().get_Item(xSplit[0]);
		XmlNode definitionNode;
    definitionNode = definition.get_xml().get_DocumentElement();

		node = definitionNode.SelectSingleNode(xSplit[1],definition.get_NsM());

		String definitionPrefix;

    // Gives the prefix that NSM already binds to the definition's target namespace, or else the
    // definition's own prefix, which is then registered in NSM.
    definitionPrefix =  CheckNamespace(new Definition[] {definition}, new XmlNamespaceManager[] {NSM}, definition.get_prefix(), definition.get_targetNamespace(), new bpmlPackage[] {pack});


		action.set_ActionType(definition.get_wsdlType());
		// The operation element's name attribute becomes both the operation and the display name
		// of the action.
		if ((node.get_Attributes().get_Count() > 0))
		{
		  action.set_operation(node.get_Attributes().get_ItemOf("name").get_Value());
		  action.set_name(action.get_operation());
		}

		// The enclosing element's name, qualified with definitionPrefix, becomes the port type,
		// e.g. "tns" and "BankPort" give "tns:BankPort".
		if ((node.get_ParentNode().get_Attributes().get_Count() > 0))
		{
			action.set_portType(definitionPrefix + ":" + node.get_ParentNode().get_Attributes().get_ItemOf("name").get_Value());
		}

		String strInputOutput;
		// The direction names are swapped by action type. For a consumed action, the WSDL "input"
		// message fills the action's outputs and the WSDL "output" message fills its inputs. For a
		// provided action, "input" fills inputs and "output" fills outputs.
		if (action.get_ActionType() == enmActionType.consumed)
		{
			strInputOutput = "output";
		}
		else
		{
			strInputOutput = "input";
		}

		String strInputOutputServ;
		if (action.get_ActionType() == enmActionType.consumed)
		{
			strInputOutputServ = "input";
		}
		else
		{
			strInputOutputServ = "output";
		}

		// Retrive the correct prefix to use in xpath query according if exist namespace in<definition> tag
		String defprefix;

		// When the document element's namespace has a prefix in the definition's own manager, the
		// xpaths below must be written with that prefix; an empty prefix gives unprefixed element
		// names.
		defprefix = definition.get_NsM().LookupPrefix(definitionNode.get_NamespaceURI());

		String tstring = "";
		if ((!"".equals(defprefix)))
		{
			tstring = tstring + "/" + defprefix + ":definitions" + "/" + defprefix + ":service";
		}
		else
		{
			tstring = tstring + "/definitions/service";
		}

		// For a consumed action the locate property is taken from the service name
	  XmlNode xmlnod = definitionNode.SelectSingleNode(tstring,definition.get_NsM());
		if ((xmlnod.get_Attributes().get_Count() > 0) && (action.get_ActionType() == enmActionType.consumed))
		{
			action.set_locate(definitionPrefix + ":" + xmlnod.get_Attributes().get_ItemOf("name").get_Value());
		}

		String strTempName;

		//'HERE WE RETRIVE THE INPUT o OUTPUT NODE WITH NAME = strInputOutput
		XmlNode ncInput;
		XmlNode ncMessage = null;
		XmlNode ncChildOfMessage;
		for (IEnumerator ncInput_e = node.GetEnumerator(); ncInput_e.MoveNext();)
		{
			ncInput = (XmlNode)ncInput_e.get_Current();
			String strURIOfSchema;
			String tomessageinput;
			// The message query is rebuilt as an absolute path for each child, so it does not
			// depend on the node where the search starts.
			tomessageinput = "message[@name='";
			if ((!"".equals(defprefix)))
			{
				tomessageinput = ("/" + defprefix + ":definitions" + "/" + defprefix + ":") + tomessageinput;
			}
			else
			{
				tomessageinput = ("/definitions/") + tomessageinput;
			}
			String strPrefixOfSchema = "";
			if (strInputOutputServ.equals(ncInput.get_LocalName()))
			{
				strTempName = ncInput.get_Attributes().get_ItemOf("message").get_Value();
				// Takes the text before the first colon. Math.max turns the -1 from a colon-free
				// name into 0, giving an empty prefix. For "impl:getBalance" the prefix is "impl",
				// and the query becomes ".../message[@name='getBalance']".
				strPrefixOfSchema = strTempName.substring(0,Math.max(strTempName.indexOf(':'),0));
				ncMessage = definitionNode.SelectSingleNode(tomessageinput + (ncInput.get_Attributes().get_ItemOf("message").get_Value()).replace(strPrefixOfSchema+":","") + "']",definition.get_NsM());

				XmlNode nn;
				// Each child of the message element becomes one output. A child with neither an
				// element nor a type attribute creates an output object that is never added.
				for (IEnumerator nn_e = ncMessage.GetEnumerator(); nn_e.MoveNext();)
				{
					nn = (XmlNode)nn_e.get_Current();

					bpmlActionOutput output = new bpmlActionOutput(pkgs[0]);
					output.set_Parent(action);

					if ((nn.get_Attributes().get_ItemOf("element") != null))
					{
						strURIOfSchema = nn.get_Attributes().get_ItemOf("element").get_Value();
						xSplit = strURIOfSchema.split("\\:");
						// A value with no colon makes substring(0, -1) throw
						// StringIndexOutOfBoundsException.
						partPrefix = strURIOfSchema.substring(0,strURIOfSchema.indexOf(':'));

					  // The part's original prefix is resolved to its URI in the WSDL's own
					  // manager and then mapped to the prefix the caller's manager uses for that
					  // URI, so the stored element name is valid in the package's namespace
					  // context.
					  partPrefix =  CheckNamespace(new Definition[] {definition}, new XmlNamespaceManager[] {NSM}, partPrefix, SearchURI(definition.get_NsM(), partPrefix), new bpmlPackage[] {pack});

						// The original prefix text is replaced wherever it occurs in the value,
						// e.g. "xsd1:Balance" with prefix mapped to "ns2" becomes "ns2:Balance".
						output.set_element(nn.get_Attributes().get_ItemOf("element").get_Value().replace(xSplit[0],partPrefix));
						action.get_output().Add(output);
					}
					else if ((nn.get_Attributes().get_ItemOf("type") != null))
					{
						strURIOfSchema = nn.get_Attributes().get_ItemOf("type").get_Value();
						xSplit = strURIOfSchema.split("\\:");
						partPrefix = strURIOfSchema.substring(0,strURIOfSchema.indexOf(':'));

					  partPrefix =  CheckNamespace(new Definition[] {definition}, new XmlNamespaceManager[] {NSM}, partPrefix, SearchURI(definition.get_NsM(), partPrefix), new bpmlPackage[] {pack});

						output.set_element(nn.get_Attributes().get_ItemOf("type").get_Value().replace(xSplit[0],partPrefix));
						action.get_output().Add(output);
					}
				}
			}

			if (strInputOutput.equals(ncInput.get_LocalName()))
			{
				strTempName = ncInput.get_Attributes().get_ItemOf("message").get_Value();
				strPrefixOfSchema = strTempName.substring(0,Math.max(strTempName.indexOf(':'),0));
				ncMessage = definitionNode.SelectSingleNode(tomessageinput + (ncInput.get_Attributes().get_ItemOf("message").get_Value()).replace(strPrefixOfSchema+":","") + "']",definition.get_NsM());

				//'Ncinput.Attributes.Item("message").Value assume value e.g. "impl:getBalance"
				//' and here we retrive element node from schema to obtain the value of action.input
				//' according to message name from wsl e.g. <element name="getBalanceRequest">
				for (IEnumerator ncChildOfMessage_e = ncMessage.GetEnumerator(); ncChildOfMessage_e.MoveNext();)
				{
					ncChildOfMessage = (XmlNode)ncChildOfMessage_e.get_Current();
					// Inputs receive the action both through the constructor and through
					// set_Parent, while outputs only get set_Parent.
					bpmlActionInput input = new bpmlActionInput(pkgs[0],action);
					input.set_Parent(action);

			if ((ncChildOfMessage.get_Attributes().get_ItemOf("element") != null))
					{
						strURIOfSchema = ncChildOfMessage.get_Attributes().get_ItemOf("element").get_Value();
						xSplit = strURIOfSchema.split("\\:");
						partPrefix = strURIOfSchema.substring(0,strURIOfSchema.indexOf(':'));

					  partPrefix =  CheckNamespace(new Definition[] {definition}, new XmlNamespaceManager[] {NSM}, partPrefix, SearchURI(definition.get_NsM(), partPrefix), new bpmlPackage[] {pack});
					  input.set_element(ncChildOfMessage.get_Attributes().get_ItemOf("element").get_Value().replace(xSplit[0],partPrefix));
						action.get_input().Add(input);
					}
					else if ((ncChildOfMessage.get_Attributes().get_ItemOf("type") != null))
					{

						strURIOfSchema = ncChildOfMessage.get_Attributes().get_ItemOf("type").get_Value();
						xSplit = strURIOfSchema.split("\\:");
						partPrefix = strURIOfSchema.substring(0,strURIOfSchema.indexOf(':'));

					  partPrefix =  CheckNamespace(new Definition[] {definition}, new XmlNamespaceManager[] {NSM}, partPrefix, SearchURI(definition.get_NsM(), partPrefix), new bpmlPackage[] {pack});
					  input.set_element(ncChildOfMessage.get_Attributes().get_ItemOf("type").get_Value().replace(xSplit[0],partPrefix));
						action.get_input().Add(input);
					}
				}
			}
		}

		return action;
	}

	/**
	 * First searches NSM[0] for any prefix bound to Value and returns the first one found. If none
	 * is found, it binds the given prefix to Value and returns that prefix. For "wsdl" definitions
	 * it then adds a package import for the original prefix's target namespace, unless one exists
	 * already. Only element 0 of each array is read.
	 */
	private static String CheckNamespace(Definition[] definition, XmlNamespaceManager[] NSM, String prefix, String Value, bpmlPackage[] pack)
	{
		String strURI;
		String strTargetnamespace;
		Boolean valueFound = false;
		String strPrefixToReturn = "";

		for (IEnumerator NamespacePrf_e = NSM[0].GetEnumerator(); NamespacePrf_e.MoveNext();)
		{
			String NamespacePrf = (String)NamespacePrf_e.get_Current();
			strURI = NSM[0].LookupNamespace(NamespacePrf);
			// A null Value, as SearchURI returns for an unknown prefix, never equals a bound URI,
			// so the prefix is then added with that value.
			if ((strURI.equals(Value)))
			{
				valueFound = true;
				strPrefixToReturn = NamespacePrf;
				break;
			}
		}

		if (!valueFound)
		{
			strPrefixToReturn = prefix;
			NSM[0].AddNamespace(prefix,Value);
		}

		Boolean importTrovato;

// Import wsdl schema file into the package imports
		if (("wsdl".equals(definition[0].get_type())))
		{
			// The import lookup uses the incoming prefix, not the prefix being returned.
			strTargetnamespace = DefinitionsHolder.definitionsHolder.GetTargetNamespaceByPrefix(prefix);
			importTrovato = true;

			// Objects.equals lets a null import namespace or target namespace be compared without
			// failing.
			for (IEnumerator xmlNS_e = pack[0].get_imports().GetEnumerator(); xmlNS_e.MoveNext();)
			{
				bpmlImport xmlNS = (bpmlImport)xmlNS_e.get_Current();
				if ((Objects.equals(xmlNS.get_Namespace(), strTargetnamespace)))
				{
					importTrovato = false;
					break;
				}
			}

			// An empty target namespace adds no import. Every registered definition whose prefix
			// equals the given prefix adds its own import, so definitions that share a prefix each
			// add one.
			if ((importTrovato && (!"".equals(strTargetnamespace))))
			{
				DictionaryEntry d;
				for (IEnumerator d_e = DefinitionsHolder.definitionsHolder.get_xmlDocuments().GetEnumerator(); d_e.MoveNext();)
				{
					d = (DictionaryEntry)d_e.get_Current();
					if ((Objects.equals(((Definition)d.get_Value()).get_prefix(), prefix)))
					{
						bpmlImport importNamespace = new bpmlImport(pack[0]);
						importNamespace.set_Namespace(strTargetnamespace);
						importNamespace.set_location("file://" + Path.GetFileName(((Definition)d.get_Value()).get_path()));
						pack[0].get_imports().Add(importNamespace);
					}
				}
			}
			return strPrefixToReturn;
		}
		else
		{
			return strPrefixToReturn;
		}
	}

	@Override
	public void CopyBPMLProperties(bpmlBaseObject obj)
	{
		// Copying happens only when both runtime classes resolve to the same Type; otherwise
		// nothing is copied, not even the base properties.
		if ((Type.GetType(this.getClass().getName()).Equals( Type.GetType(obj.getClass().getName()))))
		{
			super.CopyBPMLProperties(obj);
			// We take active properties set
			m_portType = ((bpmlAction)obj).m_portType;
			m_operation = ((bpmlAction)obj).m_operation;
			m_correlate = ((bpmlAction)obj).m_correlate;
			m_locate = ((bpmlAction)obj).m_locate;
			m_role = ((bpmlAction)obj).m_role;
			m_ActionType = ((bpmlAction)obj).m_ActionType;
			bpmlActionInput inputs;
			for (IEnumerator inputs_e = ((bpmlAction)obj).m_input.GetEnumerator(); inputs_e.MoveNext();)
			{
				inputs = (bpmlActionInput)inputs_e.get_Current();
				bpmlActionInput inp = new bpmlActionInput(get_package());
				inp.CopyBPMLProperties(inputs);
				m_input.Add(inp);
			}
			bpmlActionOutput outputs;
			for (IEnumerator outputs_e = ((bpmlAction)obj).m_output.GetEnumerator(); outputs_e.MoveNext();)
			{
				outputs = (bpmlActionOutput)outputs_e.get_Current();
				bpmlActionOutput outp = new bpmlActionOutput(get_package());
				// The parent is set before copying, so the output already belongs to this action
				// while its properties are copied.
				outp.set_Parent(this);
				outp.CopyBPMLProperties(outputs);
				m_output.Add(outp);
			}
			bpmlActivity actvts;
			for (IEnumerator actvts_e = ((bpmlAction)obj).get_activities().GetEnumerator(); actvts_e.MoveNext();)
			{
				actvts = (bpmlActivity)actvts_e.get_Current();
				// Nested activities are recreated through GetByObj for this package, not shared
				// with the source action.
				get_activities().Add(bpmlActivity.GetByObj(actvts,get_package()));
			}
		}
	}

	@Override
	public void FromBPML(XmlNode node)
	{
		// The base class reads its own attributes first. Attributes here are matched by local
		// name, unknown ones are ignored, and a repeated name keeps the last value.
		super.FromBPML(node);
		for (IEnumerator attribute_e = node.get_Attributes().GetEnumerator(); attribute_e.MoveNext();)
		{
			XmlAttribute attribute = (XmlAttribute)attribute_e.get_Current();
			if ((TagNames.Name.equals(attribute.get_LocalName())))
			{
				set_name(attribute.get_Value());
			}
			else if ((TagNames.PortType.equals(attribute.get_LocalName())))
			{
				set_portType(attribute.get_Value());
			}
			else if ((TagNames.Operation.equals(attribute.get_LocalName())))
			{
				set_operation(attribute.get_Value());
			}
			else if ((TagNames.Correlate.equals(attribute.get_LocalName())))
			{
				set_correlate(attribute.get_Value());
			}
			else if ((TagNames.Locate.equals(attribute.get_LocalName())))
			{
				set_locate(attribute.get_Value());
			}
			else if ((TagNames.Role.equals(attribute.get_LocalName())))
			{
				set_role(attribute.get_Value());
			}
		}
		XmlNode child;
		for (IEnumerator child_e = node.get_ChildNodes().GetEnumerator(); child_e.MoveNext();)
		{
			child = (XmlNode)child_e.get_Current();
			// Only documentation, input and output children are read here; any other child element
			// is ignored by this method.
			if ((TagNames.Documentation.equals(child.get_LocalName())))
			{
				set_documentation(super.GetTextFromNode(child));
			}
			else if ((TagNames.Input.equals(child.get_LocalName())))
			{
				bpmlActionInput input = new bpmlActionInput(child,get_package());
				input.set_Parent(this);
				get_input().Add(input);
			}
			else if ((TagNames.Output.equals(child.get_LocalName())))
			{
				bpmlActionOutput output = new bpmlActionOutput(child,get_package());
				output.set_Parent(this);
				get_output().Add(output);
			}
		}
		// With no locate value the action becomes provided; otherwise it keeps its current type,
		// which is consumed from the field initializer when called from the XmlNode constructor.
		if (((get_locate() == null) || ("".equals(get_locate()))))
		{
			m_ActionType = enmActionType.provided;
		}
	}

	/**
	 * Joins the tag and the operation with one space, with null parts as empty text: "action" and
	 * "getBalance" give "action getBalance", and both null give " ".
	 */
	@Override
	public String GetExpressionForWorkflow()
	{
		String str;
		str = "";
		if ((super.get_strTag() == null))
		{
			str = "";
		}
		else
		{
			str = super.get_strTag();
		}
		str = str + " ";
		if ((get_operation() == null))
		{
			str = str + "";
		}
		else
		{
			str = str + get_operation();
		}
		return str;
	}

	/**
	 * Returns true on the first match: the correlate value equals the name, an output or input
	 * xpath equals "$" + Helpers.prefix_TNS + ":" + name, or an input's property equals the name.
	 */
	@Override
	public Boolean HasLinkedProperty(String strPropertyName)
	{
		Integer i;
		if ((Objects.equals(m_correlate, strPropertyName)))
		{
			return true;
		}
		i = 0;
		while ((i < get_output().get_Count()))
		{
			bpmlActionOutput output = get_output().get_Item(i);
			if (("$" + Helpers.prefix_TNS + ":" + strPropertyName).equals(output.get_xpath()))
			{
				return true;
			}
			else
			{
				i++;
			}
		}
		i = 0;
		while ((i < get_input().get_Count()))
		{
			bpmlActionInput input = get_input().get_Item(i);
			if (("$" + Helpers.prefix_TNS + ":" + strPropertyName).equals(input.get_xpath()))
			{
				return true;
			}
			else if ((Objects.equals(input.get_property(), strPropertyName)))
			{
				return true;
			}
			else
			{
				i++;
			}
		}
		return false;
	}

	/**
	 * Unlike HasLinkedProperty, this visits every input and output, so every matching correlate,
	 * xpath and input property is renamed, not just the first.
	 */
	@Override
	public void RenameLinkedProperty(String strOldPropertyName, String strNewPropertyName)
	{
		Integer i;
		if ((Objects.equals(m_correlate, strOldPropertyName)))
		{
			m_correlate = strNewPropertyName;
		}
		i = 0;
		while ((i < get_output().get_Count()))
		{
			bpmlActionOutput output = get_output().get_Item(i);
			if (("$" + Helpers.prefix_TNS + ":" + strOldPropertyName).equals(output.get_xpath()))
			{
				output.set_xpath("$" + Helpers.prefix_TNS + ":" + strNewPropertyName);
			}
			i++;
		}
		i = 0;
		while ((i < get_input().get_Count()))
		{
			bpmlActionInput input = get_input().get_Item(i);
			if (("$" + Helpers.prefix_TNS + ":" + strOldPropertyName).equals(input.get_xpath()))
			{
				input.set_xpath("$" + Helpers.prefix_TNS + ":" + strNewPropertyName);
			}
			if ((Objects.equals(input.get_property(), strOldPropertyName)))
			{
				input.set_property(strNewPropertyName);
			}
			i++;
		}
	}

	/**
	 * Returns the first enumerated prefix whose bound URI equals uri, or null when none does.
	 */
	public static String SearchPrefix(XmlNamespaceManager NSM, String uri)
	{
		for (IEnumerator NamespacePrf_e = NSM.GetEnumerator(); NamespacePrf_e.MoveNext();)
		{
			String NamespacePrf = (String)NamespacePrf_e.get_Current();
			if ((NSM.LookupNamespace(NamespacePrf).equals(uri)))
			{
				return NamespacePrf;
			}
		}
		return null;
	}

	/**
	 * Returns the URI only for a prefix that the manager enumerates, and null otherwise.
	 */
	public static String SearchURI(XmlNamespaceManager NSM, String prefix)
	{
		for (IEnumerator NamespacePrf_e = NSM.GetEnumerator(); NamespacePrf_e.MoveNext();)
		{
			String NamespacePrf = (String)NamespacePrf_e.get_Current();
			if ((NamespacePrf.equals(prefix)))
			{
				return NSM.LookupNamespace(NamespacePrf);
			}
		}
		return null;
	}

	/**
	 * Only non-empty string properties become attributes. Child order depends on the action type:
	 * consumed writes outputs before inputs, and provided writes inputs before outputs. Nested
	 * activities always come last.
	 */
	@Override
	public XmlNode ToBPML(XmlDocument[] dom)
	{
		XmlNode ret;
		ret = super.ToBPML(dom);
		if ((get_portType() != null) && (!"".equals(get_portType())))
		{
			((XmlElement)ret).SetAttribute(TagNames.PortType, get_portType());
		}
		if ((get_operation() != null) && (!"".equals(get_operation())))
		{
			((XmlElement)ret).SetAttribute(TagNames.Operation, get_operation());
		}
		if ((get_correlate() != null) && (!"".equals(get_correlate())))
		{
			((XmlElement)ret).SetAttribute(TagNames.Correlate, get_correlate());
		}
		if ((get_locate() != null) && (!"".equals(get_locate())))
		{
			((XmlElement)ret).SetAttribute(TagNames.Locate, get_locate());
		}
		if ((get_role() != null) && (!"".equals(get_role())))
		{
			((XmlElement)ret).SetAttribute(TagNames.Role, get_role());
		}
		XmlNode n;
		if (m_ActionType == enmActionType.consumed)
		{
			for (IEnumerator out_e = get_output().GetEnumerator(); out_e.MoveNext();)
			{
				bpmlActionOutput out = (bpmlActionOutput)out_e.get_Current();
				n = out.ToBPML(dom);
				((XmlElement)ret).AppendChild(n);
			}
			for (IEnumerator in_e = get_input().GetEnumerator(); in_e.MoveNext();)
			{
				bpmlActionInput in = (bpmlActionInput)in_e.get_Current();
				n = in.ToBPML(dom);
				((XmlElement)ret).AppendChild(n);
			}
		}
		else
		{
			for (IEnumerator in_e2 = get_input().GetEnumerator(); in_e2.MoveNext();)
			{
				bpmlActionInput in = (bpmlActionInput)in_e2.get_Current();
				n = in.ToBPML(dom);
				((XmlElement)ret).AppendChild(n);
			}
			for (IEnumerator out_e2 = get_output().GetEnumerator(); out_e2.MoveNext();)
			{
				bpmlActionOutput out = (bpmlActionOutput)out_e2.get_Current();
				n = out.ToBPML(dom);
				((XmlElement)ret).AppendChild(n);
			}
		}
		for (IEnumerator act_e = get_activities().GetEnumerator(); act_e.MoveNext();)
		{
			bpmlActivity act = (bpmlActivity)act_e.get_Current();
			n = act.ToBPML(dom);
			((XmlElement)ret).AppendChild(n);
		}
		return ret;
	}


	/**
	 * Both the port type and the locate value are stored in prefixed form when filled from a WSDL,
	 * using the prefix chosen by CheckNamespace.
	 */
	private String m_portType = null;
	public String get_portType()
	{
		return m_portType;
	}
	public void set_portType(String value)
	{
		m_portType = value;
	}

	private String m_operation;
	public String get_operation()
	{
		return m_operation;
	}
	public void set_operation(String value)
	{
		m_operation = value;
	}

	private String m_correlate;
	public String get_correlate()
	{
		return m_correlate;
	}
	public void set_correlate(String value)
	{
		m_correlate = value;
	}

	private String m_locate;
	public String get_locate()
	{
		return m_locate;
	}
	public void set_locate(String value)
	{
		m_locate = value;
	}

	private String m_role;
	public String get_role()
	{
		return m_role;
	}
	public void set_role(String value)
	{
		m_role = value;
	}

	/**
	 * Field initializers run before any constructor body, so FromBPML called from a constructor
	 * always starts from consumed.
	 */
	private enmActionType m_ActionType = enmActionType.consumed; //distinguo tra consumed e provided
	public enmActionType get_ActionType()
	{
		return m_ActionType;
	}
	public void set_ActionType(enmActionType value)
	{
		m_ActionType = value;
	}

	/**
	 * The three lists have no setters; they are created once in the constructors and are only
	 * added to afterwards.
	 */
	private bpmlActionInputList m_input;
	public bpmlActionInputList get_input()
	{
		return m_input;
	}

	private bpmlActionOutputList m_output;
	public bpmlActionOutputList get_output()
	{
		return m_output;
	}

	private bpmlActivitiesList m_activities;
	public bpmlActivitiesList get_activities()
	{
		return m_activities;
	}

	/**
	 * An action is empty only if the base object is empty, all five strings are null or empty, and
	 * every input, output and nested activity reports empty. Each check stops at the first
	 * non-empty item, and empty lists leave the result true.
	 */
	@Override
	public Boolean get_IsEmpty()
	{
		Boolean isEmpty = super.get_IsEmpty();
		if (isEmpty)
		{
			isEmpty = ((m_portType == null) || ("".equals(m_portType))) && ((m_operation == null) || ("".equals(m_operation))) && ((m_correlate == null) || ("".equals(m_correlate))) && ((m_locate == null) || ("".equals(m_locate))) && ((m_role == null) || ("".equals(m_role)));
			if (isEmpty)
			{
				for (IEnumerator inp_e = m_input.GetEnumerator(); inp_e.MoveNext();)
				{
					bpmlActionInput inp = (bpmlActionInput)inp_e.get_Current();
					isEmpty = inp.get_IsEmpty();
					if (!isEmpty)
					{
						break;
					}
				}
			}
			if (isEmpty)
			{
				for (IEnumerator out_e = m_output.GetEnumerator(); out_e.MoveNext();)
				{
					bpmlActionOutput out = (bpmlActionOutput)out_e.get_Current();
					isEmpty = out.get_IsEmpty();
					if (!isEmpty)
					{
						break;
					}
				}
			}
			if (isEmpty)
			{
				for (IEnumerator act_e = m_activities.GetEnumerator(); act_e.MoveNext();)
				{
					bpmlActivity act = (bpmlActivity)act_e.get_Current();
					isEmpty = act.get_IsEmpty();
					if (!isEmpty)
					{
						break;
					}
				}
			}
		}
		return isEmpty;
	}
}
