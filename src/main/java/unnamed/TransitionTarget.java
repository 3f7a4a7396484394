/*
 * Wraps an ImageView stored as a View, and reads or replaces its drawable by casting it back.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** The image view a loaded resource is shown in. */
public class TransitionTarget {
    /**
     * Always an ImageView, since the only constructor takes one; both drawable methods rely on
     * that cast.
     */
    public final View view;

    public TransitionTarget(ImageView view) {
        this.view = view;
    }

    public Drawable getCurrentDrawable() {
        return ((ImageView) view).getDrawable();
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }
}
