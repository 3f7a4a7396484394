/*
 * Offsets items in a two-column grid so that adjacent cells share one full itemSpacing gap. Rows
 * after the first get a half-gap on top, and the last two positions get 100dp below.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.theme.store.ThemeDetailActivity;

/**
 * Spaces the two-column theme detail grid and leaves extra room below the last two items.
 */
public final class ThemeDetailSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ThemeDetailActivity activity;
    public final ThemeDetailPage owner;

    public ThemeDetailSpacingDecoration(ThemeDetailActivity activity, ThemeDetailPage owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int spacing = activity.itemSpacing / 2;
        int bottomPadding = spacing;
        // The last two adapter positions get the large bottom space. With 7 previews, those are
        // positions 5 and 6.
        if (position == activity.previewList.size() - 1 || position == activity.previewList.size() - 2) {
            bottomPadding = DisplayUtils.dpToPx((ThemeDetailActivity) owner.host, 100.0F);
        }
        // Even positions form the left column with a full outer gap. With itemSpacing 20, position
        // 4 gets (20,10,10,10) and position 5 gets (10,10,20,10).
        if (position % 2 == 0) {
            outRect.set(activity.itemSpacing, position >= 2 ? spacing : 0, spacing, bottomPadding);
        } else {
            outRect.set(spacing, position >= 2 ? spacing : 0, activity.itemSpacing, bottomPadding);
        }
    }
}
