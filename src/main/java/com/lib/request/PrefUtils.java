package com.lib.request;

import android.content.Context;

import java.io.File;

/** Where request data is kept on the device. */
public class PrefUtils {
    public static final class Companion {
        /** The app-private file stored under key. */
        public static File getFile(Context context, String key) {
            return new File(context.getFilesDir(), key);
        }

        /** The app-private file name in the folder prefix. */
        public static File getFile(Context context, String prefix, String name) {
            return new File(new File(context.getFilesDir(), prefix), name);
        }
    }
}
