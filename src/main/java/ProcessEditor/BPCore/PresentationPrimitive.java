package ProcessEditor.BPCore;

import system.Drawing.Point;
import system.Drawing.Size;
import system.Reflection.Assembly;
import system.Resources.ResourceManager;

public class PresentationPrimitive {

    // bpmlobject which the primitive is used for representation of the presentation
    private bpmlBaseObject m_bpmlObject = null;

    private Boolean m_CanResize;

    // user control which display the composed object 
    public Object m_ctrl;

    // Location of the Primitive in the hole presentation
    private Point m_Location;

    // Size of the Primitive within the presentation
    private Size m_PrimitiveSize;

    // SVG data
    protected String m_SVG;

    public PresentationPrimitive(bpmlBaseObject bo) {
        // atm use standard primitve construction
        m_ctrl = null;
        m_bpmlObject = null;
        m_CanResize = false;
        m_Location = new Point();
        m_PrimitiveSize = new Size();
        m_PrimitiveSize.__Ctor__(25, 25);
        m_SVG = null;
        m_bpmlObject = bo;
    }

    public void SetSVGFormResource(String resourceName) {
        ResourceManager rm = new ResourceManager("ProcessEditor.BPCore.Default",
                Assembly.GetExecutingAssembly());

        // Retrieve the SVG string resource with the given name
        // from the default resources.
        try {
            m_SVG = rm.GetString(resourceName);
        } finally {
            rm.ReleaseAllResources();
        }
    }

    public bpmlBaseObject get_bpmlObject() {
        return m_bpmlObject;
    }

    public void set_bpmlObject(bpmlBaseObject value) {
        m_bpmlObject = value;
    }

    public Boolean get_CanResize() {
        return m_CanResize;
    }

    public void set_CanResize(Boolean value) {
        m_CanResize = value;
    }

    public Object get_ctrl() {
        return m_ctrl;
    }

    public void set_ctrl(Object value) {
        m_ctrl = value;
    }

    /// <summary>
    /// Location of the Primitive
    /// </summary>
    public Point get_Location() {
        return m_Location;
    }

    public void set_Location(Point value) {
        m_Location = value;
    }

    /// <summary>
    /// Size of Primitive
    /// </summary>
    public Size get_PrimitiveSize() {
        return m_PrimitiveSize;
    }

    public void set_PrimitiveSize(Size value) {
        m_PrimitiveSize = value;
    }

    public String get_SVG() {
        return m_SVG;
    }

    public void set_SVG(String value) {
        m_SVG = value;
    }
}
