/*
 * Draws a strip from white to the pure colour of a stored hue, stretched to the view's current
 * width.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/** A horizontal strip from white to the full-saturation colour of the current hue. */
public class ColorPickSatView extends View {
    private final Paint paint = new Paint();
    public final float[] hsv = new float[]{0.0f, 1.0f, 1.0f};

    public ColorPickSatView(Context context) {
        super(context);
    }

    public void setHsv(float[] hsv) {
        // Copies only the first three entries, so later changes to the caller's array don't reach
        // this view; a shorter array throws.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the hue is used, with saturation and value forced to 1: hue 120 ends at 0xFF00FF00.
        int end = Color.HSVToColor(new float[]{hsv[0], 1.0f, 1.0f});
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.WHITE, end, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
