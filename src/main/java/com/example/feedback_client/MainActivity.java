package com.example.feedback_client;

import android.app.Activity;

/** The feedback screen; its FAQ button opens FeedbackFAQActivity. */
public class MainActivity extends Activity {
    public static final String TAG = "FeedbackClient";
}
