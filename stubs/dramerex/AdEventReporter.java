// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad event reporter stand-in: the build carries no ads, so nothing is reported.
package dramerex;

import android.content.Context;

import java.util.HashMap;

/** Ad event reporter stand-in: the build carries no ads, so nothing is reported. */
public class AdEventReporter {
    public void report(HashMap params, Context context) {
    }
}
