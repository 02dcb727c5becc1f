package ProcessEditor.BPCore;

/** Namespaces, prefixes and locations shared by the BPML objects. */
public class Helpers
{
    public static final String ns_BPML = "http://www.bpmi.org/2003/BPML/process";
    public static final String ns_XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String ns_XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String ns_XMLNS = "http://www.w3.org/2000/xmlns/";
    public static final String ns_Inst = "http://www.bpmi.org/2003/BPML/instance";

    public static final String prefix_BPML = "bpml";
    public static final String prefix_XSI = "xsi";
    public static final String prefix_XMLNS = "xmlns";
    public static final String prefix_Inst = "inst";
    public static final String prefix_TNS = "tns";

    /** Location of the BPML schema written in schemaLocation. */
    public static String get_BPML_schema()
    {
        return "bpml.xsd";
    }

    public static String get_DefaultTargetNamespace()
    {
        return "http://tempuri.org/";
    }

    /** Folder of the imported definitions; the system property bpcore.imports points it elsewhere. */
    public static String get_ImportsDir()
    {
        return System.getProperty("bpcore.imports", "imports");
    }
}
