/*
 * Builds the frame editor's view tree in code. Children are stacked in a FrameLayout, so later
 * ones draw over earlier ones: the canvas at the bottom, then the hidden progress row, a
 * standalone spinner, and a Save label pinned to the top-end corner.
 */
package com.widgetbox.lib.framewidget;

import android.content.Context;
import android.view.View;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.FrameCanvasView;

/** Views of the frame editor screen: the canvas, a saving overlay and the frame-list loading views. */
public class FrameEditBinding {
    public final FrameLayout root;
    public final FrameCanvasView frameView;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final View progressView;
    public final View loadingView;
    public final TextView saveButton;

    public FrameEditBinding(Context context) {
        root = new FrameLayout(context);
        frameView = new FrameCanvasView(context);
        root.addView(frameView);
        progressLayout = new LinearLayout(context);
        progressLayout.addView(new ProgressBar(context));
        progressText = new TextView(context);
        progressLayout.addView(progressText);
        // The progress row starts hidden and appears only when something sets it visible.
        progressLayout.setVisibility(View.GONE);
        root.addView(progressLayout);
        progressView = new ProgressBar(context);
        root.addView(progressView);
        // loadingView is the same object as progressLayout, so hiding or showing either one
        // changes both.
        loadingView = progressLayout;
        saveButton = new TextView(context);
        saveButton.setText("Save");
        root.addView(saveButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
