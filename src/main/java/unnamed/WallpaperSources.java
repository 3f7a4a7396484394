package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/** The built-in wallpapers: remote ones, bundled ones and the previews. */
public final class WallpaperSources {
    public static final ArrayList<String> remoteUrls = new ArrayList<>();
    public static final ArrayList<Integer> localResIds = new ArrayList<>();
    public static final ArrayList<Uri> previewUris = new ArrayList<>();
}
