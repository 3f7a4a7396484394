package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Switches for features, kept by name; a feature is off until switched on. */
public class FeatureFlags {
    public static FeatureFlags sInstance;
    private final SharedPreferences prefs;
    /** The version of the flag set this build knows. */
    public final int version;

    public FeatureFlags(Context context, int version) {
        this.prefs = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
        this.version = version;
    }

    public boolean isEnabled(String name) {
        return prefs.getBoolean(name, false);
    }
}
