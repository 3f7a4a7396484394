/*
 * Drawable that strokes its bounds as a 12-pixel border, coloured by a sweep gradient over the
 * colour list or by a single solid colour; setColors swaps the list and redraws.
 */
package com.liveeffectlib.rgbLight;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

/** The breathing edge light: a border stroked in its colours, swept round the bounds. */
public class BreathLight extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] colors = new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    public BreathLight() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12.0f);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (colors.length > 1) {
            // The first colour is repeated at the end so the sweep closes without a seam; e.g.
            // red, green, blue becomes red, green, blue, red.
            int[] ring = new int[colors.length + 1];
            System.arraycopy(colors, 0, ring, 0, colors.length);
            ring[colors.length] = colors[0];
            paint.setShader(new SweepGradient(b.exactCenterX(), b.exactCenterY(), ring, null));
        } else {
            paint.setShader(null);
            // A single colour draws solid; an empty list draws with colour 0, which is fully
            // transparent.
            paint.setColor(colors.length == 1 ? colors[0] : 0);
        }
        canvas.drawRect(b, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
