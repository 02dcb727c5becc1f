// Stand-in for the .NET-style class library: the current thread's culture.
package system.Threading;

import system.Globalization.CultureInfo;

public class Thread {
    private static final Thread s_current = new Thread();
    private final CultureInfo m_culture = new CultureInfo();

    public static Thread get_CurrentThread() { return s_current; }
    public CultureInfo get_CurrentCulture() { return m_culture; }
}
