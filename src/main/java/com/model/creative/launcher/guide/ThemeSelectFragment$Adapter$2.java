/*
 * Stores the tapped card's position as the selected theme, then rebinds every card against the new
 * selection.
 */
package com.model.creative.launcher.guide;

import android.view.View;

/** A tap on a card selects its theme and redraws the cards. */
final class ThemeSelectFragment$Adapter$2 implements View.OnClickListener {
    final ThemeSelectFragment$Adapter adapter;
    final ThemeSelectFragment$Holder holder;

    ThemeSelectFragment$Adapter$2(ThemeSelectFragment$Adapter adapter, ThemeSelectFragment$Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is NO_POSITION (-1) while the item is not laid out or is being removed.
        ThemeSelectFragment.setSelected(adapter.fragment, holder.getBindingAdapterPosition());
        adapter.notifyDataSetChanged();
    }
}
