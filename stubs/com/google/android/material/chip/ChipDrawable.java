// Stand-in for material ChipDrawable (AAR-only): the chip's close icon and whether it shows, and checkability.
package com.google.android.material.chip;

import android.graphics.drawable.Drawable;

public class ChipDrawable {
    public Drawable closeIcon;
    public boolean closeIconVisible;
    public boolean checkable;
}
