package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A round action button that shrinks away when hidden. */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the button: scales it to nothing, then GONE. */
    public void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200L)
                .withEndAction(() -> setVisibility(GONE)).start();
    }
}
