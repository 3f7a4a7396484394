// Stand-in for androidx LinearLayoutManager (AAR-only): lays items out in one vertical or horizontal list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** 0 HORIZONTAL, 1 VERTICAL (the default). */
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** A horizontal list scrolls horizontally. */
    @Override
    public boolean canScrollHorizontally() {
        return orientation == 0;
    }

    /** A vertical list scrolls vertically. */
    @Override
    public boolean canScrollVertically() {
        return orientation == 1;
    }
}
