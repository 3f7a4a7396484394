// Stand-in for androidx DrawerLayout (AAR-only): children whose LayoutParams say drawer slide in from the left.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context) {
        super(context);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getLayoutParams() instanceof LayoutParams && ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** 0 unlocked, 1 locked closed, 2 locked open. */
    public int getDrawerLockMode(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    /** The drawer moves off screen on the next layout. */
    public void closeDrawer(View drawer, boolean animate) {
        ((LayoutParams) drawer.getLayoutParams()).open = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                int width = child.getMeasuredWidth();
                int left = ((LayoutParams) child.getLayoutParams()).open ? 0 : -width;
                child.layout(left, 0, left + width, b - t);
            } else {
                child.layout(0, 0, r - l, b - t);
            }
        }
    }

    /** Marks a child as a drawer, with its open state and lock mode. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public boolean open;
        public int lockMode;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
