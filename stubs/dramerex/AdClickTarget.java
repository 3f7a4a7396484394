// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK click target stand-in: there is no ad, so a click opens nothing.
package dramerex;

import android.view.View;

/** Ad SDK click target stand-in: there is no ad, so a click opens nothing. */
public final class AdClickTarget {
    public static void handleClick(AdClickTarget target, View view) {
    }
}
