package com.model.creative.launcher;

import android.app.Activity;
import android.content.Intent;

/** Preference page of the prime features; its button opens the prime page. */
public class ABCPrimeFeaturesPrefActivity extends Activity {
    public static void handleButtonClick(ABCPrimeFeaturesPrefActivity activity) {
        activity.startActivity(new Intent(activity, PrimeSubsectionActivity.class));
    }
}
