/*
 * Starts an activity and reports success instead of throwing; any exception is logged and yields
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starts activities without letting a missing target crash the caller. */
public final class DrawableUtils {
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // A context that is not an activity has no task to start into, so the new-task flag is
            // added.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("DrawableUtils", "Unable to start " + intent, e);
            return false;
        }
    }
}
