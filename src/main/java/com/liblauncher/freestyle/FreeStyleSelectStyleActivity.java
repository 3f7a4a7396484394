package com.liblauncher.freestyle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Lists the free-style icon styles; picking one returns it as the activity's result. */
public class FreeStyleSelectStyleActivity extends Activity {
    /** The styles shown; replaced under its own lock when a load finishes. */
    public final ArrayList styleItems = new ArrayList();
    public RecyclerView recyclerView;
    public View progressView;
}
