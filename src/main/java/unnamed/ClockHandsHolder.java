package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** Analog clock face: three hand views turned every second by tickTask (posted by TaskRunnable 12). */
public class ClockHandsHolder extends FrameLayout {
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;
    /** Any ActionTask kind outside 0-28 is the clock tick. */
    public ActionTask tickTask = new ActionTask(29, this);
    public Handler handler = new Handler(Looper.getMainLooper());

    public ClockHandsHolder(Context context) {
        super(context);
        hourHand = new View(context);
        minuteHand = new View(context);
        secondHand = new View(context);
        addView(hourHand);
        addView(minuteHand);
        addView(secondHand);
    }

    private final Runnable ticker = new TaskRunnable(12, this);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
