package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of a video. */
public interface ThumbnailQuery {
    Cursor queryVideoThumbnail(Uri videoUri);
}
