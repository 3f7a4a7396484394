package com.example.feedback_client;

import android.app.Activity;

/** Frequently asked questions of the feedback screen. */
public class FeedbackFAQActivity extends Activity {
}
