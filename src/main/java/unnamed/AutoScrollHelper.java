package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0;

/**
 * Drag-to-reorder in a RecyclerView: the selected item follows the finger (start + delta) and
 * the list scrolls while it is held past an edge.
 */
public final class AutoScrollHelper {
    public final RecyclerView recyclerView;
    public final TouchCallback callback;
    public c0 selectedHolder;
    public float startX;
    public float startY;
    public float deltaX;
    public float deltaY;
    public long scrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public final Runnable scrollRunnable = new ActionTask(21, this);

    public AutoScrollHelper(RecyclerView recyclerView, TouchCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** Hands a move to the callback when the dragged item's centre is over another item. */
    public void moveIfNeeded(c0 holder) {
        View dragged = holder.itemView;
        float centerX = startX + deltaX + dragged.getWidth() / 2f;
        float centerY = startY + deltaY + dragged.getHeight() / 2f;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.getChildAt(i);
            if (child != dragged && centerX >= child.getLeft() && centerX < child.getRight()
                    && centerY >= child.getTop() && centerY < child.getBottom()) {
                callback.onMove(recyclerView, holder, child);
                return;
            }
        }
    }
}
