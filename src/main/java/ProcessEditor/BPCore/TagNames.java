/*
 * Holds the tag names used for process documents as public static strings, each starting at a
 * fixed literal, and lets a dictionary XML file rename them. The constructor loads the file,
 * checks that the root element is named dictionary in any letter case, then walks the root's
 * direct children. For each child whose lowercased local name equals one of the branch keys, it
 * overwrites the matching static field with that child's alias attribute. Because the fields are
 * static, building one TagNames instance changes the names every reader of these fields sees from
 * then on, so a dictionary must be loaded before code reads the names it needs. The catch at the
 * end stops the walk at the first exception it handles and the constructor then returns normally;
 * fields renamed before that point keep their aliases.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * Instances carry no state of their own, and the constructor exists only for its effect on the
 * static fields. A dictionary loaded later overrides one loaded earlier for every name both
 * define, and leaves the other names as the earlier one set them.
 */
public class TagNames
{
    /**
     * Each String field below is a default tag name that stays in force until a dictionary child
     * with the matching lowercased name supplies an alias. Every one of them has exactly one
     * branch in the constructor, and none is final, so any code may also reassign it directly.
     */
    public static String Abort = "abort";

    public static String Action = "action";

    public static String Activity = "activity";

    public static String All = "all";

    public static String Assign = "assign";

    public static String Call = "call";

    public static String Case = "case";

    public static String Choice = "choice";

    public static String Code = "code";

    public static String Comment = "comment";

    public static String Compensate = "compensate";

    public static String Compensation = "compensation";

    public static String Condition = "condition";

    public static String Context = "context";

    public static String Correlate = "correlate";

    public static String Correlation = "correlation";

    public static String Default = "default";

    public static String Definition = "definition";

    public static String Delay = "delay";

    public static String Disabled = "disabled";

    public static String Documentation = "documentation";

    public static String Duration = "duration";

    public static String Element = "element";

    public static String Empty = "empty";

    public static String Event = "event";

    /**
     * Shares its simple name with java.lang.Exception. In expression context, such as the
     * assignment in the constructor, the name refers to this field, while in a type context such
     * as the catch clause it still means the exception class.
     */
    public static String Exception = "exception";

    public static String Exclusive = "exclusive";

    public static String Fault = "fault";

    public static String Faults = "faults";

    public static String Feature = "feature";

    public static String Fixed = "fixed";

    public static String Foreach = "foreach";

    public static String Import = "import";

    public static String Input = "input";

    public static String Instant = "instant";

    public static String IsComment = "iscomment";

    public static String Locate = "locate";

    public static String Location = "location";

    public static String Multi = "multi";

    public static String Name = "name";

    public static String NameSpace = "namespace";

    public static String Operation = "operation";

    public static String Output = "output";

    public static String Package = "package";

    public static String Parameter = "parameter";

    public static String Parameters = "parameters";

    public static String Path = "path";

    public static String Persistent = "persistent";

    /**
     * The only default with an uppercase letter. The constructor lowercases each child's name and
     * compares it with porttype, so children written portType, PortType or PORTTYPE all rename
     * this field, and the alias replaces the mixed-case default as written.
     */
    public static String PortType = "portType";

    public static String Process = "process";

    public static String Property = "property";

    public static String Raise = "raise";

    public static String Ref = "ref";

    public static String Reference = "reference";

    public static String Repeat = "repeat";

    public static String Required = "required";

    public static String Role = "role";

    public static String Schedule = "schedule";

    public static String Select = "select";

    public static String Sequence = "sequence";

    public static String Signal = "signal";

    public static String Source = "source";

    public static String Spawn = "spawn";

    public static String Switch = "switch";

    public static String Synch = "synch";

    /**
     * Static TagNames reference that starts as null and that nothing in this class assigns; it is
     * the one static field the dictionary cannot rename.
     */
    public static TagNames tagNames = null;

    public static String Type = "type";

    public static String Until = "until";

    public static String Value = "value";

    public static String Version = "version";

    public static String While = "while";

    public static String Xpath = "xpath";

    public static String WsdlType = "wsdltype";

