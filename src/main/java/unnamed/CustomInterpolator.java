package unnamed;

import android.view.animation.Interpolator;

/** Alpha envelope: rises 0 to 1 until riseEnd, holds 1, falls to 0 after fallStart (1 = no fall). */
public class CustomInterpolator implements Interpolator {
    private final float riseEnd;
    private final float fallStart;

    /** Symmetric: falls over the last riseEnd of the run. */
    public CustomInterpolator(float riseEnd) {
        this(riseEnd, 1f - riseEnd);
    }

    public CustomInterpolator(float riseEnd, float fallStart) {
        this.riseEnd = riseEnd;
        this.fallStart = fallStart;
    }

    @Override
    public float getInterpolation(float t) {
        if (t < riseEnd) {
            return t / riseEnd;
        }
        if (t > fallStart) {
            return (1f - t) / (1f - fallStart);
        }
        return 1f;
    }
}
