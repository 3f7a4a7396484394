package com.launcher.select.activities;

import android.app.Activity;

/** Lets the user choose apps; cancel closes it with RESULT_CANCELED (ClickHandler2 kind 2). */
public class ChoseAppsActivity extends Activity {
}
