/*
 * Saves and loads the control-centre order as one string in the default shared preferences.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Persisted control-centre settings. */
public final class SettingsStore {
    public static final String KEY_CONTROL_ORDER = "pref_control_center_controls_order";

    /** Saves the order as component names each followed by ";". */
    public static void saveControlOrder(Context context, String order) {
        // apply writes to disk asynchronously, though the in-memory value changes at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_CONTROL_ORDER, order).apply();
    }

    public static String loadControlOrder(Context context) {
        // The result is the empty string when no order was ever saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CONTROL_ORDER, "");
    }
}
