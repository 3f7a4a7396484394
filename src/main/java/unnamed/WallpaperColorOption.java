package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.Map;

/** A colour option taken from the wallpaper (source "home_wallpaper" or "lock_wallpaper"). */
public class WallpaperColorOption extends ColorOption {
    public WallpaperColorOption(String title, Map<String, String> packages, String source, int index, String style) {
        super(title, packages, source, index, style);
    }
}
