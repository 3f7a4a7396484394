/*
 * Lists picture-size choices from parallel arrays: ids[i] is the choice and texts[i] is its label.
 * The row whose id equals checked is shown checked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/** The picture-size choices; the row of checked is shown checked. */
public class SizeTypeAdapter extends BaseAdapter {
    final StyledDialogBuilder builder;
    /**
     * The row count comes from ids, so texts must be at least as long.
     */
    final int[] ids;
    final int checked;
    final String[] texts;

    public SizeTypeAdapter(StyledDialogBuilder builder, int[] ids, int checked, String[] texts) {
        this.builder = builder;
        this.ids = ids;
        this.checked = checked;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is its size id, not its position.
        return ids[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast without a check, so this list must only recycle
        // CheckedTextViews.
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(builder.context);
        view.setText(texts[position]);
        // checked is compared with the ids, not with positions, so a value matching no id leaves
        // every row unchecked.
        view.setChecked(ids[position] == checked);
        return view;
    }
}
