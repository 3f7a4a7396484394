package com.launcher.theme.store;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.TaskRunnable;

/** Themes of one store category, loaded page by page. */
public class ThemeEachCategoryActivity extends Activity {
    private static final long LOAD_TIMEOUT_MS = 10000;
    public Dialog loadingDialog;
    public ArrayList themes;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new TaskRunnable(-1, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themes = new ArrayList();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
        // No theme source answers here, so the load ends with the time-out step.
        handler.postDelayed(timeout, LOAD_TIMEOUT_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
