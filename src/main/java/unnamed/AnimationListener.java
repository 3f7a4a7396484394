/*
 * Drives the visibility and scrubber changes of a media controls layout around animator start and
 * end events. The int type given at construction picks the behavior in both callbacks. Type 0
 * shrinks the time bar scrubber at start and hides the background, center controls and bottom bar
 * at end. Type 1 sets the manager's UX state to 4 at start and back to 0 at end. Any other type
 * shows the extra controls at start and hides the basic controls at end. All state it touches
 * lives on the ControlsLayoutManager passed in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

public final class AnimationListener extends AnimatorListenerAdapter {
    /**
     * Chooses the branch in both onAnimationStart and onAnimationEnd; every value other than 0 and
     * 1 takes the default branch.
     */
    public final int type;
    public final ControlsLayoutManager manager;

    public AnimationListener(ControlsLayoutManager manager, int i) {
        this.type = i;
        this.manager = manager;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ControlsLayoutManager manager = this.manager;
        switch (this.type) {
            case 0:
                View view = manager.controlsBackground;
                if (view != null) {
                    // INVISIBLE keeps each view's layout space. Any of these views may be null
                    // and is then skipped.
                    view.setVisibility(View.INVISIBLE);
                }
                View view2 = manager.centerControls;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                View view3 = manager.bottomBar;
                if (view3 != null) {
                    view3.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                // Returns the manager to state 0 after onAnimationStart set state 4; a cancelled
                // Animator still calls onAnimationEnd, so the state is reset in that case too.
                manager.setUxState(0);
                break;
            default:
                View view4 = manager.basicControls;
                if (view4 != null) {
                    view4.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ControlsLayoutManager manager = this.manager;
        switch (this.type) {
            case 0:
                View view = manager.timeBar;
                // Runs only for a DefaultTimeBar outside minimal mode. It cancels a started run of
                // the scrubber animator and then animates the scrubber scale to 0 over 250 ms.
                if (view instanceof DefaultTimeBar && !manager.isMinimalMode) {
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view;
                    ValueAnimator valueAnimator = defaultTimeBar.scrubberScalingAnimator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(defaultTimeBar.scrubberScale, 0.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;
            case 1:
                manager.setUxState(4);
                return;
            default:
                // The extra controls become visible as the animation begins and stay so for its
                // whole run; onAnimationEnd does not hide them again, it hides basicControls
                // instead.
                View view2 = manager.extraControls;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
