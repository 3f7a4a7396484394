package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** One motion (show, hide, extend, shrink) of an extended FAB; the tracker holds its running animator. */
public abstract class FabMotionStrategy {
    public final ExtendedFloatingActionButton button;
    public final ImageLoaderHost animatorTracker;

    public FabMotionStrategy(ExtendedFloatingActionButton button, ImageLoaderHost animatorTracker) {
        this.button = button;
        this.animatorTracker = animatorTracker;
    }

    /** The motion spec (animator resource) of this motion. */
    public abstract int getMotionSpecResId();

    /** The running animator was cancelled: the tracker lets it go. */
    public void onAnimationCancel() {
        animatorTracker.currentAnimator = null;
    }

    public abstract void onAnimationEnd();

    public abstract void onAnimationStart(Animator animator);

    /** Jumps to the motion's end state without animating. */
    public abstract void hide();

    public abstract boolean isShowingOrPending();
}
