// Stand-in for androidx fragment TransitionEffect (AAR-only): the operations it animates.
package androidx.fragment.app;

import java.util.ArrayList;

public class TransitionEffect {
    public final ArrayList transitionInfos = new ArrayList();
}
