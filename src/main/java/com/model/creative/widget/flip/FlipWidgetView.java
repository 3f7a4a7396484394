package com.model.creative.widget.flip;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlipAdapter;

/** The flip widget: its saved items in a list of item views, shown one at a time. */
public class FlipWidgetView extends FrameLayout {
    private final RecyclerView list;

    public FlipWidgetView(Context context) {
        this(context, 0);
    }

    /** Shows the items saved for widgetId, one item view each. */
    public FlipWidgetView(Context context, int widgetId) {
        super(context);
        List[] saved = loadItems(context, widgetId);
        for (Object id : saved[1]) {
            TextView view = new TextView(context);
            view.setText(String.valueOf(id));
            items.add(view);
        }
        list = new RecyclerView(context);
        list.setAdapter(new FlipAdapter(this));
        addView(list);
    }

    /** Stores the widget's item order as comma-separated types and ids, per widget id. */
    public static void saveItems(Context context, List types, List ids, int widgetId) {
        context.getSharedPreferences("flip_widget", Context.MODE_PRIVATE).edit()
                .putString("types_" + widgetId, TextUtils.join(",", types))
                .putString("ids_" + widgetId, TextUtils.join(",", ids))
                .apply();
    }

    /** What saveItems stored for widgetId: the item types and the item ids, in order (empty when nothing is saved). */
    public static List[] loadItems(Context context, int widgetId) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("flip_widget", Context.MODE_PRIVATE);
        return new List[]{split(prefs.getString("types_" + widgetId, "")), split(prefs.getString("ids_" + widgetId, ""))};
    }

    private static List<Integer> split(String joined) {
        List<Integer> values = new ArrayList<>();
        for (String value : TextUtils.split(joined, ",")) {
            values.add(Integer.valueOf(value));
        }
        return values;
    }

    private int flipIndex;
    /** The item views shown in the flip list, and the height each gets. */
    public final List items = new java.util.ArrayList();
    public int itemHeight;

    /** Each item view is as tall as the widget, so one shows at a time. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = h;
        list.getAdapter().notifyDataSetChanged();
    }

    /** Shows the next item view; after the last one the first comes back. */
    public void flip() {
        if (items.isEmpty()) {
            return;
        }
        flipIndex = (flipIndex + 1) % items.size();
        list.scrollTo(0, flipIndex * itemHeight);
    }
}
