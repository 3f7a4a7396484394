package unnamed;

import android.view.animation.Interpolator;

/** Ease-out of the given power: 1 - (1 - t)^power, monotone from 0 to 1. */
public class StepInterpolator implements Interpolator {
    private final int power;

    public StepInterpolator(int power) {
        this.power = power;
    }

    @Override
    public float getInterpolation(float t) {
        return 1f - (float) Math.pow(1f - t, power);
    }
}
