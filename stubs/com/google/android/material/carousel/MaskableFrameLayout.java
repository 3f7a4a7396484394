// Stand-in for material's carousel MaskableFrameLayout (AAR-only): a FrameLayout; f is the static the code reads.
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public static int f;

    public MaskableFrameLayout(Context context) {
        super(context);
    }
}
