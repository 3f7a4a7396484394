package com.extra.iconshape.activity;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.IconRenderer;

/** Icon-shape picker: previews a few app icons in the chosen shape. */
public class IconShapeSettingActivity extends Activity {
    /** Preview entries (IconItem), one per preview slot. */
    public static ArrayList iconItems = new ArrayList();
    /** Raw app icons (Bitmap) and user-picked replacements, by preview index. */
    public ArrayList icons = new ArrayList();
    public ArrayList overrideIcons = new ArrayList();
    public final ArrayList<ImageView> previewViews = new ArrayList<>();
    public boolean shapeChanged;
    public IconRenderer iconRenderer = new IconRenderer(192);

    /** Re-renders the previews in the current shape off the UI thread (ActionTask 18). */
    public void refreshPreview() {
        new Thread(new unnamed.ActionTask(18, this)).start();
    }
}
