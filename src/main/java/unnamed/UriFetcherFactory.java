package unnamed;

import android.net.Uri;

/** Makes the fetcher that reads a Uri's data. */
public interface UriFetcherFactory {
    Object build(Uri uri);
}
