package unnamed;

import android.net.Uri;

// A provider's per-key URIs, e.g. content://<authority>/icon_shape_name.
public class ContentUriBuilder extends ColorConfigEntry {
    public ContentUriBuilder(Uri baseUri) {
        super(baseUri);
    }
}
