package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a suggestion provider; close releases the connection. */
public interface SuggestionQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
