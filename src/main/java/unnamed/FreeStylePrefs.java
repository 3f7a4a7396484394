/*
 * Stores one style's icon list and shape in a shared preferences file, with the style id as a key
 * prefix so styles don't overwrite each other.
 */
package unnamed;

import android.content.Context;

/** Per-style free-style settings in "free_style_share_pre", keyed by the style id. */
public class FreeStylePrefs {
    /**
     * Example: styleId 3 writes "3free_style_icons"; apply updates memory at once and writes to
     * disk later.
     */
    public static void saveIcons(Context context, int styleId, String iconsJson) {
        context.getSharedPreferences("free_style_share_pre", Context.MODE_PRIVATE).edit()
                .putString(styleId + "free_style_icons", iconsJson).apply();
    }

    public static void saveShape(Context context, int styleId, String shapeData) {
        context.getSharedPreferences("free_style_share_pre", Context.MODE_PRIVATE).edit()
                .putString(styleId + "free_style_shape", shapeData).apply();
    }
}
