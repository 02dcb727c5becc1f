// Stand-in for the .NET-style class library: a width and height, struct-style (new Size(); s.__Ctor__(w, h)).
package system.Drawing;

public class Size {
    private int m_width, m_height;

    public void __Ctor__(int width, int height) {
        m_width = width;
        m_height = height;
    }

    public int get_Width() { return m_width; }
    public int get_Height() { return m_height; }
}