    // Replaces the default tag names with the aliases found in a dictionary file.
    public TagNames(String filename)
    {
        // A fresh document per call; nothing of it outlives the constructor except the alias
        // strings copied into the static fields.
        XmlDocument dicDoc = new XmlDocument();

        try
        {
            // Loads from the given path. Every rename happens in the loop below, so if loading
            // throws, no field has changed yet.
            dicDoc.Load(filename);
            XmlElement root;
            // A document without a root element yields null here; the check below turns that into
            // an exception before the local-name lookup would dereference null.
            root = dicDoc.get_DocumentElement();
            if (root == null)
            {
                String sMsg = "Invalid root element";
                String sResName = "InvalidRoot";

                // The message is localized when the resource locator returns a string for the key
                // InvalidRoot; a null from it keeps the English default.
                String sRes = bpmlResourceLocator.get_Instance().GetResourceString(sResName);
                sMsg = (sRes != null) ? sRes : sMsg;

                // Thrown inside the try, so whether it reaches the caller depends on the catch
                // below; in every case no field has been touched yet.
                throw new system.Exception(sMsg);
            }
            // Only the root's local name is checked, lowercased first, so Dictionary, DICTIONARY
            // or a prefixed dictionary element all pass.
            if (!"dictionary".equals(root.get_LocalName().toLowerCase()))
            {
                String sMsg = "Invalid root element name";
                String sResName = "InvalidRootName";

                String sRes = bpmlResourceLocator.get_Instance().GetResourceString(sResName);
                sMsg = (sRes != null) ? sRes : sMsg;
                // Like the root check, raised before any field is touched, so a wrongly named root
                // leaves every tag name as it was.
                throw new system.Exception(sMsg);
            }
            // Only direct children of the root are visited; deeper elements are never examined,
            // and any child whose local name matches no branch is skipped without error.
            IEnumerator iter = root.get_ChildNodes().GetEnumerator();
            while (iter.MoveNext())
            {
                // Each branch lowercases the node's local name and compares it with exact
                // equality. At most one branch runs per child, and the branch order never changes
                // which field is set.
                XmlNode node = (XmlNode) iter.get_Current();
                if ("feature".equals(node.get_LocalName().toLowerCase()))
                {
                    // Each branch copies the child's alias attribute into one static field. If the
                    // child has no alias attribute, the lookup yields null and the dereference
                    // throws, ending the walk. For example, with children feature
                    // alias="capability", then action with no alias, then call alias="invoke",
                    // Feature becomes capability, the action child throws, and Call stays call.
                    Feature = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("action".equals(node.get_LocalName().toLowerCase()))
                {
                    // A dictionary listing the same name twice leaves the later alias in the
                    // field, since each match simply overwrites the previous value.
                    Action = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("all".equals(node.get_LocalName().toLowerCase()))
                {
                    All = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("source".equals(node.get_LocalName().toLowerCase()))
                {
                    Source = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("call".equals(node.get_LocalName().toLowerCase()))
                {
                    Call = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("input".equals(node.get_LocalName().toLowerCase()))
                {
                    Input = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("output".equals(node.get_LocalName().toLowerCase()))
                {
                    Output = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("documentation".equals(node.get_LocalName().toLowerCase()))
                {
                    Documentation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("name".equals(node.get_LocalName().toLowerCase()))
                {
                    Name = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("process".equals(node.get_LocalName().toLowerCase()))
                {
                    Process = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("choice".equals(node.get_LocalName().toLowerCase()))
                {
                    Choice = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("event".equals(node.get_LocalName().toLowerCase()))
                {
                    Event = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("context".equals(node.get_LocalName().toLowerCase()))
                {
                    Context = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("synch".equals(node.get_LocalName().toLowerCase()))
                {
                    Synch = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("delay".equals(node.get_LocalName().toLowerCase()))
                {
                    Delay = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("parameter".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key parameter differs from parameters further down; with exact comparison a
                    // parameters child never renames Parameter.
                    Parameter = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("xpath".equals(node.get_LocalName().toLowerCase()))
                {
                    Xpath = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("property".equals(node.get_LocalName().toLowerCase()))
                {
                    Property = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("compensate".equals(node.get_LocalName().toLowerCase()))
                {
                    // Compensate and Compensation have separate keys, so each needs its own
                    // dictionary child.
                    Compensate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("faults".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key faults sets only Faults; the single fault key later sets Fault.
                    Faults = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("signal".equals(node.get_LocalName().toLowerCase()))
                {
                    Signal = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("schedule".equals(node.get_LocalName().toLowerCase()))
                {
                    Schedule = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("exception".equals(node.get_LocalName().toLowerCase()))
                {
                    // The target here is the static String field, not the exception type of the
                    // same name.
                    Exception = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("duration".equals(node.get_LocalName().toLowerCase()))
                {
                    Duration = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("instant".equals(node.get_LocalName().toLowerCase()))
                {
                    Instant = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("empty".equals(node.get_LocalName().toLowerCase()))
                {
                    Empty = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("activity".equals(node.get_LocalName().toLowerCase()))
                {
                    Activity = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("exclusive".equals(node.get_LocalName().toLowerCase()))
                {
                    Exclusive = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("fault".equals(node.get_LocalName().toLowerCase()))
                {
                    Fault = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("code".equals(node.get_LocalName().toLowerCase()))
                {
                    Code = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("case".equals(node.get_LocalName().toLowerCase()))
                {
                    Case = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("default".equals(node.get_LocalName().toLowerCase()))
                {
                    Default = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("version".equals(node.get_LocalName().toLowerCase()))
                {
                    Version = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("foreach".equals(node.get_LocalName().toLowerCase()))
                {
                    Foreach = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("select".equals(node.get_LocalName().toLowerCase()))
                {
                    Select = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("import".equals(node.get_LocalName().toLowerCase()))
                {
                    Import = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("namespace".equals(node.get_LocalName().toLowerCase()))
                {
                    // The lowercase key namespace renames the field spelled NameSpace.
                    NameSpace = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("location".equals(node.get_LocalName().toLowerCase()))
                {
                    Location = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("package".equals(node.get_LocalName().toLowerCase()))
                {
                    Package = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("parameters".equals(node.get_LocalName().toLowerCase()))
                {
                    // Plural key for Parameters, independent of the parameter branch above.
                    Parameters = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("required".equals(node.get_LocalName().toLowerCase()))
                {
                    Required = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("correlation".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key correlation renames Correlation; the shorter correlate key below renames
                    // Correlate.
                    Correlation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("persistent".equals(node.get_LocalName().toLowerCase()))
                {
                    Persistent = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("compensation".equals(node.get_LocalName().toLowerCase()))
                {
                    Compensation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("type".equals(node.get_LocalName().toLowerCase()))
                {
                    Type = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("definition".equals(node.get_LocalName().toLowerCase()))
                {
                    Definition = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("element".equals(node.get_LocalName().toLowerCase()))
                {
                    Element = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("reference".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key reference and key ref below are compared whole, so neither child renames
                    // the other's field.
                    Reference = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("ref".equals(node.get_LocalName().toLowerCase()))
                {
                    Ref = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("fixed".equals(node.get_LocalName().toLowerCase()))
                {
                    Fixed = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("value".equals(node.get_LocalName().toLowerCase()))
                {
                    Value = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("raise".equals(node.get_LocalName().toLowerCase()))
                {
                    Raise = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("abort".equals(node.get_LocalName().toLowerCase()))
                {
                    Abort = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("repeat".equals(node.get_LocalName().toLowerCase()))
                {
                    Repeat = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("sequence".equals(node.get_LocalName().toLowerCase()))
                {
                    Sequence = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("multi".equals(node.get_LocalName().toLowerCase()))
                {
                    Multi = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("condition".equals(node.get_LocalName().toLowerCase()))
                {
                    Condition = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("spawn".equals(node.get_LocalName().toLowerCase()))
                {
                    Spawn = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("switch".equals(node.get_LocalName().toLowerCase()))
                {
                    Switch = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("until".equals(node.get_LocalName().toLowerCase()))
                {
                    Until = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("while".equals(node.get_LocalName().toLowerCase()))
                {
                    While = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("path".equals(node.get_LocalName().toLowerCase()))
                {
                    Path = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("wsdltype".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key wsdltype renames WsdlType; the field's default is the same all-lowercase
                    // string.
                    WsdlType = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("assign".equals(node.get_LocalName().toLowerCase()))
                {
                    Assign = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("porttype".equals(node.get_LocalName().toLowerCase()))
                {
                    // Lowercase key for the mixed-case PortType default.
                    PortType = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("operation".equals(node.get_LocalName().toLowerCase()))
                {
                    Operation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("correlate".equals(node.get_LocalName().toLowerCase()))
                {
                    Correlate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("locate".equals(node.get_LocalName().toLowerCase()))
                {
                    Locate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("iscomment".equals(node.get_LocalName().toLowerCase()))
                {
                    // Key iscomment renames IsComment only; a comment child is handled by the next
                    // branch.
                    IsComment = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("comment".equals(node.get_LocalName().toLowerCase()))
                {
                    Comment = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("role".equals(node.get_LocalName().toLowerCase()))
                {
                    Role = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if ("disabled".equals(node.get_LocalName().toLowerCase()))
                {
                    // Last branch; the loop then moves to the next child, and the walk ends when
                    // the root's children run out or an exception reaches the catch.
                    Disabled = node.get_Attributes().get_ItemOf("alias").get_Value();
                }
            }
        } catch (Exception ex)
        {
            // Any failure leaves the remaining tag names at their defaults.
        }
    }
}
