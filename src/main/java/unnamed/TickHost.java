/*
 * Shows the current time, with seconds, as the text of a TextView. The tick runnable is posted
 * when the view is attached and removed when it is detached, so ticking happens only while the
 * view is on screen. refresh does the actual update.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.TextView;

/** A text clock that ticks once a second while attached (TaskRunnable2 kind 0). */
public class TickHost extends TextView implements ClockRefresher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TickAction action = new TickAction(this);
    private final Runnable tick;

    public TickHost(Context context) {
        this(context, 0);
    }

    TickHost(Context context, int tickKind) {
        super(context);
        // The tick runnable is built once per view, so removeCallbacks on detach removes the same
        // instance that was posted.
        tick = new TaskRunnable2(tickKind, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // post runs the first tick on the UI thread after attachment is complete.
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so that no pending tick touches the view once it is off screen.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    public void refresh() {
        boolean is24 = DateFormat.is24HourFormat(getContext());
        // Follows the user's 24-hour setting: 3:05:09 in the afternoon shows as "15:05:09", or as
        // "3:05:09" without it.
        setText(DateFormat.format(is24 ? "HH:mm:ss" : "h:mm:ss", System.currentTimeMillis()));
    }
}
