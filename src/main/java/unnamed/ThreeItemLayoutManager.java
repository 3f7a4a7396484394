/*
 * Linear layout manager for the panel's list that allows vertical scrolling only once the panel
 * holds more than three items.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ThreeItemLayoutManager extends LinearLayoutManager {
    public final ItemListPanel holder;

    public ThreeItemLayoutManager(ItemListPanel holder) {
        super(holder.context);
        this.holder = holder;
    }

    @Override
    public final boolean canScrollVertically() {
        // The item count is read on every call, so scrolling follows list changes: with 3 items it
        // is blocked, and with 4 it is allowed.
        return this.holder.items.size() > 3;
    }
}
