package unnamed;

import android.app.Activity;

/** Offers prime for a store rating. No app store is part of this build, so nothing is offered. */
public final class PrimeRateHelper {
    public static boolean showRateDialog(Activity activity) {
        return false;
    }
}
