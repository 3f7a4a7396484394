/*
 * Draws a white 6px ring arc whose sweep follows progress. start resets progress and schedules
 * tickRunnable about one frame later; progress updates are left to that runnable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** A ring drawn clockwise from the top, 0 to 360 degrees over duration ms once started (frames: TaskRunnable2 kind 7). */
public class AnimatedRingDrawable extends Drawable {
    public final Runnable tickRunnable = new TaskRunnable2(7, this);
    public float progress;
    public long startTime;
    public int duration = 1000;
    public boolean running;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AnimatedRingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(6);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        progress = 0;
        running = true;
        // scheduleSelf works only once a host has set the drawable's Callback; without one,
        // nothing is scheduled.
        scheduleSelf(tickRunnable, startTime + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getBounds());
        // Insetting by half the stroke width keeps the whole stroke inside the bounds instead of
        // clipping its outer half.
        oval.inset(inset, inset);
        // The arc starts at -90, which is twelve o'clock; progress 0.25 sweeps 90 degrees and ends
        // at three o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
