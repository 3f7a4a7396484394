package com.model.creative.launcher.widget;

import androidx.fragment.app.DialogFragment;

/** Bottom sheet listing the styles a compose widget can take. */
public class ComposeWidgetBottomDialogFragment extends DialogFragment {
    /** The widget whose style is picked. */
    public ComposeWidgetView composeWidgetView;

    public ComposeWidgetView getComposeWidgetView() {
        return composeWidgetView;
    }
}
