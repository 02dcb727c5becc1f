// Stand-in for the .NET-style class library: a window (the project's forms are empty shells).
package system.Windows.Forms;

public class Form {
}
