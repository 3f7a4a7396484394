package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** The world clock widget: while attached it posts tickTask (the hand update) once a second; a click opens clickIntent. */
public class ClockBindingHolder extends IClockView2 {
    public final TaskRunnable2 tickTask = new TaskRunnable2(1, this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Intent clickIntent;
    private final Runnable ticker = new TaskRunnable(13, this);

    public ClockBindingHolder(Context context) {
        super(context);
        setOnClickListener(new ClickHandler2(22, this));
    }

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
