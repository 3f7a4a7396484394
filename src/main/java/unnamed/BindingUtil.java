/*
 * Inflates one of two theme-selection layouts and wraps its root in the matching binding class,
 * chosen by comparing layoutId with each layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.R;
import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.model.creative.launcher.databinding.ThemeSelectLayoutBindingImpl;

/** Inflates a layout and returns its view binding. */
public final class BindingUtil {
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so when attachToParent is true the parent must
        // be non-null.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (layoutId == R.layout.theme_select_layout) {
            return new ThemeSelectLayoutBindingImpl(root);
        }
        if (layoutId == R.layout.theme_select_item_layout) {
            return new ThemeSelectItemLayoutBindingImpl(root);
        }
        // Any other id throws, after the view has already been inflated and possibly added to
        // parent.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
