package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/** Theme helpers. */
public final class ThemeUtils {
    /** Sets the system wallpaper from drawable resId of res (a theme package's resources). */
    public static void applyWallpaper(Context context, Resources res, int resId) throws IOException {
        try (InputStream in = res.openRawResource(resId)) {
            WallpaperManager.getInstance(context).setStream(in);
        }
    }
}
