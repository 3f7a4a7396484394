package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

/** Reads the system wallpaper's colours once; cachedValue keeps the last value read. */
public final class WallpaperHelper {
    public static Object cachedValue;
    private static WallpaperHelper instance;

    /** The system wallpaper's colours (WallpaperColors), or null when none are known. */
    public final Object value;

    private WallpaperHelper(Context context) {
        value = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    public static synchronized WallpaperHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperHelper(context.getApplicationContext());
        }
        return instance;
    }
}
