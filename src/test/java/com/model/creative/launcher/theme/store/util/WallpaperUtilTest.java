/*
 * Checks how WallpaperUtil.readWallpaper opens a wallpaper depending on the URI scheme. A file URI
 * yields the file's stream and a null connection, and a content URI is read through the content
 * resolver. A missing file or an https URL gives a pair whose two members are both null, while a
 * null URI gives null itself.
 */
package com.model.creative.launcher.theme.store.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import java.io.*;
import java.net.HttpURLConnection;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WallpaperUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Pair<InputStream, HttpURLConnection> read(Uri uri) {
        return WallpaperUtil.readWallpaper(app, uri);
    }

    @Test
    public void aFileUriReadsTheFileWithoutAConnection() throws Exception {
        File file = File.createTempFile("wallpaper", ".jpg");
        // Three known bytes let the test check that the stream returns the file's exact contents.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Pair<InputStream, HttpURLConnection> pair = read(Uri.fromFile(file));
        assertArrayEquals(new byte[]{1, 2, 3}, pair.first.readAllBytes());
        assertNull(pair.second);
    }

    @Test
    public void aContentUriReadsThroughTheContentResolver() throws Exception {
        Uri uri = Uri.parse("content://wallpapers/1");
        // The shadow content resolver hands back this stream when that URI is opened.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{7}));
        assertArrayEquals(new byte[]{7}, read(uri).first.readAllBytes());
    }

    @Test
    public void aMissingFileOrHttpsGivesAnEmptyPairAndANullUriNull() {
        // Both URIs fail to produce a stream, and both come back as a pair of nulls rather than as
        // null or an exception.
        for (String uri : new String[]{"file:///no/such/wallpaper.jpg", "https://example.invalid/a.jpg"}) {
            Pair<InputStream, HttpURLConnection> pair = read(Uri.parse(uri));
            assertNull(pair.first);
            assertNull(pair.second);
        }
        // A null URI gives null in place of a pair, so callers have two empty results to handle.
        assertNull(read(null));
    }
}
