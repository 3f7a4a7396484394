/*
 * Shows the fixed playback speed labels, one plain TextView per row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The playback speeds listed in the player's settings popup. */
public class SpeedOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions run from 0 (0.25x) to 6 (2x), and "Normal" sits at position 3.
     */
    static final String[] SPEEDS = {"0.25x", "0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};

    @Override
    public int getItemCount() {
        return SPEEDS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty subclass body is there because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(SPEEDS[position]);
    }
}
