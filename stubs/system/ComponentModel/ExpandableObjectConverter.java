// Stand-in for the .NET-style class library: converter of objects shown with sub-properties.
package system.ComponentModel;

/**
 * Overrides nothing here, unlike .NET, which supplies sub-properties.
 */
public class ExpandableObjectConverter extends TypeConverter {
}
