package unnamed;

import android.graphics.drawable.BitmapDrawable;

/** An observable slot: the background drawable in use (or a list of candidates). */
public class BackgroundDrawableHolder {
    private volatile Object value;

    public void setDrawable(BitmapDrawable drawable) {
        value = drawable;
    }

    public Object getValue() {
        return value;
    }
}
