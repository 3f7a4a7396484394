// Stand-in for androidx ViewPager2 (AAR-only): tracks the current page and whether the user may swipe.
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager2 extends ViewGroup {
    private int currentItem;
    private boolean userInputEnabled = true;

    public ViewPager2(Context context) {
        super(context);
    }

    /**
     * The smoothScroll flag is ignored and the item is stored unclamped; the library clamps it to
     * its adapter's range.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
