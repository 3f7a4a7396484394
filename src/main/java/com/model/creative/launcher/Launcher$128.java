/*
 * Animator listener that removes a root blur view when its animation finishes, after dropping its
 * background drawable and its drag-view reference.
 */
package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

final class Launcher$128 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    public Launcher$128(Launcher launcher, LauncherRootBlurView view) {
        this.launcher = launcher;
        this.view = view;
    }

    /**
     * Left empty because a cancelled Animator still calls onAnimationEnd, which performs the full
     * cleanup.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LauncherRootBlurView blurView = this.view;
        blurView.setBackgroundDrawable(null);
        blurView.mDragViewWeak = null;
        Launcher.getDragLayer(this.launcher).removeView(this.view);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }
}
