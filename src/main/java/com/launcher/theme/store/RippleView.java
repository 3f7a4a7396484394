/*
 * Draws a translucent black circle that grows from each touch-down point over 300 ms. A touch
 * records the point and start time and posts the frame task. Each draw computes the radius from
 * the elapsed time and posts the frame again 16 ms later.
 */
package com.launcher.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TaskRunnable;

/** Layout that draws a ripple growing from the touch point; frames are redrawn by TaskRunnable 18. */
public class RippleView extends FrameLayout {
    private static final long DURATION = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable frame;
    private float touchX;
    private float touchY;
    /**
     * A value of -1 means no ripple is running, and onDraw then draws nothing.
     */
    private long startTime = -1;

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 18);
    }

    /**
     * frameTaskId selects the TaskRunnable that is posted for each frame, so a subclass can pass
     * its own.
     */
    protected RippleView(Context context, AttributeSet attrs, int frameTaskId) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the circle would never be painted.
        setWillNotDraw(false);
        paint.setColor(0x33000000);
        frame = new TaskRunnable(frameTaskId, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            startTime = SystemClock.uptimeMillis();
            post(frame);
        }
        // The ripple does not consume the touch. Whether later events of the gesture arrive
        // depends on what super returns for the down event.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startTime < 0) {
            return;
        }
        // For example, 150 ms after a touch on a 400x200 view, progress is 0.5 and the radius is
        // 200.
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) DURATION);
        canvas.drawCircle(touchX, touchY, progress * Math.max(getWidth(), getHeight()), paint);
        if (progress == 1f) {
            startTime = -1;
        }
        // One more frame after the last clears the ripple.
        postDelayed(frame, 16);
    }
}
