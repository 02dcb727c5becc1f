// Stand-in for the .NET-style class library: a location (the project only creates the empty one).
package system.Drawing;

public class Point {
}
