package ProcessEditor.BPCore;

import system.ComponentModel.ITypeDescriptorContext;
import system.Drawing.Design.UITypeEditor;

/// <summary>
/// Implement paint method for a mandatory property
/// </summary>
public class bpmlMandatoryPropertyEditor extends UITypeEditor {
	/// <summary>
    /// If the instance is of type bpmlProperty the current property is not painted.
    /// A surrogate property takes the required flag of its parent object.
    /// </summary>
    public boolean GetPaintValueSupported(ITypeDescriptorContext context) {
        if ( context.get_Instance() != null ) 
        {
            if ( context.get_Instance() instanceof bpmlProperty )
                return false;
            else if ( context.get_Instance() instanceof bpmlGenericObject )
            {
                bpmlGenericObject obj = (bpmlGenericObject)context.get_Instance();

                if ( ((bpmlGenericProperty)context.get_PropertyDescriptor()).m_isSurrogate &&
                     obj.get_Parent() != null &&
                     obj.get_Parent() instanceof bpmlGenericObject) 
                    return ((bpmlGenericObject)obj.get_Parent()).get_IsRequired();
                else
                    return ((bpmlGenericObject)context.get_Instance()).get_IsRequired();
            }
        }
        return true;
    }
}
