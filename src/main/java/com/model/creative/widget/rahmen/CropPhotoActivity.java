package com.model.creative.widget.rahmen;

import android.app.Activity;

/** Crops a photo into a frame (frameResId) over its background (backgroundResId); save is ClickHandler2 kind 6. */
public class CropPhotoActivity extends Activity {
    public int frameResId;
    public int backgroundResId;
    public CropView cropView;
    public RahmenData rahmenData;
    public RahmenStore rahmenStore;
}
