package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The floating image of an item being dragged, shown in the drag layer. */
public class DragView extends View {
    public DragView(Context context) {
        super(context);
    }

    /** The drop is over: the floating view leaves the drag layer. */
    public static void finishDrag(DragView view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
