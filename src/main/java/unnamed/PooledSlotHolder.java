/*
 * Puts a new drawable on a TransitionTarget by cross-fading over duration milliseconds from
 * whatever the target shows now, and it reports true each time.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** Cross-fades from the target's current drawable (transparent when none) to the new one. */
public final class PooledSlotHolder implements SlotHolder {
    public final int duration;

    public PooledSlotHolder(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean setBitmapDrawable(Object resource, TransitionTarget target) {
        Drawable previous = target.getCurrentDrawable();
        if (previous == null) {
            // A TransitionDrawable needs two layers, so an empty target fades in from transparent.
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        // resource must be a Drawable, and anything else throws ClassCastException at this cast.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] {previous, (Drawable) resource});
        // With cross-fade on, the old layer fades out as the new one fades in, so a translucent
        // new image does not end up over the old one.
        transition.setCrossFadeEnabled(true);
        transition.startTransition(duration);
        target.setDrawable(transition);
        return true;
    }
}
