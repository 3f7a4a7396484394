package unnamed;

import android.os.Build;

/** SDK level checks. */
public final class BuildChecks {
    /** True from API 24 (Nougat), where WallpaperManager takes flags. */
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
