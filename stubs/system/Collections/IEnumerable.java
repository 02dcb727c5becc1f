// Stand-in for the .NET-style class library: on java.lang.Iterable's idea.
package system.Collections;

public interface IEnumerable {
    IEnumerator GetEnumerator();
}
