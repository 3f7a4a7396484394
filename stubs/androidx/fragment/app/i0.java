// Stand-in for androidx SpecialEffectsController.Operation (AAR-only, shrunk name i0): a fragment's pending state change.
package androidx.fragment.app;

import java.util.HashSet;

public class i0 {
    /** Final state: a View visibility, or -1 when the view is removed. */
    public int a;
    public Fragment c;
    /** Effects still running; the operation completes when the last one ends. */
    public final HashSet<h> effects = new HashSet<>();
    public boolean completed;

    public void c(h effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            completed = true;
        }
    }
}
