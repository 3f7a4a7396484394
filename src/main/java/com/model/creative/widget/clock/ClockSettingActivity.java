package com.model.creative.widget.clock;

import android.app.Activity;

/** Clock widget theme picker. */
public class ClockSettingActivity extends Activity {
}
