/*
 * Shows each string in tracks as a bare TextView row; the list starts holding only "Auto", and
 * rows show whatever the list holds when they are bound.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The audio tracks listed in the player's settings popup; "Auto" lets the player choose. */
public class TrackOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A mutable copy of the immutable List.of result, so entries can be added; after a change the
     * adapter must be notified before rows update.
     */
    final ArrayList<String> tracks = new ArrayList<>(java.util.List.of("Auto"));

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; every row
        // uses this one kind of holder.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tracks.get(position));
    }
}
