package ProcessEditor.BPCore;

import java.util.Objects;
import system.Collections.ArrayList;
import system.Collections.IDictionaryEnumerator;
import system.Collections.IEnumerator;
import system.Xml.NameTable;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNameTable;
import system.Xml.XmlNamespaceManager;
import system.Xml.XmlNode;

/**
* Representation of the &lt;package/&gt; element of BPML.
*/
public class bpmlPackage extends bpmlBaseObject 
	{

	/**
	 * Only the file constructor sets this document. It stays null for the other constructors and
	 * after a failed load.
	 */
	private XmlDocument bpml; 
	 // Child elements
	private bpmlFeatureList m_features; 
	private bpmlImportsList m_imports;
	private bpmlProcessesList m_processes;
	private bpmlPropertiesList m_properties;
	private bpmlSchedulesList m_schedules;
	private XmlNameTable m_NT; 
	private XmlNamespaceManager m_NM; 
	/**
	 * Null until a constructor assigns it. The constructors never leave it null or empty, because
	 * they fall back to the default target namespace.
	 */
	private String m_targetNamespace =  null; // Package attributes
	private Object m_UndoRedo;
	
	/**
	* Construct a &lt;package/&gt; object.
	*/
	public bpmlPackage() 
	{
		// A package has no enclosing package; get_package returns the package itself.
		super(null);
		m_features = new bpmlFeatureList();
		m_imports = new bpmlImportsList();
		m_processes = new bpmlProcessesList();
		m_properties = new bpmlPropertiesList();
		m_schedules = new bpmlSchedulesList();
		bpml = null;
		m_NT = null;
		m_NM = null;
		m_UndoRedo = null;
		super.set_strTag(TagNames.Package);
		// Set up namespace support
		m_NT = new NameTable();
		m_NM = new XmlNamespaceManager(m_NT);
		m_NM.AddNamespace(Helpers.prefix_BPML, Helpers.ns_BPML);
		m_NM.AddNamespace(Helpers.prefix_XSI, Helpers.ns_XSI);
		m_NM.AddNamespace(Helpers.prefix_Inst, Helpers.ns_Inst);
		m_NM.AddNamespace(Helpers.prefix_TNS, Helpers.get_DefaultTargetNamespace());
		// At this point the target namespace is still null, so only definition prefixes and the
		// Inst prefix are checked. The TNS prefix was bound just above to the same default that
		// the last line assigns.
		this.CheckNamespaces();
		// Add namespaces to the global list of active schemas
		DefinitionsHolder.definitionsHolder.get_bpmls().Add(super.get_SearchKey(),m_NM);
		set_targetNamespace(Helpers.get_DefaultTargetNamespace());
	}
	
	/**
	* Import a &lt;package/&gt; object in BPML
	* @param fileName The name of the file hosting a BPML document
	*/
	public bpmlPackage(String fileName) 
		{
		super(null);
		m_features = new bpmlFeatureList();
		m_imports = new bpmlImportsList();
		m_processes = new bpmlProcessesList();
		m_properties = new bpmlPropertiesList();
		m_schedules = new bpmlSchedulesList();
		bpml = null;
		m_NT = null;
		m_NM = null;
		m_UndoRedo = null;
		super.set_strTag(TagNames.Package);
		// Set up namespace support
		m_NT = new NameTable();
		m_NM = new XmlNamespaceManager(m_NT);
		// Only the BPML and XSI prefixes are bound here. Inst and TNS are added later by
		// CheckNamespaces.
		m_NM.AddNamespace(Helpers.prefix_BPML, Helpers.ns_BPML);
		m_NM.AddNamespace(Helpers.prefix_XSI, Helpers.ns_XSI);
		// Try to load package
		this.bpml = new XmlDocument(m_NT);
		try 
			{
			this.bpml.Load(fileName);
			// Don't strip-out data :
			this.bpml.set_PreserveWhitespace(true);
			} 
		catch (system.Exception exp) 
			{
			// In case of an exception reset holder var
			this.bpml= null;
			// Because this rethrows, the package is never registered in the global list and no
			// model is loaded.
			throw (exp); 
			}
		XmlElement pkg_rootNode = this.bpml.get_DocumentElement();
		if (pkg_rootNode != null) 
			{
			IEnumerator docNSEmunerator = pkg_rootNode.get_Attributes().GetEnumerator();
			while (docNSEmunerator.MoveNext())
				{
				XmlAttribute node = (XmlAttribute)docNSEmunerator.get_Current();
				// This compares the qualified name, so only an unprefixed targetNamespace
				// attribute is taken here.
				if ("targetNamespace".equals(node.get_Name())) 
					{
					this.m_targetNamespace = node.get_Value().trim();
					}
				// Collect the namespace declarations of the document
				if (  (Helpers.ns_XMLNS.equals(node.get_NamespaceURI())) && (!node.get_LocalName().equals(node.get_Name())) )
					{
					this.m_NM.AddNamespace(node.get_LocalName().trim(), node.get_Value().trim());
					}
				}
			// A missing or blank targetNamespace falls back to the default.
			if ( (this.m_targetNamespace == null) || ("".equals(this.m_targetNamespace)) )
				{
				this.set_targetNamespace(Helpers.get_DefaultTargetNamespace()); 
				}
			// Runs once the target namespace is known, so TNS is rebound to the document's
			// namespace and not left at the default.
			this.CheckNamespaces();
			// Add namespaces to the global list of active schemas
			DefinitionsHolder.definitionsHolder.get_bpmls().Add(super.get_SearchKey(),this.m_NM);
			// Update native model
			this.FromBPML(pkg_rootNode);
			} 
		else 
			{
			// The document has no root element. Namespaces are still checked and registered, but
			// no child objects are loaded.
			this.CheckNamespaces();
			// Add namespaces to the global list of active schemas
			DefinitionsHolder.definitionsHolder.get_bpmls().Add(super.get_SearchKey(),this.m_NM);
			}
		}

	/**
	* Construct a &lt;package/&gt; object from an XML object
	* @param node The XML node hosting the &lt;package/&gt;
	*/
	public bpmlPackage(XmlNode node) 
		{
		// The default constructor has already registered the package with the default target
		// namespace. FromBPML may change it, but CheckNamespaces is not rerun here; ToBPML rebinds
		// TNS on export.
		this();
		this.FromBPML(node);
		}

	/**
	* Ensures namespace references
	*/
	public void CheckNamespaces() 
		{
		String prefix= null;
		IDictionaryEnumerator deNS = DefinitionsHolder.definitionsHolder.get_xmlDocuments().GetEnumerator(); 
		while (deNS.MoveNext()) 
			{
			Definition def = (Definition)deNS.get_Value();
			// A namespace that already has any prefix is skipped, so a definition never adds a
			// second prefix for the same namespace.
			if (this.m_NM.LookupPrefix(def.get_targetNamespace()) == null) 
				{
				this.m_NM.AddNamespace(def.get_prefix(), def.get_targetNamespace());
				}
			}
		if (this.m_NM.LookupNamespace(Helpers.prefix_Inst) == null) 
			{
			this.m_NM.AddNamespace(Helpers.prefix_Inst, Helpers.ns_Inst);
			}
		if  (this.get_targetNamespace() != null) 
			{
			// Despite its name, this variable holds the namespace URI now bound to the TNS prefix,
			// not a prefix.
			prefix =  this.m_NM.LookupNamespace(Helpers.prefix_TNS); // for package => TNS = this package associated Namespace and the default Namespace
			if (!this.get_targetNamespace().equals(prefix)) 
				{
				if (prefix != null) 
					{
					// The old URI is removed first so the TNS prefix maps to a single URI.
					this.m_NM.RemoveNamespace(Helpers.prefix_TNS, prefix);
					}
				this.m_NM.AddNamespace(Helpers.prefix_TNS, this.get_targetNamespace());
				}
			}
		}

	/**
	* Load native BPML objects with data from a node.
	* @param node The XML node object hosting data.
	*/
	@Override
	public void FromBPML(XmlNode node) 
		{
		// Children are matched by local name only, so their prefix does not matter. Unrecognised
		// elements are ignored.
		super.FromBPML(node);
		IEnumerator docNSEmunerator = node.get_Attributes().GetEnumerator();
		while (docNSEmunerator.MoveNext())
			{
			XmlAttribute xNode = (XmlAttribute)docNSEmunerator.get_Current();
			if ("targetNamespace".equals(xNode.get_LocalName())) 
				{
				this.set_targetNamespace(xNode.get_Value()); 
				}
			if ("schemaLocation".equals(xNode.get_LocalName())) 
				{
				super.m_schemaLocation = xNode.get_Value();
				}
			}
		// Step through the child nodes
		IEnumerator childnodes = node.get_ChildNodes().GetEnumerator();
		while (childnodes.MoveNext()) 
			{
			XmlNode childNode = (XmlNode)childnodes.get_Current();
			if (TagNames.Documentation.equals(childNode.get_LocalName())) 
				{
				// If there are several documentation elements, the last one wins.
				this.set_documentation(super.GetTextFromNode(childNode));
				} 
			else if (TagNames.Feature.equals(childNode.get_LocalName())) 
				{
				bpmlFeature ts = new bpmlFeature(childNode, this);
				this.get_features().Add(ts);
				} 
			else if (TagNames.Import.equals(childNode.get_LocalName())) 
				{
				bpmlImport ts = new bpmlImport(childNode, this);
				this.get_imports().Add(ts);
				} 
			else if (TagNames.Process.equals(childNode.get_LocalName())) 
				{
				bpmlProcess ts = new bpmlProcess(childNode, this);
				this.get_processes().Add(ts); 
				// Only processes are also registered as children of the base object. Features,
				// imports, properties and schedules live only in their lists.
				super.AddChild(ts); //Add this process as a child of this package
				} 
			else if (TagNames.Property.equals(childNode.get_LocalName())) 
				{
				bpmlProperty ts = new bpmlProperty(childNode, this, this);
				this.get_properties().Add(ts);
				} 
			else if (TagNames.Schedule.equals(childNode.get_LocalName())) 
				{
				bpmlSchedule ts = new bpmlSchedule(childNode, this);
				this.get_schedules().Add(ts);
				}
			}
		}

	/**
	* Get a list of process keys defined in this document
	* @param prList The list of keys
	*/
	@Override
	public void GetProcessKeyList(ArrayList[] prList) 
		{
		// prList is a one-element array used as an out parameter. Keys are appended to the list it
		// holds, which is not cleared, and existing keys are not added twice. Only top-level
		// processes are listed.
		bpmlProcess pr= null;
		IEnumerator objEnum = m_processes.GetEnumerator();
		while (objEnum.MoveNext()) 
			{
			pr = (bpmlProcess)objEnum.get_Current();
			if (!prList[0].Contains(pr.get_SearchKey())) 
				{
				prList[0].Add(pr.get_SearchKey());
				}
			}
		}

	/**
	* Get a list of process names defined in this document
	* @param prList The list of names
	*/
	@Override
	public void GetProcessList(ArrayList[] prList) 
		{
		// Same out-parameter pattern as GetProcessKeyList, but names are collected instead of
		// keys, so two processes with one name give a single entry.
		bpmlProcess pr= null;
		IEnumerator objEnum = m_processes.GetEnumerator();
		while (objEnum.MoveNext()) 
			{
			pr = (bpmlProcess)objEnum.get_Current();
			if (!prList[0].Contains(pr.get_name())) 
				{
				prList[0].Add(pr.get_name());
				}
			}
		}

	/**
	* Find a specific property definition
	* @param propertyName The name of the property
	* @return The property definition, as a bpmlProperty
	*/
	@Override
	public bpmlProperty GetProperty(String propertyName) 
		{
		// Returns the first property whose name equals propertyName, or null if none does. A null
		// name matches a null argument.
		bpmlProperty prop= null;
		IEnumerator sEnum = this.m_properties.GetEnumerator();
		while (sEnum.MoveNext()) 
			{
			prop = (bpmlProperty)sEnum.get_Current();
			if (Objects.equals(prop.get_name(), propertyName)) 
				{
				return prop;
				}
			}
		return null;
		}

	/**
	* Retrieve the list of properties defined in a package
	* @param pnList The list of property names
	* @param AddImplicitProps Not used for packages
	*/
	@Override
	public void GetPropertyList(ArrayList[] pnList, Boolean AddImplicitProps) 
		{
		bpmlProperty prop = null;
		IEnumerator objEnum = m_properties.GetEnumerator();
		while (objEnum.MoveNext()) 
			{
			prop = (bpmlProperty)objEnum.get_Current();
			if (!pnList[0].Contains(prop.get_name())) 
				{
				pnList[0].Add(prop.get_name());
				}
			}
		}

	/**
	* Add a new process to the current package
	* @param newObj The object to be added
	* @param beforeObj The object before which the new one is inserted
	*/
	@Override
	public void InsertActivity(bpmlBaseObject newObj, bpmlBaseObject beforeObj) 
		{
		// Objects other than processes are ignored. A process is appended to the end of the
		// processes list whatever beforeObj is.
		if (newObj instanceof bpmlProcess)
			{
			super.InsertActivity(newObj, beforeObj);
			this.get_processes().Add(newObj);
			}
		}

	/**
	* Check the existence of a sub process name
	* @param oldProcessKey The process key to be updated
	* @param newProcess New process definition 
	* @return the name of the process duplicate, if any
	*/
	public String ProcessNameExists(bpmlProcess newProcess, String oldProcessKey) 
		{
		// Look for duplicate names among the sub processes of the new process
		ArrayList prList = new ArrayList();
		ArrayList[] holder= { prList};
		newProcess.GetSubprocessKeys(holder);
		prList= holder[0];
		ArrayList spList = new ArrayList();
		IEnumerator sEnum = prList.GetEnumerator();
		while (sEnum.MoveNext()) 
			{
			String key = (String)sEnum.get_Current();
			bpmlBaseObject besp = newProcess.GetBPMLObject(key);
			if ((besp != null)) 
				{
				if (besp instanceof bpmlProcess) 
					{
					if (spList.Contains(besp.get_name())) 
						{
						return besp.get_name();
						} 
					else 
						{
						spList.Add(besp.get_name());
						}
					}
				}
			}
			// Find the process being updated
		bpmlBaseObject bo = super.GetBPMLObject(oldProcessKey);
		// A null result means oldProcessKey is unknown, and then no subprocess is exempt from the
		// check below.
		bpmlProcess oldProcess = (bo != null) ? (bpmlProcess)bo : null;
			// Enumerate the list of other processes and check that
		// their names are not already used by the new process
		prList = new ArrayList();
		// Keys from every process are collected into the same growing list before any name is
		// compared.
		IEnumerator prEnum = this.get_processes().GetEnumerator();
		while (prEnum.MoveNext()) 
			{
			bpmlBaseObject p = (bpmlBaseObject)prEnum.get_Current();
			ArrayList[] holder2= { prList};
			((bpmlProcess)p).GetSubprocessKeys(holder2);
			prList= holder2[0];
			}
		sEnum = prList.GetEnumerator();
		while (sEnum.MoveNext()) 
			{
			String key = (String)sEnum.get_Current();
			bpmlBaseObject sp = super.GetBPMLObject(key);
			if ((sp != null)) 
				{
				if (sp instanceof bpmlProcess) 
					{
					bpmlProcess bpmlProc = (bpmlProcess)sp;
					// Sub processes of the old process are skipped
					if ((oldProcess == null) || (!(oldProcess.GetBPMLObject(sp.get_SearchKey()) != null))) 
						{
						if (spList.Contains(sp.get_name())) 
							{
							return sp.get_name();
							}
						}
					}
				}
			}
		return "";
		}

	/**
	* Check the existence of a sub process name
	* @param processName The name of a subprocess within the current package
	* @param processKey The unique searchKey corresponding to the subprocess
	* @return true if the process name already exists
	*/
	public Boolean ProcessNameExists(String processName, String processKey) 
		{
		ArrayList pList= new ArrayList();
		ArrayList[] holder= { pList};
		IEnumerator prEnum = this.get_processes().GetEnumerator();
		while (prEnum.MoveNext()) 
			{
			bpmlBaseObject p = (bpmlBaseObject)prEnum.get_Current();
			((bpmlProcess)p).GetSubprocessKeys(holder);
			pList = holder[0];
			}
		IEnumerator prkEnum = pList.GetEnumerator();
		while (prkEnum.MoveNext()) 
			{
			String key = (String)prkEnum.get_Current();
			bpmlBaseObject sp = super.GetBPMLObject(key);
			if ((sp != null)) 
				{
				if (sp instanceof bpmlProcess) 
					{
					bpmlProcess bpmlProc = (bpmlProcess)sp;
					if ((!sp.get_SearchKey().equals(processKey)) && (Objects.equals(sp.get_name(), processName))) 
						{
						return true;
						}
					}
				}
			}
		return false;
		}

	/**
	* Remove a process from the package.
	* @param obj The process to be removed
	*/
	@Override
	public void RemoveActivity(bpmlBaseObject obj) 
		{
		// Objects other than processes are ignored, as in InsertActivity.
		if (obj instanceof bpmlProcess) 
			{
			// Remove the process itself
			super.RemoveActivity(obj);
			// Remove it from the process list as well
			this.get_processes().Remove(obj); 
			}
		}

	/**
	* Export a &lt;package/&gt; object to BPML.
	* @param dom The 'mother' node. This should be an XmlDocument object.
	* @return An XmlNode object hosting the &lt;package/&gt; element.
	*/
	@Override
	public XmlNode ToBPML(XmlDocument[] dom) 
		{
		XmlElement pElement  = (XmlElement)super.ToBPML(dom); 
		if (this.get_targetNamespace() != null) 
			{
			String prefix = null;
			pElement.SetAttribute("targetNamespace", this.get_targetNamespace());
			prefix =  this.m_NM.LookupNamespace(Helpers.prefix_TNS);
			// Same TNS rebinding as the end of CheckNamespaces. It keeps the manager in step with
			// a target namespace changed since loading.
			if (!this.get_targetNamespace().equals(prefix)) 
				{
				if (prefix != null) 
					{
					this.m_NM.RemoveNamespace(Helpers.prefix_TNS, prefix);
					}
				this.m_NM.AddNamespace(Helpers.prefix_TNS, this.get_targetNamespace());
				}
			}
		IEnumerator enumObj;
		// Children are written in a fixed order: features, imports, properties, processes,
		// schedules. Their order in the source document is not kept.
		enumObj = this.get_features().GetEnumerator();
		while (enumObj.MoveNext())
			{
			bpmlFeature o = (bpmlFeature)enumObj.get_Current();
			XmlNode childNode = o.ToBPML(dom);
			pElement.AppendChild(childNode);
			}
		enumObj = this.get_imports().GetEnumerator();
		while (enumObj.MoveNext()) 
			{
			bpmlImport o = (bpmlImport)enumObj.get_Current();
			XmlNode childNode = o.ToBPML(dom);
			pElement.AppendChild(childNode);
			}
		enumObj = this.get_properties().GetEnumerator();
		while (enumObj.MoveNext()) 
			{
			bpmlProperty o = (bpmlProperty)enumObj.get_Current();
			XmlNode childNode = o.ToBPML(dom);
			pElement.AppendChild(childNode);
			}
		enumObj = this.get_processes().GetEnumerator();
		while (enumObj.MoveNext()) 
			{
			bpmlProcess o = (bpmlProcess)enumObj.get_Current();
			XmlNode childNode = o.ToBPML(dom);
			pElement.AppendChild(childNode);
			}
		enumObj = this.get_schedules().GetEnumerator();
		while (enumObj.MoveNext()) 
			{
			bpmlSchedule o = (bpmlSchedule)enumObj.get_Current();
			XmlNode childNode = o.ToBPML(dom);
			pElement.AppendChild(childNode);
			}
		return pElement;
		}

	/**
	* Get the DOM hosting the package
	*/
	public XmlDocument get_BPML() 
		{
		return this.bpml;
		}

	/**
	* Get the list of features.
	* @return A bpmlFeatureList object.
	*/
	public bpmlFeatureList get_features() 
		{
		return this.m_features;
		}

	/**
	* Get the list of imports.
	* @return  The imports list, as a bpmlImportsList.
	*/
	public bpmlImportsList get_imports() 
		{
		return this.m_imports;
		}

	/**
	* Get the name of the package.
	*/
	@Override
	public String get_name() 
		{
		 return super.m_name; 
		} 

	/**
	* Set the name of the package.
	* @param value The new name
	*/
	@Override
	public void set_name(String value) 
		{
		super.m_name= value; 
		} 

	/**
	* Get this object.
	* @return The current package
	*/
	@Override
	public bpmlPackage get_package() 
		{
		// The package is its own package, which ends lookups that walk up through get_package.
		return this;
		} 
	
	/**
	* Get the namespace manager for this package.
	* @return The namespace manager
	*/
	public XmlNamespaceManager get_packageNM() 
		{
		return this.m_NM;
		}

	/**
	* Get the list of sub processes.
 	* @return The sub processes, as a bpmlProcessesList object.
	*/
	public bpmlProcessesList get_processes() 
		{
		return this.m_processes;
		}

	/**
	* Get the list of global properties.
	* @return The global properties, as a bpmlPropertiesList.
	* Spec: The definitions for the global properties used in the package. Properties that are defined locally (by a sub-process) are not included.
	*/
	public bpmlPropertiesList get_properties() 
		{
		return this.m_properties;
		}

	/**
	* Get the list of schedules.
 	* @return The schedules, as a a bpmlSchedulesList.
	*/
	public bpmlSchedulesList get_schedules() 
		{
		return this.m_schedules;
		}

	/**
	* Get the targetNamespace of the current package. Equivalent to //BPML[1]/@targetNamespace
	* @return The target namespace URI
	*/
	public String get_targetNamespace() 
		{
		return this.m_targetNamespace;
		}

	/**
	* Set the targetNamespace of the current package. Equivalent to //BPML[1]/@targetNamespace
	* @param value New namespace URI
	*/
	public void set_targetNamespace(String value) 
		{
		this.m_targetNamespace = value;
		}

	/**
	* Get the undo/redo manager (proxy) object for this package.
	* @return Current undo/redo manager
	*/
	public Object get_UndoRedo() 
		{
		return this.m_UndoRedo;
		}

	/**
	* Set the undo/redo manager (proxy).
	* @param value The new undo/redo manager
	*/
	public void set_UndoRedo(Object value) 
		{
		this.m_UndoRedo = value;
		}
	} //end of bpmlPackage
