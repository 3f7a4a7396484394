/*
 * Applies each animation frame's value as the end icon's alpha. target must be an EndIconDelegate
 * and the animator must produce Float values, or the casts throw.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Fades the end icon: each animation step sets its alpha. */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((EndIconDelegate) target).endIconView.setAlpha((Float) animation.getAnimatedValue());
    }
}
