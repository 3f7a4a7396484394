package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the end icon has faded out, it takes the dropdown's checked state and fades back in. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
        delegate.endIconView.setChecked(delegate.dropdownShown);
        delegate.fadeInAnimator.start();
    }
}
