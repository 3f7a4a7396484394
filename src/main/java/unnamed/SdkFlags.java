package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class SdkFlags {
    /** Wallpaper previews drawn at full scale. */
    public static boolean useFullScale = false;
    /** WallpaperColors tells its colour hints from O MR1 on. */
    public static boolean hasColorHintsApi = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1;

    // The drawable as a bitmap; one without an intrinsic size is drawn at the launcher icon size.
    public static Bitmap toBitmap(Drawable drawable, Context context) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : iconSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : iconSize;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
