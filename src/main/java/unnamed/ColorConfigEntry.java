package unnamed;

import android.net.Uri;

/** The colour config provider: one URI per stored key under baseUri. */
public class ColorConfigEntry {
    public final Uri baseUri;

    public ColorConfigEntry(Uri baseUri) {
        this.baseUri = baseUri;
    }

    public Uri buildUri(String key) {
        return baseUri.buildUpon().appendPath(key).build();
    }
}
