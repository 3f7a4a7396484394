package unnamed;

import android.view.animation.Interpolator;

/** Piecewise linear through evenly spaced keyframe values (first at 0, last at 1). */
public class KeyframeInterpolator implements Interpolator {
    private final float[] values;

    public KeyframeInterpolator(float... values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float t) {
        float pos = Math.max(0f, Math.min(1f, t)) * (values.length - 1);
        int i = Math.min((int) pos, values.length - 2);
        return values[i] + (values[i + 1] - values[i]) * (pos - i);
    }
}
