/*
 * Holds the child views of one theme card; the fields are assigned after construction and stay
 * null until then.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of one theme card; ThemeListAdapter finds them. */
public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout cellLayout;
    public ImageView thumbnail;
    public ImageView star;
    public ImageView premiumIcon;
    public TextView title;
    public TextView starCountText;
    public LinearLayout starLayout;

    /**
     * Only passes the card's root view to RecyclerView.ViewHolder; no lookups happen here.
     */
    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
