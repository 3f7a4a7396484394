/*
 * A RecyclerView holder for one theme card. The constructor does not set its data binding, so it
 * stays null until assigned.
 */
package com.model.creative.launcher.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

/** Holds one theme card and its views. */
final class ThemeSelectFragment$Holder extends RecyclerView.ViewHolder {
    ThemeSelectItemLayoutBindingImpl itemBinding;

    ThemeSelectFragment$Holder(View itemView) {
        super(itemView);
    }
}
