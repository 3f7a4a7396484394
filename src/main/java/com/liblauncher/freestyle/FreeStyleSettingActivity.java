package com.liblauncher.freestyle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.FreeStyleShapeTemplate;

/** Settings of a free-style icon style: the style list, and a preview of the chosen shape. */
public class FreeStyleSettingActivity extends Activity {
    public FreeStyleShapeTemplate shapeTemplate;
    public int shapeColor = 0xffffffff;
    public float iconScale = 1f;
    public FreeStylePreviewView previewView;
    /** The styles listed; replaced under its own lock when a load finishes. */
    public final ArrayList styleItems = new ArrayList();
    public RecyclerView styleRecyclerView;
    public View progressView;
    public boolean stylesLoaded;

    /** The style list is in place. */
    public void onStylesLoaded() {
        stylesLoaded = true;
    }

    /** The style being edited, its id and its shape (JSON). */
    public unnamed.FreeStyleLayout freeStyle;
    public int styleId;
    public String shapeData;
}
