package com.liblauncher;

import android.app.Activity;

/** Activity with a toolbar whose navigation (back) button leaves the page. */
public class ToolbarActivity extends Activity {
    public void navigationOnClick() {
        onBackPressed();
    }
}
