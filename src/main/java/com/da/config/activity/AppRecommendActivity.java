package com.da.config.activity;

import android.app.Activity;

/** Recommends other apps; its close button finishes it (ClickHandler2 kind 0). */
public class AppRecommendActivity extends Activity {
}
