package ProcessEditor.BPCore;

import java.util.Objects;

/** A type name paired with the name of its base type; equal to its type name as a string and to an Nth of that name. */
public class Nth
{
    private String m_name;
    private String m_baseName;

    public Nth(String name)
    {
        this(name, null);
    }

    public Nth(String name, String baseName)
    {
        m_name = name;
        m_baseName = baseName;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only the name counts: the base name is ignored, and a plain String holding the same name
        // is equal too.
        return Objects.equals(m_name, obj instanceof Nth ? ((Nth)obj).m_name : obj);
    }

    @Override
    public int hashCode()
    {
        // Hashes the name alone, giving the same hash as that name's String, to match equals.
        return Objects.hashCode(m_name);
    }
}
