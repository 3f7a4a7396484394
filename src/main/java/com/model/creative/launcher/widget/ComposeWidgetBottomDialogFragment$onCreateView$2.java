/*
 * Backs the style list with plain TextViews built in code. Each row shows String.valueOf of its
 * item, so a null entry reads "null".
 */
package com.model.creative.launcher.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Adapter of the style list: one row per style key. */
public final class ComposeWidgetBottomDialogFragment$onCreateView$2 extends RecyclerView.Adapter<ComposeWidgetBottomDialogFragment$onCreateView$2.Holder> {
    final ArrayList items;

    public ComposeWidgetBottomDialogFragment$onCreateView$2(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so the adapter must be notified after
        // anyone changes that list.
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row is the same kind of view.
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView itemView) {
            super(itemView);
        }
    }
}
