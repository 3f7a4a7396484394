package com.launcher.editlib;

import android.app.Activity;
import android.content.Context;

/** Edits an icon's label and image. */
public class EditInfoActivity extends Activity {
    public static Context appContext;
}
