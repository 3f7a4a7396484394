package com.model.creative.launcher.hide;

import android.app.Activity;

/** Shows the hidden apps; its done button closes the page with RESULT_OK. */
public class HideAppsShowActivity extends Activity {
    public static void handleButtonClick(HideAppsShowActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
