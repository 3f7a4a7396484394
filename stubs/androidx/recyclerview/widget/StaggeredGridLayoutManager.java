// Stand-in for androidx StaggeredGridLayoutManager (AAR-only): when its spans were left with gaps, the gap check asks for a new layout.
package androidx.recyclerview.widget;

import unnamed.TaskRunnable2;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public boolean gapsPending;
    /** Posted by the RecyclerView when scrolling settles. */
    public final Runnable checkForGapsRunnable = new TaskRunnable2(19, this);

    /** True when gaps were pending and a layout was requested to fill them. */
    public boolean checkForGaps() {
        if (!gapsPending) {
            return false;
        }
        gapsPending = false;
        requestLayout();
        return true;
    }
}
