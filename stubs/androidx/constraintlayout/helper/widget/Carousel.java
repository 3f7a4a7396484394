// Stand-in for androidx constraintlayout Carousel (AAR-only): a helper view that drives its MotionLayout.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel extends View {
    public MotionLayout motionLayout;

    public Carousel(Context context) {
        super(context);
    }
}
