package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

// The end-icon area of a text field, holding the end-icon button.
public class EndIconHost extends LinearLayout {
    public final View endIconView;

    public EndIconHost(Context context) {
        super(context);
        endIconView = new com.google.android.material.internal.CheckableImageButton(context);
        addView(endIconView);
    }
}
