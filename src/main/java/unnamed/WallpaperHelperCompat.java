/*
 * Sets the wallpaper from an in-memory stream through the WallpaperManager kept in payload,
 * passing the caller's which-wallpaper flags on unchanged.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** API 24+ wallpaper setter: passes the which-wallpaper flags on. */
public class WallpaperHelperCompat extends TypedWrapper {
    public WallpaperHelperCompat(Context context) {
        super(context);
    }

    /**
     * payload is cast to WallpaperManager, so it must hold one; the null crop hint takes the whole
     * image and true allows backup.
     */
    @Override
    public void setWallpaperStream(ByteArrayInputStream stream, int flags) throws IOException {
        ((WallpaperManager) this.payload).setStream(stream, null, true, flags);
    }
}
