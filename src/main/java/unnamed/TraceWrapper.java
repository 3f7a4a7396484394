package unnamed;

import android.os.Trace;

/** Trace.beginSection with the label clipped to the allowed length. */
public final class TraceWrapper {
    public static void beginSection(String label) {
        Trace.beginSection(TraceLabels.clip(label));
    }
}
