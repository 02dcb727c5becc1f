// Stand-in for the .NET-style class library: on java.util.List's idea.
package system.Collections;

public interface IList extends ICollection {
}
