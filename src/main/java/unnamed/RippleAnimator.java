/*
 * Draws a touch ripple: a circle of the ripple colour, plus an optional filled background, inside
 * the drawable's bounds. Pressed-state changes from the view's drawable state move the state field
 * between idle, entering, held, release-pending and exiting. Entering or exiting also schedules
 * tickRunnable about one frame ahead. draw only paints the fields x, y, radius, progress and
 * backgroundAlpha, so each frame must set these before the drawable is invalidated.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Touch ripple drawable. States: 0 idle, 1 entering, 2 held, 3 entering with the release pending,
 * 4 exiting. Types -1 and 0 also fade a background in and out; type 1 draws the ripple only.
 * Frames are run by tickRunnable (TaskRunnable2 kind 10).
 */
public class RippleAnimator extends Drawable implements Animatable {
    /**
     * Both start and stop schedule or unschedule this same instance, so a later start replaces the
     * pending frame and never adds a second one.
     */
    public final TaskRunnable2 tickRunnable = new TaskRunnable2(10, this);
    public TimeInterpolator enterInterpolator = new DecelerateInterpolator();
    public TimeInterpolator exitInterpolator = new AccelerateInterpolator();
    public final PointF center = new PointF();
    public int rippleDuration = 300;
    public int fadeDuration = 150;
    public int rippleType;
    public int color;
    public int state;
    public long startTime;
    public float maxRadius;
    public float backgroundAlpha;
    public float progress = 1.0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    private float radius;

    public RippleAnimator(int color, int rippleType) {
        this.color = color;
        this.rippleType = rippleType;
    }

    public void updateRipple(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void start() {
        // startTime marks the start of the current enter or exit phase, and the first frame is
        // posted 16 ms later.
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(tickRunnable, startTime + 16);
    }

    @Override
    public void stop() {
        // Stopping leaves no frame pending and clears both visible layers, so the next draw paints
        // nothing.
        unscheduleSelf(tickRunnable);
        state = 0;
        backgroundAlpha = 0;
        radius = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        // State 2 (held) counts as not running, because the ripple then stands still until the
        // press ends.
        return state == 1 || state == 3 || state == 4;
    }

    @Override
    public void setHotspot(float x, float y) {
        center.set(x, y);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Any pressed entry in the set counts as a press, wherever it sits in the array.
        boolean pressed = false;
        for (int s : stateSet) {
            pressed |= s == android.R.attr.state_pressed;
        }
        // A new press restarts the enter phase from idle or from an exit under way. A release
        // during the enter phase only marks state 3 and lets the enter phase go on; a release
        // while held starts the exit. Other combinations leave the state as it is.
        if (pressed && (state == 0 || state == 4)) {
            setState(1);
            start();
        } else if (!pressed && state == 1) {
            setState(3);
        } else if (!pressed && state == 2) {
            setState(4);
            start();
        }
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // maxRadius is the bounds' diagonal, so a circle of that radius covers the whole rectangle
        // from any point in it; 300 by 400 bounds give 500.
        maxRadius = (float) Math.hypot(bounds.width(), bounds.height());
    }

    @Override
    public void draw(Canvas canvas) {
        if (backgroundAlpha > 0) {
            paint.setColor(color);
            // backgroundAlpha is a 0 to 1 fraction scaled to 0 to 255; 0.5 gives 127.
            paint.setAlpha((int) (backgroundAlpha * 255));
            canvas.drawRect(getBounds(), paint);
        }
        if (radius > 0) {
            paint.setColor(color);
            // The circle's alpha is the colour's own alpha scaled by progress; a colour alpha of
            // 200 at progress 0.25 gives 50.
            paint.setAlpha((int) (Color.alpha(color) * progress));
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
