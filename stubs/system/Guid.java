// Stand-in for the .NET-style class library: GUIDs on java.util.UUID.
package system;

public class Guid {
    private final java.util.UUID m_uuid;

    private Guid(java.util.UUID uuid) { m_uuid = uuid; }
    public static Guid NewGuid() { return new Guid(java.util.UUID.randomUUID()); }

    @Override
    public String toString() { return m_uuid.toString(); }
}
