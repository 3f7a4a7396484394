package com.model.creative.widget.flip;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoScrollHelper;
import unnamed.FlipViewHolder;
import unnamed.MultiTypeHolder;
import unnamed.TouchCallback;

/**
 * The flip widget's settings sheet: its rows are four parallel lists (item, id, type, name) in
 * display order, saved to the widget after each change.
 */
public class FlipWidgetConfigBottomSheet extends DialogFragment {
    public int widgetId;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Integer> itemIds = new ArrayList<>();
    public final ArrayList<Integer> itemTypes = new ArrayList<>();
    public final ArrayList<String> itemNames = new ArrayList<>();
    public RecyclerView.Adapter adapter = new Rows();
    public LauncherModel model;

    /** The rows: one per item, named, then a header row (view type 1) with the hint. */
    final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < items.size() ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FlipViewHolder(row);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            if (position < items.size()) {
                row.setText(itemNames.get(position));
            } else {
                row.setText(R.string.flip_widget_config_hint);
            }
        }
    }

    /** Shows the widget's saved items as rows that a drag reorders and a swipe removes (MultiTypeHolder 8). */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        List[] saved = FlipWidgetView.loadItems(requireContext(), widgetId);
        for (int i = 0; i < saved[1].size(); i++) {
            items.add(saved[1].get(i));
            itemIds.add((Integer) saved[1].get(i));
            itemTypes.add((Integer) saved[0].get(i));
            itemNames.add(String.valueOf(saved[1].get(i)));
        }
        RecyclerView list = new RecyclerView(dialog.getContext());
        list.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        list.setAdapter(adapter);
        MultiTypeHolder touch = new MultiTypeHolder(8, this);
        new AutoScrollHelper(list, new TouchCallback() {
            @Override
            public void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, View target) {
                touch.onItemMove(dragged, recyclerView.getChildViewHolder(target));
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder swiped) {
                if (swiped.getItemViewType() != 1) {
                    touch.onItemDismiss(swiped);
                }
            }
        });
        dialog.setContentView(list);
        return dialog;
    }

    public static List getItems(FlipWidgetConfigBottomSheet sheet) {
        return sheet.items;
    }

    public static List getItemIds(FlipWidgetConfigBottomSheet sheet) {
        return sheet.itemIds;
    }

    public static List getItemTypes(FlipWidgetConfigBottomSheet sheet) {
        return sheet.itemTypes;
    }

    public static List getItemNames(FlipWidgetConfigBottomSheet sheet) {
        return sheet.itemNames;
    }

    public static RecyclerView.Adapter getAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.adapter;
    }

    public static Context getHostContext(FlipWidgetConfigBottomSheet sheet) {
        return sheet.requireContext();
    }

    public static int getWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetId;
    }

    /** Removes the row at position from all four lists and saves the new order. */
    public static void removeItem(FlipWidgetConfigBottomSheet sheet, int position) {
        sheet.items.remove(position);
        sheet.itemIds.remove(position);
        sheet.itemTypes.remove(position);
        sheet.itemNames.remove(position);
        sheet.adapter.notifyDataSetChanged();
        FlipWidgetView.saveItems(sheet.requireContext(), sheet.itemTypes, sheet.itemIds, sheet.widgetId);
    }

    /** After the sheet closes: asks the widget to redraw with the saved rows. */
    public static void notifyDismiss(FlipWidgetConfigBottomSheet sheet) {
        Context context = sheet.getContext();
        if (context != null) {
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setPackage(context.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{sheet.widgetId}));
        }
    }

    /** The rows as shown now: item types and item ids, in display order. */
    public static List[] getCurrentConfig(FlipWidgetConfigBottomSheet sheet) {
        return new List[]{new ArrayList<>(sheet.itemTypes), new ArrayList<>(sheet.itemIds)};
    }

    /** Saves a config from getCurrentConfig to the widget. */
    public static void applyConfig(FlipWidgetConfigBottomSheet sheet, List[] config) {
        FlipWidgetView.saveItems(sheet.requireContext(), config[0], config[1], sheet.widgetId);
    }

    public static void dismissSheet(FlipWidgetConfigBottomSheet sheet) {
        sheet.dismiss();
    }

    /** Keeps the loaded launcher model (the apps a row can show) and redraws the rows. */
    public static void onModelLoaded(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        sheet.model = model;
        sheet.adapter.notifyDataSetChanged();
    }
}
