/*
 * Both settings are read from the default shared preferences on each call, with nothing cached.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Icon-shape preferences. */
public final class IconUtils {
    /** "circle" (default) or "square". */
    public static ShapeParams getIconShape(Context context) {
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_icon_shape", "circle");
        // Any stored value other than "square", unknown names included, maps to DEFAULT_SHAPE.
        return "square".equals(name) ? ShapeParams.SECONDARY_SHAPE : ShapeParams.DEFAULT_SHAPE;
    }

    public static boolean isShapeEnabled(Context context) {
        // Shaping stays on unless the preference was explicitly stored as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_shape_enable", true);
    }
}
