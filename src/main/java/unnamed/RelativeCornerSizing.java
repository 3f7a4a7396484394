/*
 * Corner size scales with the bounds: fraction times the shorter side, so 0.5 of a 100 by 40 rect
 * gives 20.
 */
package unnamed;

import android.graphics.RectF;

/** A fraction of the shorter side. */
public class RelativeCornerSizing extends CornerSizing {
    public final float fraction;

    public RelativeCornerSizing(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return fraction * Math.min(bounds.width(), bounds.height());
    }
}
