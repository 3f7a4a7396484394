package unnamed;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** A tile of the wallpaper picker: a click previews its wallpaper, the picker's set action applies it. */
public abstract class WallpaperItem {
    public final Object thumbnail;

    public WallpaperItem(Object thumbnail) {
        this.thumbnail = thumbnail;
    }

    public abstract boolean isSelectable();

    public abstract boolean isCustom();

    /** Sets this tile's wallpaper. */
    public abstract void loadWallpaper(WallpaperPickerActivity picker);

    /** Shows this tile's wallpaper in the picker's preview. */
    public abstract void applyWallpaper(WallpaperPickerActivity picker);
}
