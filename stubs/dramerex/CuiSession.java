// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): The tracing session: its traces and the request attached to it.
package dramerex;

import java.util.ArrayList;

/** The tracing session: its traces and the request attached to it. */
public class CuiSession {
    public final ArrayList<Trace> traces = new ArrayList<>();
    public AdRequest request;

    public void attach(AdRequest request) {
        this.request = request;
    }
}
