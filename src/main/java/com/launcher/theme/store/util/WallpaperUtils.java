package com.launcher.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import com.model.creative.launcher.R;

import java.io.File;

import unnamed.DispatchRunnable;
import unnamed.SdkFlags;

/** Wallpaper helpers of the theme store. */
public class WallpaperUtils {
    /** The current wallpaper as a bitmap, or null when there is none. */
    public static Bitmap getCurrentWallpaper(Context context) {
        Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
        return wallpaper == null ? null : SdkFlags.toBitmap(wallpaper, context);
    }

    /** Suggested wallpaper size: the screen height, and at least twice the short side wide. */
    public static PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        int maxDim = Math.max(size.x, size.y);
        int minDim = Math.min(size.x, size.y);
        return new PointF(Math.max(minDim * 2, maxDim), maxDim);
    }

    /** The centre part of bitmap (or cropHint when given) with the suggested aspect; null stays null. */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF suggest, Rect cropHint) {
        if (bitmap == null) {
            return null;
        }
        if (cropHint == null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float aspect = suggest.x / suggest.y;
            if (width > height * aspect) {
                int cropWidth = Math.max(1, Math.round(height * aspect));
                cropHint = new Rect((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
            } else {
                int cropHeight = Math.max(1, Math.round(width / aspect));
                cropHint = new Rect(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
            }
        }
        return Bitmap.createBitmap(bitmap, cropHint.left, cropHint.top, cropHint.width(), cropHint.height());
    }

    /** Sets bitmap as the wallpaper at the suggested size; a null bitmap or a failed set does nothing. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF suggest) {
        if (bitmap == null) {
            return;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.suggestDesiredDimensions((int) suggest.x, (int) suggest.y);
            manager.setBitmap(bitmap);
        } catch (Exception ignored) {
        }
    }

    /** Stores the suggested size, so later wallpaper changes can reuse it. */
    public static void saveSuggestWallpaperDimension(Context context) {
        PointF suggest = getWallpaperSuggest(context.getResources(),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE).edit()
                .putInt("wallpaper_width", (int) suggest.x)
                .putInt("wallpaper_height", (int) suggest.y)
                .apply();
    }

    /** Where the blurred wallpaper is written (DispatchRunnable #5): "blur" in the app's image dir. */
    public static File getBlurFile(Context context) {
        return new File(context.getDir("image", Context.MODE_PRIVATE), "blur");
    }

    /**
     * Writes a blurred copy of the wallpaper (the launcher's default one when the system gives none) to
     * getBlurFile through DispatchRunnable #5: shrunk to an eighth, so drawing it stretched smooths it out.
     */
    public static void buildWallpaperBlur(Context context) {
        Bitmap wallpaper = null;
        try {
            wallpaper = getCurrentWallpaper(context);
        } catch (RuntimeException ignored) {
        }
        if (wallpaper == null) {
            wallpaper = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_wallpaper);
        }
        Bitmap blur = Bitmap.createScaledBitmap(wallpaper, Math.max(1, wallpaper.getWidth() / 8),
                Math.max(1, wallpaper.getHeight() / 8), true);
        new DispatchRunnable(5, context, blur).run();
    }
}
