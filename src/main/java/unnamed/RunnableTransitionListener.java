/*
 * Adapts a Runnable to transition callbacks. The runnable runs once a transition ends, and cancel
 * forwards to the end handler so it runs then too; begin, pause, resume and complete do nothing.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements TransitionCallback {
    /**
     * Runs on every end or cancel callback this listener receives.
     */
    public final Runnable endAction;

    public RunnableTransitionListener(Runnable runnable) {
        this.endAction = runnable;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.endAction.run();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onComplete() {
    }
}
