// Stand-in for material CollapsingToolbarLayout (AAR-only): a FrameLayout keeping the last window insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.InsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    /** The last insets received while fitting system windows. */
    public InsetsCompat lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
