package com.liblauncher.launcherguide;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.PostTask;

/** Started only to bring the launcher's task to the front; finishes right after. */
public class BringToFrontActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new PostTask(1, this));
    }
}
