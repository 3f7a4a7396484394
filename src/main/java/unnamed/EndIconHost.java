package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

// The end-icon area of a text field; g is the end-icon button.
public class EndIconHost extends LinearLayout {
    public final View g;

    public EndIconHost(Context context) {
        super(context);
        g = new com.google.android.material.internal.CheckableImageButton(context);
        addView(g);
    }
}
