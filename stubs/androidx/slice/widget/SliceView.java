// Stand-in for androidx.slice SliceView (AAR-only): shows content (a) in a child view (b); while attached re-checks expiry (e) every 60 s on handler d. Long press: A while held, B once fired, listener c (TaskRunnable 24).
package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.SliceExpiryInfo;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable2;

public class SliceView extends FrameLayout {
    /** The slice content. */
    public Object a;
    /** The child view showing it. */
    public final SliceChildView b;
    public final Handler d = new Handler(Looper.getMainLooper());
    /** Expiry of the content; null when unknown. */
    public SliceExpiryInfo e;
    private final Runnable refresh = new TaskRunnable2(18, this);
    /** Long-press handling: A = press still held, B = long press fired, c = the listener. */
    public boolean A;
    public boolean B;
    public View.OnLongClickListener c;
    private final Runnable longPress = new TaskRunnable(24, this);

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        c = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            A = true;
            B = false;
            postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            A = false;
            removeCallbacks(longPress);
        }
        return B;
    }

    public SliceView(Context context) {
        super(context);
        b = new SliceChildView(context);
        addView(b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        d.post(refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        d.removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
