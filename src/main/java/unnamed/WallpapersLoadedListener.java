package unnamed;

import java.util.ArrayList;

/** Receives loaded wallpaper items and their categories. */
public interface WallpapersLoadedListener {
    void setWallpaperItems(ArrayList items, ArrayList categories);
}
