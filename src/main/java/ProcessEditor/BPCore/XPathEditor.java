/*
 * Keeps the state of an XPath editing session: an editor service, the property being edited, its
 * XPath text, a selection flag, the current business object and a list of property names. Every
 * other constructor first runs the no-argument one, which nulls the references, clears both flags
 * and creates an empty name list, so get_propertyNames returns a list, not null, on a new editor.
 * The other constructors then store the editor service. The three-argument form also hands the
 * property and XPath to their setters.
 */
package ProcessEditor.BPCore;

import system.Collections.ArrayList;
import system.Windows.Forms.Design.IWindowsFormsEditorService;

public class XPathEditor
{
    private Boolean isMouseDownInNodeArea = false;

    private bpmlBaseObject m_businessObject;

    private IWindowsFormsEditorService m_edSvc;

    private bpmlProperty m_property;

    private ArrayList m_propertyNames;

    private String m_XPath;

    private Boolean m_XPathSelected = false;

    public XPathEditor()
    {
        m_edSvc = null;
        m_property = null;
        m_XPath = null;
        m_XPathSelected = false;
        m_businessObject = null;
        m_propertyNames = new ArrayList();
        isMouseDownInNodeArea = false;
    }

    public XPathEditor(IWindowsFormsEditorService edSvc)
    {
        this();
        m_edSvc = edSvc;
    }

    public XPathEditor(bpmlProperty aProperty, String xpath, IWindowsFormsEditorService edSvc)
    {
        this();
        m_edSvc = edSvc;
        set_property(aProperty);
        set_XPath(xpath);
    }

    public bpmlBaseObject get_businessObject()
    {
        return m_businessObject;
    }

    public void set_businessObject(bpmlBaseObject value)
    {
    }

    public bpmlProperty get_property()
    {
        return m_property;
    }

    public void set_property(bpmlProperty value)
    {
    }

    public ArrayList get_propertyNames()
    {
        return m_propertyNames;
    }

    public void set_XPath(String value)
    {
    }

    public Boolean get_XPathSelected()
    {
        return m_XPathSelected;
    }
}
