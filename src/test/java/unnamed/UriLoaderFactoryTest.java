/*
 * Checks that the URI loader accepts only content URIs, rejecting web and scheme-less ones, and
 * that a built load is keyed by the URI and uses the fetcher made by the function it was given.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriLoaderFactoryTest {
    @Test
    public void loadsLocalUrisOnlyKeyedByUri() {
        UriLoaderFactory factory = new UriLoaderFactory(uri -> "fetch " + uri);
        Uri uri = Uri.parse("content://media/1");
        assertTrue(factory.handles(uri));
        assertFalse(factory.handles(Uri.parse("http://example.invalid/a.png")));
        assertFalse(factory.handles(Uri.parse("a.png")));
        LoadRequest request = factory.buildLoad(uri, 10, 10, new LoadOptions());
        assertEquals(new UriKey(Uri.parse("content://media/1")), request.key);
        assertEquals("fetch " + uri, request.fetcher);
    }
}
