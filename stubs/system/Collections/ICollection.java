// Stand-in for the .NET-style class library: on java.util.Collection's idea.
package system.Collections;

public interface ICollection extends IEnumerable {
    int get_Count();
}
