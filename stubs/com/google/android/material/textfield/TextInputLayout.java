// Stand-in for material TextInputLayout (AAR-only): a text-field frame with an end-icon area.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.EndIconHost;

public class TextInputLayout extends LinearLayout {
    public final EndIconHost endLayout;

    public TextInputLayout(Context context) {
        super(context);
        endLayout = new EndIconHost(context);
        addView(endLayout);
    }

    /** The error text shown under the field, or null. */
    public CharSequence error;

    public void setError(CharSequence error) {
        this.error = error;
    }

    /** The icon shown with an error; null shows none. */
    public android.graphics.drawable.Drawable errorIconDrawable;

    public void setErrorIconDrawable(android.graphics.drawable.Drawable icon) {
        errorIconDrawable = icon;
    }

    public void setEndIconVisible(boolean visible) {
        endLayout.endIconView.setVisibility(visible ? VISIBLE : GONE);
    }
}
