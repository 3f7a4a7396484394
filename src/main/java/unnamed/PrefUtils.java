/*
 * Returns the app's default SharedPreferences through PreferenceManager, resolved from the context
 * passed in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default preferences. */
public final class PrefUtils {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
