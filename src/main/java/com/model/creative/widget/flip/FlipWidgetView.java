package com.model.creative.widget.flip;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.List;

/** The flip widget: a stack of item views shown one at a time. */
public class FlipWidgetView extends FrameLayout {
    public FlipWidgetView(Context context) {
        super(context);
    }

    /** Stores the widget's item order as comma-separated types and ids, per widget id. */
    public static void saveItems(Context context, List types, List ids, int widgetId) {
        context.getSharedPreferences("flip_widget", Context.MODE_PRIVATE).edit()
                .putString("types_" + widgetId, TextUtils.join(",", types))
                .putString("ids_" + widgetId, TextUtils.join(",", ids))
                .apply();
    }

    private int flipIndex;
    /** The item views shown in the flip list, and the height each gets. */
    public final List items = new java.util.ArrayList();
    public int itemHeight;

    /** Shows the next item view; after the last one the first comes back. */
    public void flip() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        flipIndex = (flipIndex + 1) % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == flipIndex ? VISIBLE : GONE);
        }
    }
}
