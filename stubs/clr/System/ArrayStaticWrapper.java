// Stand-in for the .NET-style class library: static array helpers.
package clr.System;

public class ArrayStaticWrapper {
    /**
     * A null array throws NullPointerException, unlike .NET's ArgumentNullException.
     */
    public static int IndexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) return i;
        }
        return -1;
    }
}
