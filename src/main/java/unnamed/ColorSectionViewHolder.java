package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One page of colour options: the options' container and the page indicator. */
public class ColorSectionViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public View pageIndicator;

    public ColorSectionViewHolder(View itemView) {
        super(itemView);
    }
}
