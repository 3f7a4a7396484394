package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** "Set as default launcher" guide; its animation is replayed remainingRepeats more times. */
public class GuideSetDefaultView extends FrameLayout {
    public int remainingRepeats = 2;
    public AnimatorSet guideAnimator;

    public GuideSetDefaultView(Context context) {
        super(context);
    }

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
