package com.model.creative.launcher.util;

import android.content.Context;

import com.model.creative.launcher.LauncherApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Files of the bundled and downloaded themes. */
public class FileUtil {
    /** The folder the themes live in, ending with '/'. */
    public static String getThemePath() {
        return LauncherApplication.getRootPath() + "/theme/";
    }

    /** Copies the bundled theme asset theme/name to the theme folder; a missing asset throws. */
    public static void copyTheme(Context context, String name) throws Exception {
        File dir = new File(getThemePath());
        dir.mkdirs();
        try (InputStream in = context.getAssets().open("theme/" + name);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The package names listed, one a line, in the asset "rank_pkg"; empty when there is none. */
    public static java.util.ArrayList<String> readAssetsRankPkgFile(Context context) {
        java.util.ArrayList<String> packages = new java.util.ArrayList<>();
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(context.getAssets().open("rank_pkg")))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    packages.add(line.trim());
                }
            }
        } catch (java.io.IOException e) {
            // no rank file bundled
        }
        return packages;
    }
}
