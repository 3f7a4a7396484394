package unnamed;

import android.content.Context;

/** Small app-wide helpers. */
public final class AppUtils {
    /** How many colour options the colour section shows. */
    public static int getDefaultColorCount(Context context) {
        return context.getResources().getInteger(R.integer.color_option_max_count);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
