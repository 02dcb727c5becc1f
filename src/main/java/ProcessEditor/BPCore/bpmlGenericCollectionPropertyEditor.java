/*
 * Reuses the inherited collection property editor unchanged, adding no members of its own.
 */
package ProcessEditor.BPCore;

public class bpmlGenericCollectionPropertyEditor extends bpmlCollectionPropertyEditor {
};
