// Stand-in for the .NET-style class library: base of the metadata attributes.
package system;

public abstract class Attribute {
    /** Whether this equals the default value of its attribute type (.NET); types without a default say false. */
    public boolean IsDefaultAttribute() { return false; }
}
