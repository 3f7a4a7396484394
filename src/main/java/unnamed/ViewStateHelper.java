package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Puts a fragment view into its final state, and builds per-widget preference keys. */
public final class ViewStateHelper {
    /** State value meaning the view leaves its container; other values are View visibilities. */
    public static final int REMOVED = -1;

    public static void applyState(int state, View view, ViewGroup container) {
        if (state == REMOVED) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return;
        }
        if (state == View.VISIBLE && view.getParent() == null) {
            container.addView(view);
        }
        view.setVisibility(state);
    }

    public static String joinKey(int id, String prefix, String suffix) {
        return prefix + id + suffix;
    }
}
