package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.widget.flip.FlipWidgetView;

/**
 * Adapter whose items are the views in flipWidgetView.items themselves, not data bound into
 * recycled views.
 */
public final class FlipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FlipWidgetView flipWidgetView;

    public FlipAdapter(FlipWidgetView flipWidgetView) {
        this.flipWidgetView = flipWidgetView;
    }

    @Override
    public final int getItemCount() {
        return this.flipWidgetView.items.size();
    }

    // Each position uses its own view type, so every child view gets its own holder.
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view that has not been laid out yet can have null params. In that case they are
        // created with full width and the current item height.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.flipWidgetView.itemHeight);
        }
        // The height is reapplied on every bind, so a changed itemHeight takes effect.
        layoutParams.height = this.flipWidgetView.itemHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.flipWidgetView.itemHeight);
        // The view type is the position, because getItemViewType returns it. A view can have only
        // one parent, so each item view must go into a single holder.
        View itemView = (View) this.flipWidgetView.items.get(viewType);
        itemView.setLayoutParams(params);
        return new FlipViewHolder(itemView);
    }
}
