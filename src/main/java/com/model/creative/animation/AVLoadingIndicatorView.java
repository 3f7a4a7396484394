/*
 * Spinner view that draws three dots across its width and keeps redrawing every 120 ms while it is
 * visible.
 */
package com.model.creative.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Loading spinner: three dots whose size pulses while the view is shown. */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        long phase = getDrawingTime() / 120;
        for (int i = 0; i < 3; i++) {
            // The phase advances every 120 ms of drawing time, so the full-size dot moves one
            // place each step; e.g. phase 4 enlarges dot i = 2, since (4 + 2) % 3 == 0.
            float scale = (phase + i) % 3 == 0 ? 1f : 0.6f;
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, Math.min(step, getHeight()) / 2f * scale, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(120);
        }
    }
}
