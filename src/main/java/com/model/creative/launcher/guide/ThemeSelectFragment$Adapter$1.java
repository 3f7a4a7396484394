/*
 * Sets horizontal spacing around each theme card using the adapter's leftGap. The first card gets
 * the full gap on its left and half on its right. The last card mirrors this, and middle cards get
 * half on each side. For example, with leftGap 139 the first card gets left 139, right 69.
 */
package com.model.creative.launcher.guide;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


final class ThemeSelectFragment$Adapter$1 extends RecyclerView.ItemDecoration {
    final ThemeSelectFragment$Adapter adapter;

    public ThemeSelectFragment$Adapter$1(ThemeSelectFragment$Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        ThemeSelectFragment$Adapter owner = this.adapter;
        int gap;
        // A list with one item matches this branch first, so that single card gets the first-item
        // spacing, not the last-item spacing.
        if (position == 0) {
            gap = owner.leftGap;
            outRect.left = gap;
            outRect.right = gap / 2;
        } else if (position == ThemeSelectFragment.getThemeInfoList(owner.fragment).size() - 1) {
            gap = owner.leftGap;
            outRect.left = gap / 2;
            outRect.right = gap;
        } else {
            gap = owner.leftGap / 2;
            outRect.right = gap;
            outRect.left = gap;
        }

    }
}
