/*
 * Wallpaper picker entry for an image given by URI, always selectable and marked custom.
 * loadWallpaper sets the wallpaper from the URI with a callback, passing true as the last argument
 * only when the picker's scrollOffset is exactly 0. applyWallpaper disables the picker action
 * before showing the image.
 */
package unnamed;

import android.net.Uri;

import com.android.wallpaperpicker.WallpaperPickerActivity;

public final class WallpaperUriAction extends WallpaperItem {
    public final Uri wallpaperUri;

    public WallpaperUriAction(Uri uri) {
        super(null);
        this.wallpaperUri = uri;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final boolean isCustom() {
        return true;
    }

    @Override
    public final void loadWallpaper(WallpaperPickerActivity view) {
        WallpaperSetCallback cb = new WallpaperSetCallback(view);
        boolean testing = view.scrollOffset == 0.0F;
        view.setWallpaperFromUri(this.wallpaperUri, cb, testing);
    }

    @Override
    public final void applyWallpaper(WallpaperPickerActivity view) {
        view.setActionEnabled(false);
        UriImageSource image = new UriImageSource(view, this.wallpaperUri);
        view.showImage(image, true, false, null, new CallbackTask(this, image, view, 4));
    }
}
