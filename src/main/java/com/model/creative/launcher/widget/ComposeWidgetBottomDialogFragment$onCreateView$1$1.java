/*
 * Item decoration for the style list with density-scaled margins. Index 0 also gets top space, and
 * the item at the list's last index gets triple bottom space.
 */
package com.model.creative.launcher.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Spacing of the compose-widget list: 8dp around each item, with 24dp below the last one. */
public final class ComposeWidgetBottomDialogFragment$onCreateView$1$1 extends RecyclerView.ItemDecoration {
    final ArrayList items;

    public ComposeWidgetBottomDialogFragment$onCreateView$1$1(ArrayList items) {
        this.items = items;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        // At density 2.0, space is 16px, so the last item gets 48px below it.
        int space = (int) (8 * density);
        int position = parent.indexOfChild(view);
        // Only index 0 gets top space; every other item sits under the previous item's bottom
        // space, so the gaps do not double.
        outRect.set(space, position == 0 ? space : 0, space, position == items.size() - 1 ? space * 3 : space);
    }
}
