package ProcessEditor.BPCore;

//********************************************************************
//bpmlGenericCloneCollectionEditor
//Collection editor clone class for bpmlGeneric... cases
//********************************************************************
public class bpmlGenericCloneCollectionEditor extends bpmlCollectionPropertyEditor {
};
