package com.model.creative.launcher.setting.pref;

import android.app.Activity;

/** Base of the launcher's preference screens. */
public class AppCompatPreferenceActivity extends Activity {
}
