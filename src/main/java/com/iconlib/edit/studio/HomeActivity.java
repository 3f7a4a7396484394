package com.iconlib.edit.studio;

import android.app.Activity;

/** Home of the icon studio; its apply button broadcasts "apply_icon_pack" to this app. */
public class HomeActivity extends Activity {
    /** Names of the icon packs shown. */
    public static String[] names;
}
