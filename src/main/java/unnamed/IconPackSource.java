package unnamed;

import android.net.Uri;

/** An icon pack read through its content provider (authority "<package>.provider"). */
public class IconPackSource {
    public final String packageName;

    public IconPackSource(String packageName) {
        this.packageName = packageName;
    }

    public Uri buildUri(String path) {
        return Uri.parse("content://" + packageName + ".provider/" + path);
    }
}
