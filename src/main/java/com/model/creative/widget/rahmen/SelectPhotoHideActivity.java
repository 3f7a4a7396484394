package com.model.creative.widget.rahmen;

import android.app.Activity;
import android.os.Bundle;

/** Picks the photo of the photo-frame widget named by the extra "widget_id". */
public class SelectPhotoHideActivity extends Activity {
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("widget_id", -1);
    }
}
