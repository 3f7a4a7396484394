/*
 * Builds a dialog whose only content is an OK button; a click tries to open the system home-app
 * settings and then dismisses the dialog either way.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;

/** Asks to make this launcher the default home app; "go" opens the system's home-app settings. */
public class SetDefaultLauncherDialog extends Dialog {
    public SetDefaultLauncherDialog$OnGoButtonOnclickListener goListener;

    public SetDefaultLauncherDialog(Context context) {
        super(context);
        setTitle(R.string.set_default_launcher_title);
        Button go = new Button(context);
        go.setText(android.R.string.ok);
        go.setOnClickListener(v -> {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an activity; if no
                // activity handles the action, the exception is dropped.
                context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
            }
            dismiss();
        });
        setContentView(go);
    }

    public void setOnGoButtonOnclickListener(SetDefaultLauncherDialog$OnGoButtonOnclickListener listener) {
        goListener = listener;
    }
}
