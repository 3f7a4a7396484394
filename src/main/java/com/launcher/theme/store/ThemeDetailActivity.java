package com.launcher.theme.store;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;

/** A theme's details: its name and its previews in a two-column grid. */
public class ThemeDetailActivity extends Activity {
    public static final String EXTRA_NAME = "theme_name";
    public static final String EXTRA_PREVIEWS = "theme_previews";
    /** Gap between preview cells, in pixels. */
    public int itemSpacing;
    public final List previewList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemSpacing = DisplayUtils.dpToPx(this, 10);
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        ArrayList<String> previews = getIntent().getStringArrayListExtra(EXTRA_PREVIEWS);
        if (previews != null) {
            previewList.addAll(previews);
        }
    }
}
