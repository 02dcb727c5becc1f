// Stand-in for the .NET-style class library: on java.util.Iterator's idea.
package system.Collections;

public interface IEnumerator {
    boolean MoveNext();
    Object get_Current();
}
