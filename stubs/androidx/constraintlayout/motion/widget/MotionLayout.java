// Stand-in for androidx MotionLayout (AAR-only): a ViewGroup with a transition progress; a progress set before attach is kept in stateCache.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MotionLayout extends ViewGroup {
    float progress;
    /** Saved state applied once the layout is attached. */
    public final StateCache stateCache = new StateCache();

    public MotionLayout(Context context) {
        super(context);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float pos) {
        if (!isAttachedToWindow()) {
            stateCache.progress = pos;
            return;
        }
        progress = pos;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    public class StateCache {
        float progress = Float.NaN;

        /** Applies the progress saved while detached. */
        public void apply() {
            if (!Float.isNaN(progress)) {
                float saved = progress;
                progress = Float.NaN;
                setProgress(saved);
            }
        }
    }
}
