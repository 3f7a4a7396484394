/*
 * Opens an input stream for a wallpaper Uri, choosing the source by scheme. A content Uri goes
 * through the ContentResolver, a file Uri whose first path segment is android_asset is read from
 * the app's assets, any other file Uri is opened as a local file, and an http Uri is fetched over
 * an HttpURLConnection. A null Uri returns null. Otherwise the method returns a pair of stream and
 * connection: the connection is non-null only on the http path, and the stream is null after a
 * logged failure or for any other scheme. Neither member is closed here.
 */
package com.model.creative.launcher.theme.store.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.model.creative.launcher.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import unnamed.AppLog;

public abstract class WallpaperUtil {

    static {
        FileUtil.getThemePath().concat("wallpaper/");
    }

    public static Pair<InputStream, HttpURLConnection> readWallpaper(
            final Context context, final Uri wallpaperUri) {
        InputStream stream = null;
        HttpURLConnection connection = null;
        if (wallpaperUri != null) {
            String scheme = wallpaperUri.getScheme();
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                try {
                    stream = context.getContentResolver().openInputStream(wallpaperUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                List<String> paths = wallpaperUri.getPathSegments();
                if (paths != null && paths.size() > 1
                        && "android_asset".equals(paths.get(0))) {
                    try {
                        StringBuilder buffer = new StringBuilder();
                        for (int i = 1; i < paths.size(); i++) {
                            if (i > 1) {
                                buffer.append("/");
                            }
                            buffer.append(paths.get(i));
                        }
                        stream = context.getAssets().open(buffer.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        stream = new FileInputStream(new File(wallpaperUri.getPath()));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if ("http".equals(scheme)) {
                try {
                    URL url = new URL(wallpaperUri.toString());
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.setConnectTimeout(6 * 1000);
                    connection.connect();
                    stream = connection.getInputStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppLog.info("Uri cannot be empty");
            return null;
        }
        return new Pair<>(stream, connection);
    }
}
