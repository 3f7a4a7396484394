/*
 * Answers whether the wallpaper may be changed by asking the WallpaperManager of the context an
 * instance was built with.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

/** Tells whether this app may change the system wallpaper. */
public final class WallpaperSupport {
    private static final WallpaperSupport INSTANCE = new WallpaperSupport(null);
    private final Context context;

    private WallpaperSupport(Context context) {
        this.context = context;
    }

    public static WallpaperSupport getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new instance bound to the given context and leaves the shared INSTANCE as it is.
     */
    public WallpaperSupport forContext(Context context) {
        return new WallpaperSupport(context);
    }

    public boolean canUpdateWallpaper() {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // Both checks must pass: the device supports wallpapers and setting one is allowed for
        // this user.
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }
}
