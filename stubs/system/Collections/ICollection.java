// Stand-in for the .NET-style class library: on java.util.Collection's idea.
package system.Collections;

public interface ICollection extends IEnumerable {
    int get_Count();
    void CopyTo(Object array, int index);
    boolean get_IsSynchronized();
    Object get_SyncRoot();
}
