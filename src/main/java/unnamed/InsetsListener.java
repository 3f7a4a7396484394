package unnamed;

import android.view.View;

/** Window-insets listener; the three-argument form also gets the view's initial padding. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets);

    default InsetsCompat applyBottomInsets(View v, InsetsCompat insets, InitialPadding initialPadding) {
        return onApplyWindowInsets(v, insets);
    }
}
