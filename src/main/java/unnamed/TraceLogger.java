package unnamed;

import android.os.Trace;

/** Opens a trace section; names longer than Trace allows (127 chars) are cut. */
public final class TraceLogger {
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
