package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class TagNames
{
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
        XmlDocument dicDoc = new XmlDocument();

        try
        {
            dicDoc.Load(filename);
            XmlElement root;
            root = dicDoc.get_DocumentElement();
            if (root == null)
            {
                String sMsg = "Invalid root element";
                String sResName = "InvalidRoot";

                String sRes = bpmlResourceLocator.get_Instance().GetResourceString(sResName);
                sMsg = (sRes != null) ? sRes : sMsg;

                throw new system.Exception(sMsg);
            }
            if (root.get_LocalName().toLowerCase() != "dictionary")
            {
                String sMsg = "Invalid root element name";
                String sResName = "InvalidRootName";

                String sRes = bpmlResourceLocator.get_Instance().GetResourceString(sResName);
                sMsg = (sRes != null) ? sRes : sMsg;
                throw new system.Exception(sMsg);
            }
            IEnumerator iter = root.get_ChildNodes().GetEnumerator();
            while (iter.MoveNext())
            {
                XmlNode node = (XmlNode) iter.get_Current();
                if (node.get_LocalName().toLowerCase() == "feature")
                {
                    Feature = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "action")
                {
                    Action = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "all")
                {
                    All = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "source")
                {
                    Source = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "call")
                {
                    Call = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "input")
                {
                    Input = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "output")
                {
                    Output = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "documentation")
                {
                    Documentation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "name")
                {
                    Name = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "process")
                {
                    Process = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "Choice")
                {
                    Choice = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "event")
                {
                    Event = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "context")
                {
                    Context = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "synch")
                {
                    Synch = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "delay")
                {
                    Delay = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "parameter")
                {
                    Parameter = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "xpath")
                {
                    Xpath = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "property")
                {
                    Property = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "compensate")
                {
                    Compensate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "faults")
                {
                    Faults = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "signal")
                {
                    Signal = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "schedule")
                {
                    Schedule = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "exception")
                {
                    Exception = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "duration")
                {
                    Duration = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "instant")
                {
                    Instant = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "empty")
                {
                    Empty = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "activity")
                {
                    Activity = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "exclusive")
                {
                    Exclusive = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "fault")
                {
                    Fault = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "code")
                {
                    Code = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "case")
                {
                    Case = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "default")
                {
                    Default = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "version")
                {
                    Version = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "foreach")
                {
                    Foreach = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "select")
                {
                    Select = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "import")
                {
                    Import = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "namespace")
                {
                    NameSpace = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "location")
                {
                    Location = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "package")
                {
                    Package = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "parameters")
                {
                    Parameters = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "required")
                {
                    Required = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "correlation")
                {
                    Correlation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "persistent")
                {
                    Persistent = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "compensation")
                {
                    Compensation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "type")
                {
                    Type = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "definition")
                {
                    Definition = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "element")
                {
                    Element = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "reference")
                {
                    Reference = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "ref")
                {
                    Ref = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "fixed")
                {
                    Fixed = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "value")
                {
                    Value = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "raise")
                {
                    Raise = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "abort")
                {
                    Abort = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "repeat")
                {
                    Repeat = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "sequence")
                {
                    Sequence = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "multi")
                {
                    Multi = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "condition")
                {
                    Condition = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "spawn")
                {
                    Spawn = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "switch")
                {
                    Switch = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "until")
                {
                    Until = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "while")
                {
                    While = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "path")
                {
                    Path = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "wsdltype")
                {
                    WsdlType = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "assign")
                {
                    Assign = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "portType")
                {
                    PortType = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "operation")
                {
                    Operation = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "correlate")
                {
                    Correlate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "locate")
                {
                    Locate = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "iscomment")
                {
                    IsComment = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "comment")
                {
                    Comment = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "role")
                {
                    Role = node.get_Attributes().get_ItemOf("alias").get_Value();
                } else if (node.get_LocalName().toLowerCase() == "disabled")
                {
                    Disabled = node.get_Attributes().get_ItemOf("alias").get_Value();
                }
            }
        } catch (Exception ex)
        {
            // Any failure leaves the remaining tag names at their defaults.
            if (ex instanceof system.Exception) throw (system.Exception)ex;
        }
    }
}
