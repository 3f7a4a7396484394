package com.launcher.theme.store;

import android.app.Activity;

import unnamed.DownLoadListener;
import unnamed.ThemeItem;

/** A store theme's page with its download button; prime themes need prime or an ad unlock. */
public class ThemeDownloadActivity extends Activity implements DownLoadListener {
    public ThemeItem theme;
    public boolean adUnlocked;
    public DownLoadButton downloadButton;

    /** Marks the theme as downloading; no store server is part of this build, so no transfer starts. */
    @Override
    public void downloadTheme() {
        if (downloadButton != null) {
            downloadButton.state = 1;
        }
    }
}
