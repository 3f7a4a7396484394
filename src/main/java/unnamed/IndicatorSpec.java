package unnamed;

/** A progress indicator's look: the colours it cycles through. */
public class IndicatorSpec {
    public final int[] indicatorColors;

    public IndicatorSpec(int[] indicatorColors) {
        this.indicatorColors = indicatorColors;
    }
}
