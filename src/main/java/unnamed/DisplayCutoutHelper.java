package unnamed;

import android.view.DisplayCutout;

/** Display-cutout helpers (API 28+). */
public final class DisplayCutoutHelper {
    /** The cutout's safe inset at the top, in pixels. */
    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
