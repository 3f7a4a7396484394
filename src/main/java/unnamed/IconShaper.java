package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** Cuts icons to a shape. Masks are paths in a 100x100 box. */
public final class IconShaper {
    public static ShapeParams currentShape;
    /** The mask of currentShape. */
    public static Path shapeMask;

    public static Path buildMask(ShapeParams shape) {
        Path path = new Path();
        float radius = shape.cornerRatio * 100f;
        path.addRoundRect(0f, 0f, 100f, 100f, radius, radius, Path.Direction.CW);
        return path;
    }

    /**
     * Draws icon into the shape (mask, or the shape's own mask when null), placed as meta says.
     * A negative offset marks an icon that is not shaped: null is returned.
     */
    public static Bitmap applyShape(ShapeParams shape, Bitmap icon, Path mask, PixelMeta meta, int offset, ProcessOptions options) {
        if (offset < 0) {
            return null;
        }
        int size = Math.max(icon.getWidth(), icon.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path path = new Path(mask != null ? mask : buildMask(shape));
        Matrix matrix = new Matrix();
        float inner = size - 2f * meta.inset;
        matrix.setScale(inner / 100f, inner / 100f);
        matrix.postTranslate(meta.inset, meta.inset);
        path.transform(matrix);
        canvas.clipPath(path);
        if ((options.flags & ProcessOptions.FILL_BACKGROUND) != 0 && meta.style != 1) {
            canvas.drawColor(Color.WHITE);
        }
        float scale = meta.style == 1 ? Math.max(meta.scale, 1f) : meta.scale;
        canvas.translate(size / 2f + meta.offsetX * size + offset, size / 2f + meta.offsetY * size + offset);
        canvas.scale(scale, scale);
        Paint paint = new Paint((options.flags & ProcessOptions.FILTER) != 0 ? Paint.FILTER_BITMAP_FLAG : 0);
        paint.setAlpha((int) (255 * meta.alpha));
        canvas.drawBitmap(icon, -icon.getWidth() / 2f, -icon.getHeight() / 2f, paint);
        return out;
    }
}
