package unnamed;

import android.graphics.RectF;

/** A fraction of the shorter side, at most half of it, so corners never overlap. */
public class ClampedCornerSizing extends CornerSizing {
    public final float fraction;

    public ClampedCornerSizing(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        float side = Math.min(bounds.width(), bounds.height());
        return Math.min(fraction * side, side / 2);
    }
}
