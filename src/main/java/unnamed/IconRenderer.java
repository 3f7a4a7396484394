package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Shapes app icons and scales them to iconSize. */
public final class IconRenderer {
    /** Bitmaps that already carry a shape, so they are not shaped twice. */
    public static final Map<Bitmap, Boolean> shapedBitmaps = Collections.synchronizedMap(new WeakHashMap<>());
    /** Packages whose icons are left unshaped. */
    public static final Set<String> excludedPackages = new HashSet<>();
    /** The mask used by the last render. */
    public static Path maskPath;

    public final int iconSize;

    public IconRenderer(int iconSize) {
        this.iconSize = iconSize;
    }

    /**
     * Measures where the visible pixels (alpha above 40) of icon lie and puts the result in
     * metas[0]: content is scaled to fill 85% of the shape and centred.
     */
    public static void computeMetas(Bitmap icon, PixelMeta[] metas) {
        int w = icon.getWidth();
        int h = icon.getHeight();
        int[] pixels = new int[w * h];
        icon.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(pixels[y * w + x]) > 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            metas[0] = new PixelMeta(1f, 0f, 0f, ShapeParams.DEFAULT_SHAPE, 0);
            return;
        }
        int contentW = right - left + 1;
        int contentH = bottom - top + 1;
        float ratio = Math.max(contentW / (float) w, contentH / (float) h);
        int style = contentW == w && contentH == h ? 1 : 0;
        metas[0] = new PixelMeta(0.85f / ratio, (w - left - right - 1) / 2f / w, (h - top - bottom - 1) / 2f / h,
                ShapeParams.DEFAULT_SHAPE, style);
    }

    /**
     * Shapes icon (unless it is already shaped, its package is excluded or offset is negative)
     * and returns it at iconSize * scale.
     */
    public Bitmap render(String packageName, String className, Bitmap icon, ShapeParams shape, ProcessOptions options, float scale, int offset) {
        if (!shapedBitmaps.containsKey(icon) && !excludedPackages.contains(packageName)) {
            maskPath = IconShaper.currentShape == shape && IconShaper.shapeMask != null ? IconShaper.shapeMask : IconShaper.buildMask(shape);
            PixelMeta[] metas = new PixelMeta[1];
            computeMetas(icon, metas);
            Bitmap shaped = IconShaper.applyShape(shape, icon, maskPath, metas[0], offset, options);
            if (shaped != null) {
                shapedBitmaps.put(shaped, Boolean.TRUE);
                icon = shaped;
            }
        }
        int size = Math.round(iconSize * scale);
        if (icon.getWidth() == size && icon.getHeight() == size) {
            return icon;
        }
        return Bitmap.createScaledBitmap(icon, size, size, (options.flags & ProcessOptions.FILTER) != 0);
    }
}
