// Stand-in for media3 DefaultTimeBar (AAR-only): the scrubber scale F, animated by E.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public final ValueAnimator E = new ValueAnimator();
    public float F = 1.0f;

    public DefaultTimeBar(Context context) {
        super(context);
        E.addUpdateListener(animation -> {
            F = (float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
