package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Builds the outline path of a ShapeModel inside bounds. */
public final class ShapePathProvider {
    public static final ShapePathProvider INSTANCE = new ShapePathProvider();

    /** Replaces path with the shape's rounded rectangle over bounds, radii multiplied by scale. */
    public void calculatePath(ShapeModel shape, float scale, RectF bounds, Object listener, Path path) {
        float tl = shape.topLeft * scale, tr = shape.topRight * scale;
        float br = shape.bottomRight * scale, bl = shape.bottomLeft * scale;
        path.rewind();
        path.addRoundRect(bounds, new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }
}
