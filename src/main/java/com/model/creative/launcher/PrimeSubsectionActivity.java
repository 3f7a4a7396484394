package com.model.creative.launcher;

import android.app.Activity;

/** Prime features page: lists what the prime upgrade unlocks. */
public class PrimeSubsectionActivity extends Activity {
}
