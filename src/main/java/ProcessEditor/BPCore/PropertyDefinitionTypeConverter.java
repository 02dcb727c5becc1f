/*
 * Offers string-valued properties a closed list of three tag names: string sources are accepted,
 * and the standard values come from the three TagNames constants, with no free-text entry allowed.
 */
package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.ComponentModel.StringConverter;
import system.ComponentModel.TypeConverter;
import system.Type;

class PropertyDefinitionTypeConverter extends StringConverter {

    @Override
    public boolean CanConvertFrom(ITypeDescriptorContext context, Type sourceType) {
        // Compares Type objects by identity, so only the type that this lookup returns counts as a
        // string source; other types fall through to the base converter.
        if ((sourceType == Type.GetType("java.lang.String"))) {
            return true;
        }

        return super.CanConvertFrom(context, sourceType);
    }

    @Override
    public TypeConverter.StandardValuesCollection GetStandardValues(ITypeDescriptorContext context) {
        return new TypeConverter.StandardValuesCollection(new String[]{TagNames.Element, TagNames.Type,
                TagNames.Reference});
    }

    /**
     * Returning true restricts edits to the three listed names.
     */
    public boolean GetStandardValuesExclusive(ITypeDescriptorContext context) {
        return true;
    }

    public boolean GetStandardValuesSupported(ITypeDescriptorContext context) {
        return true;
    }
}
