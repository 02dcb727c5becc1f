// Stand-in for the .NET-style class library: a float size (only named as a type by the project).
package system.Drawing;

public class SizeF {
}
