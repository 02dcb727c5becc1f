// Stand-in for the .NET-style class library: DateTime.MinValue.
package Siteview;

import system.DateTime;

public class DateTimeUtil {
    public static DateTime MinValue() { return new DateTime(); }
}
