package unnamed;

import android.graphics.RectF;

/** A corner size that depends on the bounds of the shape (material CornerSize). */
public abstract class CornerSizing {
    public abstract float getCornerSize(RectF bounds);
}
