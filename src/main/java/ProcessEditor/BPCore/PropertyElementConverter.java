/*
 * Extends ElementTypeConverter by also accepting string input and marking its standard values as
 * supported and exclusive, so editors show a fixed pick-list.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.Type;

class PropertyElementConverter extends ElementTypeConverter {

    @Override
    public boolean CanConvertFrom(ITypeDescriptorContext context, Type sourceType) {
        if ((sourceType == Type.GetType("java.lang.String"))) {
            return true;
        }

        return super.CanConvertFrom(context, sourceType);
    }

    /**
     * True here means values outside the base converter's standard list are rejected.
     */
    @Override
    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context) {
        return true;
    }

    @Override
    public boolean GetStandardValuesSupported(ITypeDescriptorContext context) {
        return true;
    }
}
