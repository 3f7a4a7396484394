// Stand-in for androidx SpecialEffectsController.Operation (AAR-only): a fragment's pending state change.
package androidx.fragment.app;

import java.util.HashSet;

public class SpecialEffectsOperation {
    /** Final state: a View visibility, or -1 when the view is removed. */
    public int finalState;
    public Fragment fragment;
    /** Effects still running; the operation completes when the last one ends. */
    public final HashSet<TransitionEffect> effects = new HashSet<>();
    public boolean completed;

    public void completeEffect(TransitionEffect effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            completed = true;
        }
    }
}
