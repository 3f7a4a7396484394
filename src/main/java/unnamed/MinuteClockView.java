/*
 * The update task runs once on attach and then whenever a receiver gets a minute tick, a clock
 * change or a time zone change. The receiver is registered on attach and unregistered on detach,
 * so those calls must stay paired. Subclasses add their texts through addText.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A clock view updated by one TaskRunnable2 kind when attached and on every time tick or time change. */
public abstract class MinuteClockView extends LinearLayout {
    private final Runnable update;
    private final BroadcastReceiver ticker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update.run();
        }
    };

    protected MinuteClockView(Context context, int kind) {
        super(context);
        // The receiver field is built before this line, but it reads update only when a broadcast
        // arrives, and by then update is set.
        update = new TaskRunnable2(kind, this);
    }

    protected TextView addText(float sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        addView(view);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs at once because ticks come only at minute boundaries; without this the view would
        // not update until the next broadcast.
        update.run();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(ticker, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(ticker);
        super.onDetachedFromWindow();
    }
}
