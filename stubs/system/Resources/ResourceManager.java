// Stand-in for the .NET-style class library: string resources read from the classpath's <baseName>.properties.
package system.Resources;

public class ResourceManager {
    private final java.util.Properties m_strings = new java.util.Properties();

    public ResourceManager(String baseName, system.Reflection.Assembly assembly) {
        try (java.io.InputStream in = ResourceManager.class.getResourceAsStream("/" + baseName.replace('.', '/') + ".properties")) {
            // A missing file gives empty strings here; .NET throws
            // MissingManifestResourceException.
            if (in != null) m_strings.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new system.Exception(e.getMessage());
        }
    }

    public String GetString(String name) { return m_strings.getProperty(name); }
    public void ReleaseAllResources() { }
}
