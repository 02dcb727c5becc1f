// Stand-in for the .NET-style class library: comparison contract.
package system;

public interface IComparable {
    int CompareTo(Object obj);
}
