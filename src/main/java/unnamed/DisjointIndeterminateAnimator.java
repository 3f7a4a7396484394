package unnamed;

/** Indeterminate indicator animation; colorIndex picks the colour, colorDirty asks for a redraw in it. */
public class DisjointIndeterminateAnimator {
    public final IndicatorSpec spec;
    public int colorIndex;
    public boolean colorDirty;

    public DisjointIndeterminateAnimator(IndicatorSpec spec) {
        this.spec = spec;
    }
}
