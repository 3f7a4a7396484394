// Stand-in for media3 DefaultTimeBar (AAR-only): the scrubber scale and the animator that changes it.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public final ValueAnimator scrubberScalingAnimator = new ValueAnimator();
    public float scrubberScale = 1.0f;

    public DefaultTimeBar(Context context) {
        super(context);
        scrubberScalingAnimator.addUpdateListener(animation -> {
            scrubberScale = (float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
