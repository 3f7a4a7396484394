package unnamed;

/** An icon shape: a rounded square whose corner radius is cornerRatio of the side (0.5 = circle). */
public final class ShapeParams {
    public static final ShapeParams DEFAULT_SHAPE = new ShapeParams(0.5f);
    public static final ShapeParams SECONDARY_SHAPE = new ShapeParams(0.2f);

    public final float cornerRatio;

    public ShapeParams(float cornerRatio) {
        this.cornerRatio = cornerRatio;
    }
}
