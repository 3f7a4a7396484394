/*
 * Builds one plain TextView row per group, showing its packageName. A tap stores the row's
 * position in selectedPosition, where -1 means nothing is chosen yet.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Lists notification groups (NotificationGroup) by package; a tapped row becomes selectedPosition. */
public class NotificationGroupAdapter extends RecyclerView.Adapter<NotificationItemHolder> {
    public final List groups;
    public int selectedPosition = -1;

    public NotificationGroupAdapter(List groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public NotificationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationItemHolder(new TextView(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(NotificationItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(((NotificationGroup) groups.get(position)).packageName);
        // Each bind replaces the row's listener, so a recycled holder reports the position it was
        // bound to last.
        holder.itemView.setOnClickListener(v -> selectedPosition = position);
    }
}
