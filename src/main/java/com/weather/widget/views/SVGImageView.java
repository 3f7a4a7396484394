package com.weather.widget.views;

import android.content.Context;
import android.widget.ImageView;

/** Image view for the (vector, possibly animated) weather icons. */
public class SVGImageView extends ImageView {
    public SVGImageView(Context context) {
        super(context);
    }
}
