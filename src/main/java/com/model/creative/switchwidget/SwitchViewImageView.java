package com.model.creative.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Icon of a quick-switch widget; shows the icon of the switch's current state. */
public class SwitchViewImageView extends ImageView {
    public SwitchViewImageView(Context context) {
        super(context);
    }

    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
