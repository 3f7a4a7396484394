package com.launcher.theme.store;

import android.content.Context;
import android.widget.Button;

import unnamed.ClickHandler2;
import unnamed.DownLoadListener;

/** The download button of a store theme; state 0 = not downloaded, 1 = downloading, 2 = downloaded (apply). */
public class DownLoadButton extends Button {
    public DownLoadListener downloadListener;
    public int state;

    public DownLoadButton(Context context) {
        super(context);
        setOnClickListener(new ClickHandler2(8, this));
    }
}
