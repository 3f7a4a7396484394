// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Reports failed renders to the log (nothing is sent).
package dramerex;

import android.util.Log;

/** Reports failed renders to the log (nothing is sent). */
public final class RenderFailureReporter {
    public static void report(RenderFailure failure) {
        Log.w("RenderFailure", failure.message);
    }
}
