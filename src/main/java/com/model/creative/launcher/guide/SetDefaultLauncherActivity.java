package com.model.creative.launcher.guide;

import android.app.Activity;

/** Guide page asking to set this launcher as the default home app. */
public class SetDefaultLauncherActivity extends Activity {
}
