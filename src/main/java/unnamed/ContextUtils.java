package unnamed;

import android.content.Context;

/** Small context look-ups. */
public final class ContextUtils {
    /** How many colour options may be active at once. */
    public static int queryCount(Context context) {
        return context.getResources().getInteger(R.integer.color_option_max_count);
    }
}
