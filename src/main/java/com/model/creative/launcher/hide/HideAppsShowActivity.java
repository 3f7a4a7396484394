package com.model.creative.launcher.hide;

import android.app.Activity;

/** Shows the hidden apps; its done button closes the page with RESULT_OK. */
public class HideAppsShowActivity extends Activity {
    /** Whether the hidden-apps page is showing. */
    public static boolean isHideAppsShow;

    public static void handleButtonClick(HideAppsShowActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
