package com.extra.iconshape.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.creative.launcher.AllAppsList;

import java.util.ArrayList;

import unnamed.IconItem;
import unnamed.IconRenderer;
import unnamed.SdkFlags;
import unnamed.TaskRunnable;

/** Icon-shape picker: previews a few app icons in the chosen shape. */
public class IconShapeSettingActivity extends Activity {
    private static final int PREVIEW_COUNT = 4;
    /** Preview entries (IconItem), one per preview slot. */
    public static ArrayList iconItems = new ArrayList();
    /** Raw app icons (Bitmap) and user-picked replacements, by preview index. */
    public ArrayList icons = new ArrayList();
    public ArrayList overrideIcons = new ArrayList();
    public final ArrayList<ImageView> previewViews = new ArrayList<>();
    public boolean shapeChanged;
    public IconRenderer iconRenderer = new IconRenderer(192);

    /** Previews the first launchable apps in a row; their icons are loaded and shaped by TaskRunnable 2. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout row = new LinearLayout(this);
        iconItems.clear();
        PackageManager packageManager = getPackageManager();
        for (ResolveInfo info : AllAppsList.findActivitiesForPackage(this, null)) {
            if (iconItems.size() == PREVIEW_COUNT) {
                break;
            }
            // The icon as loaded now stands in if the app is gone when the previews load.
            iconItems.add(new IconItem(new Intent().setClassName(info.activityInfo.packageName, info.activityInfo.name), SdkFlags.toBitmap(info.loadIcon(packageManager), this)));
            ImageView preview = new ImageView(this);
            previewViews.add(preview);
            row.addView(preview, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(row);
        row.post(new TaskRunnable(2, this));
    }

    /** Re-renders the previews in the current shape off the UI thread (ActionTask 18). */
    public void refreshPreview() {
        new Thread(new unnamed.ActionTask(18, this)).start();
    }
}
