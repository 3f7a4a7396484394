package com.android.customization.model.color;

/** A view part that shows, and applies through, one colour options model. */
public class ColorOptionsHolder {
    public final ColorOptionsModel model;

    public ColorOptionsHolder(ColorOptionsModel model) {
        this.model = model;
    }
}
