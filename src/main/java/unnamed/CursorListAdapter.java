/*
 * Backs a list with a cursor whose row count gives the item count. Swapping cursors closes the
 * previous one, then tells observers the data changed, or that it is invalid when no cursor
 * remains.
 */
package unnamed;

import android.database.Cursor;
import android.widget.BaseAdapter;

/** A list adapter over a cursor; setting a new cursor closes the old one. */
public abstract class CursorListAdapter extends BaseAdapter {
    protected Cursor cursor;

    public void setCursor(Cursor newCursor) {
        // With the same cursor, returning early keeps it from being closed while it is still in
        // use.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null) {
            old.close();
        }
        if (newCursor != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
