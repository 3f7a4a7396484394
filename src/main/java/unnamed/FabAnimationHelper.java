package unnamed;

import android.view.View;

/** Runs a FAB's show/hide animation; animating is true while it runs. */
public class FabAnimationHelper {
    public final View fabView;
    public boolean animating;

    public FabAnimationHelper(View fabView) {
        this.fabView = fabView;
    }
}
