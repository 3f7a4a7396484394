/*
 * Loader that accepts Uris whose scheme is file, android.resource or content and turns each into a
 * LoadRequest keyed by the Uri, with the fetcher built by resolver.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class UriLoaderFactory implements SourceLoader {
    public static final Set<String> ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file",

            "android.resource", "content")));

    public final UriFetcherFactory resolver;

    public UriLoaderFactory(UriFetcherFactory resolver) {

        this.resolver = resolver;
    }

    @Override
    public final boolean handles(Object uri) {
        Uri data = (Uri) uri;
        // A Uri with no scheme is rejected, since getScheme returns null and the set holds no
        // null.
        return ALLOWED_SCHEMES.contains(data.getScheme());
    }

    @Override
    public final LoadRequest buildLoad(Object model, int width, int height, LoadOptions options) {
        // Width, height and options have no effect on the request built.
        Uri uri = (Uri) model;
        return new LoadRequest(new UriKey(uri), this.resolver.build(uri));
    }
}
