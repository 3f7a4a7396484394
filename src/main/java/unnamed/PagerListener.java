/*
 * Page-change listener that reacts only to page selection; kind decides how the selected position
 * is forwarded to target.
 */
package unnamed;

import com.iconlib.edit.studio.MainActivity;

public final class PagerListener implements PageChangeListener {
    public final int kind;
    public final Object target;

    public PagerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Kind 0 treats target as MainActivity and selects the tab at the same position; every
        // other kind casts target to PagerHost, so a target of the wrong type throws
        // ClassCastException.
        switch (kind) {
            default:
                ((PagerHost) target).selectPage(position);
                break;
            case 0: {
                final MainActivity mainActivity = (MainActivity) target;
                mainActivity.getBinding().tabs.selectTab(mainActivity.getBinding().tabs.getTabAt(position), true);

            }
        }
    }
}
