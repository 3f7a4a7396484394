/*
 * Frame layout that stacks a centred guide text, a gesture strip along the bottom and a hidden
 * finish view; once attached, it posts a task that receives a holder wrapping this view.
 */
package com.model.creative.blurfilter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.TaskRunnable2;
import unnamed.TeachingViewHolder;

/** First-run gesture guide: a guide with its text and a gesture hint, then a finish view; shown from the first step when attached. */
public class TeachingView extends FrameLayout {
    public View guideView;
    public View gestureView;
    public View finishView;
    public TextView guideTextView;
    public boolean finished;

    public TeachingView(Context context) {
        super(context);
        guideTextView = new TextView(context);
        guideView = guideTextView;
        addView(guideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        gestureView = new View(context);
        addView(gestureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        finishView = new View(context);
        // Starts gone, so only the guide and the gesture hint show until the finish step.
        finishView.setVisibility(GONE);
        addView(finishView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted rather than run, so the task executes on the UI thread after attachment has
        // returned.
        post(new TaskRunnable2(20, new TeachingViewHolder(this)));
    }
}
