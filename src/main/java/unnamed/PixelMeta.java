package unnamed;

/**
 * How an icon's visible content sits in its bitmap: the scale that fits it to the shape, the
 * centre offset (fractions of the size), the alpha to draw with, the mask inset in pixels and
 * its style (1 = content fills the whole bitmap).
 */
public final class PixelMeta {
    public float scale;
    public final float offsetX;
    public final float offsetY;
    public final ShapeParams shape;
    public final int style;
    public float alpha = 1f;
    public int inset;

    public PixelMeta(float scale, float offsetX, float offsetY, ShapeParams shape, int style) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.style = style;
    }
}
