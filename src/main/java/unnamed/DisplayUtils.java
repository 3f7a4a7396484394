/*
 * Converts dp to whole pixels by display density: 10 dp at density 2.5 gives 25.
 */
package unnamed;

import android.content.Context;

/** Screen unit conversions. */
public final class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
