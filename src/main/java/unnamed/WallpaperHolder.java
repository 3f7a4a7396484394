package unnamed;

import java.util.List;

/** The wallpaper's palette: its colour swatches (PaletteSwatch). */
public class WallpaperHolder {
    public final List<PaletteSwatch> swatches;

    public WallpaperHolder(List<PaletteSwatch> swatches) {
        this.swatches = swatches;
    }
}
