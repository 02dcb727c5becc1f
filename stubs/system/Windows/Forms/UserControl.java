// Stand-in for the .NET-style class library: a user control (the project's controls are empty shells).
package system.Windows.Forms;

public class UserControl {
}
