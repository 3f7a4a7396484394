/*
 * A vertical LinearLayout that rebuilds its children from an ItemData each time it is bound: a
 * title TextView, then one TextView per item.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows an ItemData: its title, then one row per item. */
public class ItemListView extends LinearLayout {
    public ItemListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void bindData(ItemData data) {
        // Clears the old rows so that binding again replaces them; an empty item list leaves only
        // the title.
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(data.title);
        addView(title);
        for (String item : data.items) {
            TextView row = new TextView(getContext());
            row.setText(item);
            addView(row);
        }
    }
}
