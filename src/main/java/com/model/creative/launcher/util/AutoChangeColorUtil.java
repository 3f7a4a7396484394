/*
 * Builds a palette of the system wallpaper and caches it in a shared static field, either on the
 * calling thread or through a background executor given a callback. From API 27 it first reads
 * WallpaperColors and turns the color hints into a single-swatch palette, or uses the primary
 * color when no hints are found. When that yields nothing, it generates a palette from the
 * wallpaper bitmap instead. The dark and light checks weigh a palette's swatches by population to
 * judge whether black or white stays readable on it.
 */
package com.model.creative.launcher.util;

import android.annotation.TargetApi;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.model.creative.launcher.LauncherApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.ContrastUtils;
import unnamed.PaletteBuilder;
import unnamed.PaletteSwatch;
import unnamed.ResultCallback;
import unnamed.SdkFlags;
import unnamed.WallpaperHolder;

public abstract class AutoChangeColorUtil {

    /**
     * Both getters write this field and neither clears it before a new attempt. A palette left
     * from an earlier call therefore makes them skip the bitmap fallback, and when every step
     * fails callers get the old value.
     */
    public static WallpaperHolder mWallpaperPalette = null;

    /**
     * Everything runs in one try block, so an exception in the WallpaperColors step also skips the
     * bitmap fallback, and the method returns whatever the static field holds at that point.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static WallpaperHolder getWallpaperPalette(Context context) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperColors wallpaperColors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                if (wallpaperColors != null) {
                    int colorHints;
                    if (SdkFlags.hasColorHintsApi) {
                        colorHints = wallpaperColors.getColorHints();
                    } else {
                        colorHints = getColorHintsFromWallpaperColors(wallpaperColors);
                    }
                    List<PaletteSwatch> swatches = new ArrayList<>();
                    // Hints come from getColorHints directly or by reflection, and 0 means none,
                    // which selects the primary-color branch. When positive, only the dark-text
                    // bit is tested: if set, one white swatch of population 5 is added; if clear,
                    // one black swatch.
                    if (colorHints > 0) {
                        boolean supportDarkText = (colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0;
                        if (supportDarkText) {
                            // allow for dark text over this bitmap
                            swatches.add(new PaletteSwatch(Color.WHITE, 5));
                        } else {
                            // allow for light text over this bitmap
                            swatches.add(new PaletteSwatch(Color.BLACK, 5));
                        }
                    } else {
                        Color primaryColor = wallpaperColors.getPrimaryColor();
                        swatches.add(new PaletteSwatch(primaryColor.toArgb(), 5));
                    }
                    mWallpaperPalette = new PaletteBuilder(swatches).generate();
                }
            }
            if (mWallpaperPalette == null) {
                // The drawable is cast to BitmapDrawable; any other type, or a null drawable,
                // throws and is caught below, leaving the field unchanged.
                Bitmap bitmap = ((BitmapDrawable) wallpaperManager.getDrawable()).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    PaletteBuilder paletteBuilder = new PaletteBuilder(bitmap);
                    paletteBuilder.filters.clear();
                    mWallpaperPalette = paletteBuilder.generate();
                } else {
                    mWallpaperPalette = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mWallpaperPalette;
    }

    /**
     * Runs the same steps as getWallpaperPalette through AsyncExecutor with the given callback and
     * returns before they finish. Here the two steps have separate try blocks, so a failure while
     * reading WallpaperColors still reaches the bitmap fallback.
     */
    public static void syncGetWallpaperPalette(LauncherApplication application, ResultCallback callback) {
        AsyncExecutor.execute(new Runnable() {

            @Override
            public void run() {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(application);

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        WallpaperColors wallpaperColors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                        if (wallpaperColors != null) {
                            int colorHints;
                            if (SdkFlags.hasColorHintsApi) {
                                colorHints = wallpaperColors.getColorHints();
                            } else {
                                colorHints = getColorHintsFromWallpaperColors(wallpaperColors);
                            }
                            List<PaletteSwatch> swatches = new ArrayList<>();
                            if (colorHints > 0) {
                                boolean supportDarkText = (colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0;
                                if (supportDarkText) {
                                    // allow for dark text over this bitmap
                                    swatches.add(new PaletteSwatch(Color.WHITE, 5));
                                } else {
                                    // allow for light text over this bitmap
                                    swatches.add(new PaletteSwatch(Color.BLACK, 5));
                                }
                            } else {
                                Color primaryColor = wallpaperColors.getPrimaryColor();
                                swatches.add(new PaletteSwatch(primaryColor.toArgb(), 5));
                            }
                            mWallpaperPalette = new PaletteBuilder(swatches).generate();
                        }
                    }
                    if (mWallpaperPalette != null) {
                        return;
                    }
                } catch (Exception e) {
                    // fall back to the wallpaper bitmap below
                }
                try {
                    Bitmap bitmap = ((BitmapDrawable) wallpaperManager.getDrawable()).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        PaletteBuilder paletteBuilder = new PaletteBuilder(bitmap);
                        paletteBuilder.filters.clear();
                        mWallpaperPalette = paletteBuilder.generate();
                    } else {
                        mWallpaperPalette = null;
                    }
                } catch (Exception e) {
                    // keep the previous palette
                }
            }
        }, callback);
    }

    /**
     * Used when SdkFlags.hasColorHintsApi is false. It calls getColorHints on the object's runtime
     * class by reflection; any failure, such as the method not being declared there, is printed
     * and yields 0.
     */
    public static int getColorHintsFromWallpaperColors(WallpaperColors colors) {
        try {
            Method currentInfo = colors.getClass().getDeclaredMethod("getColorHints");
            currentInfo.setAccessible(true);
            return (int) currentInfo.invoke(colors);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Adds each swatch's population to a legible or an illegible total, depending on whether the
     * color reaches a contrast of 2.0 against the swatch made fully opaque. The legible total must
     * be strictly larger.
     */
    private static boolean isLegibleOnWallpaper(int color, List<PaletteSwatch> swatches) {
        Iterator<PaletteSwatch> iterator = swatches.iterator();
        int legiblePopulation = 0;
        int illegiblePopulation = 0;
        while (iterator.hasNext()) {
            PaletteSwatch swatch = iterator.next();
            int opaqueRgb = ContrastUtils.setAlphaComponent(swatch.rgb, 255);
            double contrast = ContrastUtils.calculateContrast(color, opaqueRgb);

            // Example: a swatch of population 3 at contrast 4.5 and one of population 5 at
            // contrast 1.2 give 3 against 5, so the color counts as not legible.
            if (contrast >= 2.0D) {
                legiblePopulation += swatch.population;
            } else {
                illegiblePopulation += swatch.population;
            }
        }
        // An empty list gives 0 > 0, which is false, so isSuperDark and isSuperLight both report
        // true for a palette without swatches.
        return legiblePopulation > illegiblePopulation;
    }

    /**
     * True when swatches below 2.0 contrast against black weigh at least as much as those above. A
     * null palette throws.
     */
    public static boolean isSuperDark(WallpaperHolder wallpaperPalette) {
        return !isLegibleOnWallpaper(Color.BLACK, Collections.unmodifiableList(wallpaperPalette.swatches));
    }

    public static boolean isSuperLight(WallpaperHolder wallpaperPalette) {
        // Mirrors isSuperDark with white as the text color. It is true when swatches below 2.0
        // contrast against white weigh at least as much as the rest.
        return !isLegibleOnWallpaper(Color.WHITE, Collections.unmodifiableList(wallpaperPalette.swatches));
    }
}
