package unnamed;

import com.model.creative.launcher.util.AutoChangeColorUtil;

/** Shared answers about the wallpaper's look. */
public final class ConfigProvider {
    static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    /** True when the palette is light enough that dark text reads better. */
    public boolean isLightBackground(WallpaperHolder palette) {
        return AutoChangeColorUtil.isSuperLight(palette);
    }
}
