/*
 * Holds the state for clipping a FrameLayout to a shape: a shape model, on/off and pending flags,
 * bounds and one reusable Path that subclasses apply and test.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class PathClipper {
    public ShapeModel clipState;
    public boolean enabled = false;
    public boolean pending = false;
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public abstract void applyToLayout(FrameLayout frameLayout);

    public abstract boolean hasClip();

    public final void updateClipPath() {
        RectF rectF = this.bounds;
        // only valid (non-inverted) bounds produce a path
        if (rectF.left <= rectF.right && rectF.top <= rectF.bottom && this.clipState != null) {
            // The path is rewritten in place at scale 1; when the check fails, the previous path
            // stays unchanged.
            ShapePathProvider.INSTANCE.calculatePath(this.clipState, 1.0f, rectF, null, this.clipPath);
        }
    }
}
