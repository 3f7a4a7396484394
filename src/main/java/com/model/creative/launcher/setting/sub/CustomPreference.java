/*
 * Each time its row is bound, onBindView first notifies the visible listener. It then moves the
 * view stored by setWidgetLayout into the row's widget frame.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

/** A preference that tells a listener when it is shown and can show any view in its widget area. */
public class CustomPreference extends Preference {
    public View widgetView;
    private CustomPreference$OnPreferenceVisibleListener mVisibleListener;

    public CustomPreference(Context context) {
        super(context);
    }

    public void setOnPreferenceVisibleListener(CustomPreference$OnPreferenceVisibleListener listener) {
        mVisibleListener = listener;
    }

    public void setWidgetLayout(View view) {
        widgetView = view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (mVisibleListener != null) {
            mVisibleListener.onPreferenceVisible();
        }
        // When the row has no widget frame, or no view was stored, the row's widget area is left
        // as the layout made it.
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (frame != null && widgetView != null) {
            // Clearing drops whatever the layout put in the frame, along with the stored view if
            // this frame already held it.
            frame.removeAllViews();
            frame.addView(widgetView);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
