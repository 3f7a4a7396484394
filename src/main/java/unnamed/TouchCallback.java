package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Drag callbacks of AutoScrollHelper: how fast to auto-scroll, what a move over another item and a swipe do. */
public abstract class TouchCallback {
    private static final long DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS = 2000L;

    /** Moves the dragged holder to the place of the target item view. */
    public abstract void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, View target);

    /** The holder was dragged sideways by more than half the list's width; by default nothing happens. */
    public void onSwiped(RecyclerView.ViewHolder swiped) {
    }

    /**
     * Scroll step for an item outOfBounds pixels past the edge: grows with the overshoot and with
     * the time the drag has been scrolling (both eased by t^5), at most 20 dp per frame, never 0.
     */
    public int interpolateScroll(RecyclerView recyclerView, int viewSize, int outOfBounds, long msSinceStartScroll) {
        int maxScroll = (int) (20 * recyclerView.getResources().getDisplayMetrics().density);
        int direction = (int) Math.signum(outOfBounds);
        float outOfBoundsRatio = Math.min(1f, Math.abs(outOfBounds) / (float) viewSize);
        float capped = direction * maxScroll * (float) Math.pow(outOfBoundsRatio, 5);
        float timeRatio = msSinceStartScroll > DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS ? 1f
                : msSinceStartScroll / (float) DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS;
        int value = (int) (capped * (float) Math.pow(timeRatio, 5));
        if (value == 0) {
            return outOfBounds > 0 ? 1 : -1;
        }
        return value;
    }
}
