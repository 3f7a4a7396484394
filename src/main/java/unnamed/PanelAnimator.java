package unnamed;

import android.animation.Animator;

/** The two animations of a panel with two buttons; one runs at a time. */
public class PanelAnimator {
    public final Animator firstAnimator;
    public final Animator secondAnimator;

    public PanelAnimator(Animator firstAnimator, Animator secondAnimator) {
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    public void cancelAll() {
        firstAnimator.cancel();
        secondAnimator.cancel();
    }
}
