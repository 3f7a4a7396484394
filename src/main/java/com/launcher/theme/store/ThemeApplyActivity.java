package com.launcher.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable2;
import unnamed.ThemeApplyHolder;

/** Applies a chosen theme. */
public class ThemeApplyActivity extends Activity {
    /** Set once the theme may be applied (TaskRunnable 28). */
    public boolean canApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button apply = new Button(this);
        apply.setText(android.R.string.ok);
        apply.setOnClickListener(v -> v.post(new TaskRunnable2(22, new ThemeApplyHolder(0, this))));
        setContentView(apply);
        // The theme is ready to apply once it has been named.
        if (getIntent().getStringExtra("theme_package") != null) {
            apply.post(new TaskRunnable(28, this));
        }
    }

    /** Once canApply is set: saves the theme named by the extra "theme_package" as the current one and closes with RESULT_OK. */
    public void applyTheme() {
        if (!canApply) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("theme_package", getIntent().getStringExtra("theme_package")).apply();
        setResult(RESULT_OK);
        finish();
    }
}
