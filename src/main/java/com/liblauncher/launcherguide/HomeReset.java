package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;

/** Lets the user pick the default home app again. */
public class HomeReset {
    public static void reset(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        context.startActivity(Intent.createChooser(home, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
