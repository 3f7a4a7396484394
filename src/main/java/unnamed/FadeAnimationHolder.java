/*
 * Fades a thumb by animating its alpha, and records in animationState whether the last fade that
 * completed left the thumb hidden or shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fast-scroll thumb fading. animationState: 0 hidden, 1 fading in, 2 shown, 3 fading out.
 */
public final class FadeAnimationHolder {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;

    public FadeAnimationHolder(View thumb) {
        fadeAnimator.addUpdateListener(a -> thumb.setAlpha((Float) a.getAnimatedValue()));
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel because the end callback also fires after a cancel; the flag makes a
            // cancelled fade leave animationState untouched.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                // The listener is reused across runs, so the flag is reset at each start.
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // A fade whose final value is 0 gives 0 (hidden); any other final value gives
                    // 2 (shown).
                    animationState = (Float) fadeAnimator.getAnimatedValue() == 0f ? 0 : 2;
                }
            }
        });
    }
}
