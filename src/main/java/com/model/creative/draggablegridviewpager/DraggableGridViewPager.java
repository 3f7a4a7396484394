package com.model.creative.draggablegridviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A grid of children laid out row by row; a long press lifts the pressed child to drag it. */
public class DraggableGridViewPager extends ViewGroup {
    public int colCount = 4;
    /** Set on touch-down, cleared once the long press starts the drag (or the touch ends). */
    public boolean longPressArmed;
    public int dragPosition = -1;
    public int downPosition = -1;
    public int lastTargetPosition = -1;

    public DraggableGridViewPager(Context context) {
        super(context);
    }

    /** Lifts the child at dragPosition above the others. */
    public void startDrag() {
        View child = getChildAt(dragPosition);
        if (child != null) {
            child.bringToFront();
            child.animate().scaleX(1.2f).scaleY(1.2f).alpha(0.8f).setDuration(150L).start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / colCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % colCount) * cellWidth;
            int top = (i / colCount) * child.getMeasuredHeight();
            child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
        }
    }
}
