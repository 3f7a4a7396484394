package com.model.creative.launcher;

import android.content.Context;

/** State shared by the launcher's activities, created once the application context is known. */
public class LauncherAppState {
    public static final Holder INSTANCE = new Holder();

    public final Context mContext;

    private LauncherAppState(Context context) {
        mContext = context;
    }

    public static void setApplicationContext(Context context) {
        INSTANCE.mState = new LauncherAppState(context.getApplicationContext());
    }

    public void onTerminate() {
        INSTANCE.mState = null;
    }

    /** Holds the one LauncherAppState. */
    public static final class Holder {
        private LauncherAppState mState;

        public LauncherAppState getNoCreate() {
            return mState;
        }
    }
}
