// Stand-in for androidx ViewPager (AAR-only): its child views are the pages; it shows the current one once the move has settled.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.TaskRunnable2;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;
    private final Runnable endScroll = new TaskRunnable2(24, this);
    private int currentItem;
    private int scrollState;

    public ViewPager(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, clamped to the pages; the pages are rebuilt when the move ends. */
    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        setScrollState(SCROLL_STATE_SETTLING);
        post(endScroll);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Shows the current page and hides the others. */
    public void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }
}
