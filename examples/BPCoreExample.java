/*
 * Command-line demo that opens the BPML package file named by the first argument and lists each
 * process with the tag and name of each of its activities. It then validates each process and
 * finally prints the whole package as BPML text. The shared DefinitionsHolder is created and its
 * imports loaded before the package is opened.
 */
import ProcessEditor.BPCore.DefinitionsHolder;
import ProcessEditor.BPCore.bpmlBaseObject;
import ProcessEditor.BPCore.bpmlPackage;
import ProcessEditor.BPCore.bpmlProcess;
import system.Collections.IEnumerator;

/** Opens a BPML package, prints its processes and activities, checks them and prints the package saved as BPML. */
public class BPCoreExample {
    public static void main(String[] args) {
        // Helpers.get_ImportsDir reads this property and falls back to "imports", so a value given
        // with -Dbpcore.imports is kept and otherwise the example's own folder is used.
        if (System.getProperty("bpcore.imports") == null)
            System.setProperty("bpcore.imports", "examples/imports");
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        DefinitionsHolder.definitionsHolder.LoadImports();

        // With no argument, args[0] throws ArrayIndexOutOfBoundsException.
        bpmlPackage pack = new bpmlPackage(args[0]);
        for (IEnumerator e = pack.get_processes().GetEnumerator(); e.MoveNext(); ) {
            bpmlProcess process = (bpmlProcess)e.get_Current();
            System.out.println("process " + process.get_name());
            for (IEnumerator a = process.get_activities().GetEnumerator(); a.MoveNext(); ) {
                bpmlBaseObject activity = (bpmlBaseObject)a.get_Current();
                System.out.println("  " + activity.get_strTag() + " " + activity.get_name());
            }
            // A validation error is caught for each process, so its message is printed and the
            // loop goes on to the next process.
            try {
                process.Validate();
                System.out.println("  valid");
            } catch (system.Exception ex) {
                System.out.println("  " + ex.getMessage());
            }
        }
        System.out.println(pack.ToBMPLString(false));
    }
}
