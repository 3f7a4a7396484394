package unnamed;

/** Runs an indicator drawable's hide animation; animationFraction is its progress. */
public class IndicatorHideDelegate {
    public final Object drawable;
    public DrawableAnimationCallback animationCallback;
    public float animationFraction;

    public IndicatorHideDelegate(Object drawable) {
        this.drawable = drawable;
    }

    /** Back to the start, ready for the next run. */
    public void resetAnimation() {
        animationFraction = 0f;
    }
}
