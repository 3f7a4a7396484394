/*
 * Animator listener that tears down a root blur view once its animation ends by clearing the
 * view's background and drag-view reference and then removing it from the launcher's drag layer.
 */
package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

final class Launcher$127 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    public Launcher$127(Launcher launcher, LauncherRootBlurView view) {
        this.launcher = launcher;
        this.view = view;
    }

    /**
     * Nothing is needed on cancel because Animator.cancel also delivers onAnimationEnd, so the
     * teardown there still runs.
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
