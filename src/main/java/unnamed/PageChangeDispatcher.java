/*
 * Page-change listener that acts for one of two targets, selected by kind. Kind 0 keeps the tab
 * strip's selected child in step with the shown page. Any other kind refreshes the target
 * activity's list adapter on every page change.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;

public final class PageChangeDispatcher extends PageChangeAdapter {
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                TabStripHolder tabStripHolder = (TabStripHolder) this.target;
                ViewGroup viewGroup = (ViewGroup) tabStripHolder.tabContainer;
                // Every child is updated, so only the child at position ends up selected. A
                // position past the last child leaves none selected.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    viewGroup.getChildAt(i).setSelected(i == position);
                }
                return;
            default:
                BaseAdapter baseAdapter = ((NotificationToolbarMoreActivity) this.target).adapter;
                // The adapter may not be set yet; in that case the page change is ignored.
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
