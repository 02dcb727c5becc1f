// Stand-in for the .NET-style class library: on java.util.List's idea.
package system.Collections;

public interface IList extends ICollection {
    int Add(Object value);
    void Clear();
    boolean Contains(Object value);
    int IndexOf(Object value);
    void Insert(int index, Object value);
    void Remove(Object value);
    void RemoveAt(int index);
    Object get_Item(int index);
    void set_Item(int index, Object value);
    boolean get_IsFixedSize();
    boolean get_IsReadOnly();
}
