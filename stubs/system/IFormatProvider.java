// Stand-in for the .NET-style class library: format provider marker.
package system;

public interface IFormatProvider {
}
