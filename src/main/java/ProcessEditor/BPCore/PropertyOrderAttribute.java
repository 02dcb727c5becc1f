/*
 * Attribute that carries an integer sort position for a property, exposed through get_Order.
 */
package ProcessEditor.BPCore;

import system.Attribute;

public class PropertyOrderAttribute extends Attribute {

    private Integer _order;

    public PropertyOrderAttribute(Integer order) {
        this._order = order;
    }

    public Integer get_Order() {
        return _order;
    }
}
