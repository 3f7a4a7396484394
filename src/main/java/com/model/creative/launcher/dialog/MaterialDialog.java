/*
 * Wraps Dialog in a vertical layout built in code. A frame holds the caller's content, and below
 * it a positive button stays hidden until setPositiveButton gives it text and a listener.
 * setBackground styles the dialog's window.
 */
package com.model.creative.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The app's dialog: a content view above a positive button that shows once it is set. */
public class MaterialDialog extends Dialog {
    private final FrameLayout content;
    private final Button positiveButton;

    public MaterialDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        content = new FrameLayout(context);
        positiveButton = new Button(context);
        // GONE, not INVISIBLE, so the hidden button takes no space.
        positiveButton.setVisibility(View.GONE);
        root.addView(content);
        root.addView(positiveButton);
        setContentView(root);
    }

    public void setView(View view) {
        // Clearing first makes each setView call replace the earlier content instead of stacking
        // views.
        content.removeAllViews();
        content.addView(view);
    }

    public void setPositiveButton(int textRes, View.OnClickListener listener) {
        positiveButton.setText(textRes);
        positiveButton.setOnClickListener(listener);
        // A later call swaps the text and listener, and nothing here hides the button again.
        positiveButton.setVisibility(View.VISIBLE);
    }

    public void setBackground(Drawable drawable) {
        getWindow().setBackgroundDrawable(drawable);
    }
}
