// Stand-in for the .NET-style class library: editor service marker (only named as a type by the project).
package system.Windows.Forms.Design;

public interface IWindowsFormsEditorService {
}
