package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Places a view at given bounds in its parent. */
public class ViewBoundsHelper {
    public static void applyBounds(Rect bounds, View view) {
        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
