package unnamed;

import android.graphics.drawable.Drawable;

/** Told when a drawable's animation starts and ends. */
public interface DrawableAnimationCallback {
    void onStart(Drawable drawable);

    void onEnd(Drawable drawable);
}
