// Stand-in for material's carousel MaskableFrameLayout (AAR-only): a FrameLayout.
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }
}
