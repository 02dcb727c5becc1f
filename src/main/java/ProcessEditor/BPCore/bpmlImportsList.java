package ProcessEditor.BPCore;

public class bpmlImportsList extends bpmlGenericArrayList {
    
    public bpmlImportsList()
    {
    }


    /**
     * The cast throws ClassCastException if an entry is not a bpmlImport.
     */
    public bpmlImport get_Item(Integer index) { 
        return (bpmlImport)super.get_Item(index); 
    }
    public void set_Item(Integer index, bpmlImport value) { 
        super.set_Item(index, value); 
    }

    protected /*override*/ String GetPropertyValue(Integer index) {
        bpmlImport imp = this.get_Item(index);
        // For example, location "a.xsd" yields the Location tag name followed by "=a.xsd". A null
        // location renders as "null".
        return TagNames.Location + "=" + imp.get_location();
    }
}
