package unnamed;

import android.net.Uri;

import java.io.File;

/** Maps a file Uri to its File. */
public final class UriFileHelper {
    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }
}
