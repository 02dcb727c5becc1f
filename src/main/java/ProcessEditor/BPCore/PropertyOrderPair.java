/*
 * Sort key pairing a property name with its order number. Ascending order comes first, and name
 * breaks ties.
 */
package ProcessEditor.BPCore;

import clr.System.StringStaticWrapper;

import system.IComparable;

public class PropertyOrderPair implements IComparable {

    private String _name;

    private Integer _order;

    public PropertyOrderPair(String name, Integer order) {
        this._order = order;
        this._name = name;
    }

    public int CompareTo(Object obj) {
        Integer order = ((PropertyOrderPair) obj)._order;
        if (java.util.Objects.equals(order, this._order)) {
            String name = ((PropertyOrderPair) obj)._name;
            return StringStaticWrapper.Compare(this._name, name);
        }

        // For example, this order 1 against the other's 3 gives -1, so this pair sorts first.
        // Non-equal orders are unboxed here, so both must be non-null.
        if ((order > this._order)) {
            return -1;
        }
        return 1;
    }

    public String get_Name() {
        return _name;
    }
}
