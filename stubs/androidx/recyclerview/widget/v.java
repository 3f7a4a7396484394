// Stand-in for androidx RecyclerView.LayoutManager (AAR-only, shrunk name v): scroll directions and decoration insets; RecyclerView.LayoutManager extends it.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class v {
    /** calculateItemDecorationsForChild: the sum of the parent's item decoration offsets for child. */
    public void d(Rect outRect, View child) {
        outRect.set(0, 0, 0, 0);
        if (!(child.getParent() instanceof RecyclerView)) {
            return;
        }
        RecyclerView parent = (RecyclerView) child.getParent();
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getItemDecorationCount(); i++) {
            parent.getItemDecorationAt(i).getItemOffsets(offsets, child, parent, new RecyclerView.State());
            outRect.left += offsets.left;
            outRect.top += offsets.top;
            outRect.right += offsets.right;
            outRect.bottom += offsets.bottom;
        }
    }

    /** canScrollHorizontally. */
    public boolean e() {
        return false;
    }

    /** canScrollVertically. */
    public boolean f() {
        return false;
    }
}
