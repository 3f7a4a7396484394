// Stand-in for androidx ItemTouchHelper (AAR-only): a row pressed and dragged over another row is moved there (onMove); one dragged sideways by more than half the list's width is swiped away (onSwiped).
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    private final Callback callback;
    private int draggedPosition = -1;
    private float downX;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView list) {
        list.setOnTouchListener((v, event) -> {
            int under = positionUnder(list, event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    draggedPosition = under;
                    downX = event.getX();
                    return under != -1;
                case MotionEvent.ACTION_MOVE:
                    if (draggedPosition != -1 && under != -1 && under != draggedPosition
                            && callback.onMove(list, list.findViewHolderForAdapterPosition(draggedPosition), list.findViewHolderForAdapterPosition(under))) {
                        draggedPosition = under;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = event.getX() - downX;
                    if (draggedPosition != -1 && Math.abs(dx) > list.getWidth() / 2f) {
                        callback.onSwiped(list.findViewHolderForAdapterPosition(draggedPosition), dx > 0 ? RIGHT : LEFT);
                    }
                    draggedPosition = -1;
                    return true;
                default:
                    return false;
            }
        });
    }

    /** The adapter position of the laid-out row at (x, y), or -1. */
    private static int positionUnder(RecyclerView list, float x, float y) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return RecyclerView.getChildAdapterPosition(child);
            }
        }
        return -1;
    }

    public abstract static class Callback {
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
