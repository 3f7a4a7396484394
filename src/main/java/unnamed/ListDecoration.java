/*
 * Gives every item the same bottom offset, spacing, and zero on the other three sides; the last
 * item gets the gap too.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Puts a fixed gap below each item of a list. */
public class ListDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final ArrayList items;

    public ListDecoration(int spacing, ArrayList items) {
        this.spacing = spacing;
        this.items = items;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, spacing);
    }
}
