/*
 * Toggles a theme card's star on click. The new star count is computed from the stored count, both
 * values are saved to ThemeStarStore, and only then are the item and the card's views updated.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.theme.ThemeStarStore;

/** Kind 5: the star of a theme card was clicked: toggles the star and its count, saves and shows them. */
public class StarClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final ThemeItem item;
    public final ThemeViewHolder holder;
    public final int kind;

    public StarClickListener(RecyclerView.Adapter adapter, ThemeItem item, ThemeViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The new state is the opposite of the item's current flag.
        boolean starred = !item.starred;
        // The stored count is read with item.starCount passed along as well. Starring adds 1 and
        // unstarring subtracts 1, so a stored 10 becomes 11 when starring.
        int count = ThemeStarStore.getStarCount(context, item.starCount, item.name) + (starred ? 1 : -1);
        // Both values are saved before the view changes, so the card shows what was stored.
        ThemeStarStore.setStarred(context, item.name, starred);
        ThemeStarStore.saveStarCount(context, count, item.name);
        item.starred = starred;
        holder.star.setSelected(starred);
        holder.starCountText.setText("" + count);
    }
}
