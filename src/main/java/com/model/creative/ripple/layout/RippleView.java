/*
 * Paints a translucent circle that grows from each touch-down point above the children. A
 * touch-down stores the point and an uptime start, then each draw pass derives the radius from
 * elapsed time and re-posts frame until DURATION has run.
 */
package com.model.creative.ripple.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TaskRunnable2;

/** A layout that draws a growing ripple from each touch-down over its children (frames: TaskRunnable2 kind 11). */
public class RippleView extends FrameLayout {
    private static final int DURATION = 400;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable frame = new TaskRunnable2(11, this);
    private float x;
    private float y;
    private long start = -1;

    public RippleView(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(0x33000000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            start = SystemClock.uptimeMillis();
            invalidate();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (start < 0) {
            return;
        }
        // Progress runs from 0 to 1 and is clamped: 200 ms after the touch gives 0.5, so on a
        // 1080×1920 view the radius is 960.
        float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) DURATION);
        canvas.drawCircle(x, y, t * Math.max(getWidth(), getHeight()), paint);
        if (t < 1f) {
            postDelayed(frame, 16);
        } else {
            // Resetting start stops further circles, but frame is still posted once more.
            start = -1;
            post(frame);
        }
    }
}
