/*
 * Lists texts from items, one reused TextView per row, and marks the row at selectedPosition as
 * selected. The item id of each row is its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** A list of texts with at most one selected row (selectedPosition, -1 for none). */
public class SelectableListAdapter extends BaseAdapter {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    /**
     * -1 matches no position, so no row is selected until a caller sets an index.
     */
    public int selectedPosition = -1;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(items.get(position));
        // The selected flag is set on every bind, so a recycled view that showed the selected row
        // loses the flag.
        view.setSelected(position == selectedPosition);
        return view;
    }
}
