// Stand-in for androidx.slice SliceView (AAR-only): shows content in a child view; while attached re-checks expiry every 60 s. Long press: pressing while held, inLongpress once fired (TaskRunnable 24).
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
    public Object listContent;
    /** The child view showing it. */
    public final SliceChildView currentView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Expiry of the content; null when unknown. */
    public SliceExpiryInfo sliceMetadata;
    private final Runnable refresh = new TaskRunnable2(18, this);
    /** Long-press handling: the press is still held, the long press fired, the listener. */
    public boolean pressing;
    public boolean inLongpress;
    public View.OnLongClickListener longClickListener;
    private final Runnable longPress = new TaskRunnable(24, this);

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressing = true;
            inLongpress = false;
            postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressing = false;
            removeCallbacks(longPress);
        }
        return inLongpress;
    }

    public SliceView(Context context) {
        super(context);
        currentView = new SliceChildView(context);
        addView(currentView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
