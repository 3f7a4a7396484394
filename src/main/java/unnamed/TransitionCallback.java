/*
 * The step callbacks match androidx Transition.TransitionListener, with onBegin and onComplete
 * added; these two receive no transition.
 */
package unnamed;

import androidx.transition.Transition;

/** Told of a transition's begin, steps and completion. */
public interface TransitionCallback {
    void onBegin();

    void onTransitionStart(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionResume(Transition transition);

    void onComplete();
}
