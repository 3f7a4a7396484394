package unnamed;

import android.util.Log;

/** Debug log under the tag set last through TaggedLogger. */
public final class LogUtil {
    public static void log(String message) {
        Log.d(TaggedLogger.instance.tag, String.valueOf(message));
    }
}
