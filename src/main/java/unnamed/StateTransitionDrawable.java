/*
 * Paints its bounds in one colour and fades to the colour of another state when transitionTo is
 * called. The fade starts from whatever colour is showing, so a new transition can interrupt one
 * already running. updater drives the fade by feeding applyProgress, which blends the colour and
 * asks for a redraw. The drawable reports itself as translucent.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;

// Fills its bounds with one colour per state and fades between them (frames by TaskRunnable 7).
public class StateTransitionDrawable extends android.graphics.drawable.Drawable {
    public long startTime;
    public long duration = 200;
    public int targetState;
    public boolean running;
    public TimeInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Run directly by transitionTo, which first unschedules it, so only one chain of runs is
     * pending at a time.
     */
    public final Runnable updater = new TaskRunnable(7, this);
    private final int[] colors;
    private final Paint paint = new Paint();
    private int fromColor;

    /**
     * colors must hold at least one entry, because colors[0] is the starting colour; the array is
     * kept as given, not copied.
     */
    public StateTransitionDrawable(int... colors) {
        this.colors = colors;
        paint.setColor(colors[0]);
    }

    public void transitionTo(int state) {
        unscheduleSelf(updater);
        // Taking the live paint colour lets a transition begun halfway through a fade continue
        // from the blended colour, so there is no jump.
        fromColor = paint.getColor();
        targetState = state;
        startTime = SystemClock.uptimeMillis();
        running = true;
        updater.run();
    }

    public void applyProgress(float progress, int state) {
        // ArgbEvaluator blends each ARGB channel: progress 0 gives fromColor and 1 gives
        // colors[state]; state must be a valid index into colors.
        paint.setColor((Integer) new ArgbEvaluator().evaluate(progress, fromColor, colors[state]));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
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
