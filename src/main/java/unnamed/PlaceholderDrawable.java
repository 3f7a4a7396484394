package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/** The light grey shown where an image is not (yet) loaded. */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Context context) {
        super(0xFFE0E0E0);
    }
}
