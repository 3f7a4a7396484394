package unnamed;

import android.view.View;

/** Holds the content view a hide animation hides. */
public class ContentViewHolder {
    public final View contentView;

    public ContentViewHolder(View contentView) {
        this.contentView = contentView;
    }
}
