package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

import unnamed.AppLog;
import unnamed.UriImageSource;
import unnamed.WallpaperItem;
import unnamed.WallpaperSetCallback;

/** Previews a chosen wallpaper tile; the set button applies the selected one. */
public class WallpaperPickerActivity extends Activity {
    /** Horizontal offset of the preview in the wallpaper's scroll range; 0 is the left edge. */
    public float scrollOffset;
    public WallpaperItem selectedTile;
    public ImageView preview;
    public Button setButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        preview = new ImageView(this);
        root.addView(preview);
        setButton = new Button(this);
        setButton.setText(android.R.string.ok);
        setButton.setOnClickListener(v -> selectedTile.loadWallpaper(this));
        setButton.setEnabled(false);
        root.addView(setButton);
        setContentView(root);
    }

    public void setActionEnabled(boolean enabled) {
        setButton.setEnabled(enabled);
    }

    /** Loads source into the preview, then runs onLoaded (which checks whether the load worked). */
    public void showImage(UriImageSource source, boolean touchEnabled, boolean moveToLeft, Object scaleProvider, Runnable onLoaded) {
        source.load();
        preview.setImageBitmap(source.bitmap);
        preview.setEnabled(touchEnabled);
        onLoaded.run();
    }

    /** Sets the image at uri as wallpaper, then runs callback; fadeOut closes the picker with a fade. */
    public void setWallpaperFromUri(Uri uri, WallpaperSetCallback callback, boolean fadeOut) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(this).setStream(in);
        } catch (Exception e) {
            AppLog.error("Cannot set wallpaper from " + uri + ": " + e);
            return;
        }
        callback.run();
        if (fadeOut) {
            overridePendingTransition(0, android.R.anim.fade_out);
        }
    }
}
