package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one of the flip widget's item views. */
public final class FlipViewHolder extends RecyclerView.ViewHolder {
    public FlipViewHolder(View itemView) {
        super(itemView);
    }
}
