// Stand-in for androidx ActionBarOverlayLayout (AAR-only): holds the top bar and slides it with an animator.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout extends ViewGroup {
    /** The running hide/show animation of the top bar, null when none runs. */
    public ViewPropertyAnimator currentActionBarTopAnimator;
    /** The top bar (action bar container). */
    public View actionBarTop;
    /** Clears currentActionBarTopAnimator once its animation ends or is cancelled. */
    public final Animator.AnimatorListener topAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentActionBarTopAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            currentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    /** Halts a running hide/show animation of the top bar. */
    public void haltActionBarHideOffsetAnimations() {
        if (currentActionBarTopAnimator != null) {
            currentActionBarTopAnimator.cancel();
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
