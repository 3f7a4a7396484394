package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder in a RecyclerView: the selected item follows the finger (start + delta) and
 * the list scrolls while it is held past an edge. It is the list's touch listener: a touch-down
 * on an item selects it, and lifting the finger drops it, or swipes it away when it went sideways
 * by more than half the list's width.
 */
public final class AutoScrollHelper implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final TouchCallback callback;
    public RecyclerView.ViewHolder selectedHolder;
    public float startX;
    public float startY;
    public float deltaX;
    public float deltaY;
    public long scrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public final Runnable scrollRunnable = new ActionTask(21, this);
    private float initialTouchX;
    private float initialTouchY;

    public AutoScrollHelper(RecyclerView recyclerView, TouchCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        recyclerView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View child = childUnder(x, y, null);
                if (child == null) {
                    return false;
                }
                selectedHolder = recyclerView.getChildViewHolder(child);
                startX = child.getLeft();
                startY = child.getTop();
                initialTouchX = x;
                initialTouchY = y;
                deltaX = 0;
                deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedHolder != null) {
                    deltaX = x - initialTouchX;
                    deltaY = y - initialTouchY;
                    View dragged = selectedHolder.itemView;
                    dragged.setTranslationX(startX + deltaX - dragged.getLeft());
                    dragged.setTranslationY(startY + deltaY - dragged.getTop());
                    moveIfNeeded(selectedHolder);
                    recyclerView.removeCallbacks(scrollRunnable);
                    scrollRunnable.run();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedHolder != null) {
                    selectedHolder.itemView.setTranslationX(0);
                    selectedHolder.itemView.setTranslationY(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(x - initialTouchX) > recyclerView.getWidth() / 2f) {
                        callback.onSwiped(selectedHolder);
                    }
                }
                selectedHolder = null;
                break;
        }
        return true;
    }

    /** Hands a move to the callback when the dragged item's centre is over another item. */
    public void moveIfNeeded(RecyclerView.ViewHolder holder) {
        View dragged = holder.itemView;
        float centerX = startX + deltaX + dragged.getWidth() / 2f;
        float centerY = startY + deltaY + dragged.getHeight() / 2f;
        View child = childUnder(centerX, centerY, dragged);
        if (child != null) {
            callback.onMove(recyclerView, holder, child);
        }
    }

    /** The item view other than except that holds the point, or null. */
    private View childUnder(float x, float y, View except) {
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.getChildAt(i);
            if (child != except && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
