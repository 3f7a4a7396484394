package unnamed;

/** Columns of a grid and the gap between them, in pixels. */
public class GridSpacingConfig {
    public int spanCount;
    public int spacing;
}
