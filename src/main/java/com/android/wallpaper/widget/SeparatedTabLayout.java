package com.android.wallpaper.widget;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import unnamed.TabEntry;

/** The picker's tab strip; its new tabs are TabEntry tabs labelled by title. */
public class SeparatedTabLayout extends TabLayout {
    public SeparatedTabLayout(Context context) {
        super(context);
    }

    @Override
    public TabEntry newTab() {
        return new TabEntry(this);
    }
}
