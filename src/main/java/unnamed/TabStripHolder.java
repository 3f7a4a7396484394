package unnamed;

import android.view.View;

/** A row of tabs, one child view per page of a pager. */
public class TabStripHolder {
    public final View tabContainer;

    public TabStripHolder(View tabContainer) {
        this.tabContainer = tabContainer;
    }
}
