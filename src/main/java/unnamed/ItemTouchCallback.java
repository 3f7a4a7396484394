package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Drag and swipe callbacks of a reorderable list. */
public interface ItemTouchCallback {
    boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
