/*
 * Keeps a list row's view and its title text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A list's title row. */
public class TitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves this null; it must be assigned before it is used.
     */
    public TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
