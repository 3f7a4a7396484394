// Stand-in for androidx ActionBarOverlayLayout (AAR-only): holds the top bar d and slides it with animator w.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout extends ViewGroup {
    /** The running hide/show animation of the top bar, null when none runs. */
    public ViewPropertyAnimator w;
    /** The top bar (action bar container). */
    public View d;
    /** Clears w once its animation ends or is cancelled. */
    public final Animator.AnimatorListener x = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            w = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            w = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    /** Halts a running hide/show animation of the top bar. */
    public void b() {
        if (w != null) {
            w.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
