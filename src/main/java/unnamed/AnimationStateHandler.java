package unnamed;

import android.animation.Animator;

/** Follows one animation's life: started, ended, cancelled. */
public interface AnimationStateHandler {
    void onStarted(Animator animation);

    void onEnded();

    void onCancelled();
}
