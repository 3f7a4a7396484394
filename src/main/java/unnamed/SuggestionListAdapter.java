/*
 * Adapts the inherited cursor to rows of plain TextViews, one row per position.
 */
package unnamed;

import android.app.SearchManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Search suggestions: one line per cursor row, its SUGGEST_COLUMN_TEXT_1. */
public class SuggestionListAdapter extends CursorListAdapter {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView; any other view is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cursor.moveToPosition(position);
        // getColumnIndex returns -1 when the cursor lacks this column, and the row text is then
        // cleared to null.
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        view.setText(column >= 0 ? cursor.getString(column) : null);
        return view;
    }
}
