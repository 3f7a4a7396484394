/*
 * Runs the animated hide of an ExtendedFloatingActionButton. onAnimationStart cancels any animator
 * still held by the shared ImageLoaderHost, records the new one, keeps the button visible and sets
 * animState to 1. onAnimationEnd clears the tracked animator, resets animState to 0 and sets GONE
 * unless a cancel came first. hide() skips the animation, and isShowingOrPending reads visibility
 * together with animState.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides the extended button with an animator. cancelled records a cancel, so the end handler does
 * not set GONE after a cancelled hide.
 */
public final class ExtendedFabHideStrategy extends FabMotionStrategy {
    public boolean cancelled;
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabHideStrategy(ExtendedFloatingActionButton button, ImageLoaderHost host) {
        super(button, host);
        this.fab = button;
    }

    @Override
    public final int getMotionSpecResId() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        // Clears the tracked animator so a later start finds nothing to cancel.
        this.animatorTracker.currentAnimator = null;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.animState = 0;
        if (!this.cancelled) {
            extendedFloatingActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ImageLoaderHost tracker = this.animatorTracker;
        // Cancels an animator still tracked from an earlier start, so only one motion drives the
        // button at a time.
        Animator previousAnimator = (Animator) tracker.currentAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        tracker.currentAnimator = animator;
        // Reset on each run so a cancel from an earlier animation cannot keep this one from
        // setting GONE.
        this.cancelled = false;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // Kept visible while the animation runs; onAnimationEnd sets GONE.
        extendedFloatingActionButton.setVisibility(View.VISIBLE);
        extendedFloatingActionButton.animState = 1;
    }

    @Override
    public final void hide() {
        // Sets GONE at once, with no animation and no change to animState.
        this.fab.setVisibility(View.GONE);
    }

    @Override
    public final boolean isShowingOrPending() {
        FabDimensionProperty property = ExtendedFloatingActionButton.WIDTH;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        int visibility = extendedFloatingActionButton.getVisibility();
        int i = extendedFloatingActionButton.animState;
        // Visible with state 1 returns true. Not visible returns true unless state is 2. For
        // example, GONE with state 0 gives true, and VISIBLE with state 0 gives false.
        if (visibility == View.VISIBLE) {
            if (i == 1) {
                return true;
            }
        } else if (i != 2) {
            return true;
        }
        return false;
    }
}
