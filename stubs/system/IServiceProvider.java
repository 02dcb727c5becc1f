// Stand-in for the .NET-style class library: service provider marker.
package system;

public interface IServiceProvider {
}
