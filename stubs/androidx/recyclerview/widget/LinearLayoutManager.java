// Stand-in for androidx LinearLayoutManager (AAR-only): lays items out in one vertical or horizontal list.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** 0 HORIZONTAL, 1 VERTICAL (the default). */
    final int orientation;

    public LinearLayoutManager() {
        this(1, false);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** canScrollHorizontally: a horizontal list scrolls horizontally. */
    @Override
    public boolean e() {
        return orientation == 0;
    }

    /** canScrollVertically: a vertical list scrolls vertically. */
    @Override
    public boolean f() {
        return orientation == 1;
    }
}
