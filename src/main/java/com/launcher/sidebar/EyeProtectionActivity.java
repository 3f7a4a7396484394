package com.launcher.sidebar;

import android.app.Activity;

/** Eye-protection (blue light filter) settings, opened from the control centre. */
public class EyeProtectionActivity extends Activity {
}
