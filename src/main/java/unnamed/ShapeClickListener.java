package unnamed;

import android.view.View;

/** Kind 0: an icon shape was clicked: it becomes the selected shape and the list is redrawn. */
public class ShapeClickListener implements View.OnClickListener {
    public final IconShapeData data;
    public final int index;
    public final int kind;

    public ShapeClickListener(IconShapeData data, int index, int kind) {
        this.data = data;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        data.selectedIndex = index;
        if (data.adapter != null) {
            data.adapter.notifyDataSetChanged();
        }
    }
}
