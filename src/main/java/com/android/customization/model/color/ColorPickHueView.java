/*
 * Draws a left-to-right strip through every hue at full value; the saturation set by setSat
 * applies the next time the view draws.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/** A horizontal strip of all hues, drawn at the current saturation. */
public class ColorPickHueView extends View {
    private final Paint paint = new Paint();
    public float sat = 1.0f;

    public ColorPickHueView(Context context) {
        super(context);
    }

    public void setSat(float sat) {
        this.sat = sat;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            // Seven stops 60 degrees apart run from 0 to 360, so the strip starts and ends on red;
            // null positions space them evenly.
            colors[i] = Color.HSVToColor(new float[]{i * 60.0f, sat, 1.0f});
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
