package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The colour config provider (EmojiCompatResult's `<package>.colorconfig`): one "string_value" per
 * key, the uri's last path segment ("color_cfg", "color_cfg_preview").
 */
public class ColorConfigProvider extends ContentProvider {
    private SharedPreferences values;

    @Override
    public boolean onCreate() {
        values = getContext().getSharedPreferences("color_config", Context.MODE_PRIVATE);
        return true;
    }

    /** One row holding the key's value; no row when none is stored. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"string_value"});
        String value = values.getString(uri.getLastPathSegment(), null);
        if (value != null) {
            cursor.addRow(new Object[] {value});
        }
        return cursor;
    }

    /** Stores the "string_value" under the key; 1 when stored. */
    @Override
    public int update(Uri uri, ContentValues row, String selection, String[] selectionArgs) {
        return values.edit().putString(uri.getLastPathSegment(), row.getAsString("string_value")).commit() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues row) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
