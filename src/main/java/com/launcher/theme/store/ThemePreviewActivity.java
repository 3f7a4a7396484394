package com.launcher.theme.store;

import android.app.Activity;

import java.util.ArrayList;

/** Previews store themes; previewThemes are the themes it pages through. */
public class ThemePreviewActivity extends Activity {
    public static ArrayList previewThemes = new ArrayList();
}
