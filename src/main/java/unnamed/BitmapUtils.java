package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Bitmap helpers. */
public final class BitmapUtils {
    /** The drawable as a bitmap (see SdkFlags.toBitmap); null for null. */
    public static Bitmap fromDrawable(Drawable drawable, Context context) {
        return drawable == null ? null : SdkFlags.toBitmap(drawable, context);
    }
}
