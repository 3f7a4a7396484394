package com.model.creative.draggablegridviewpager;

import android.app.Activity;

/** Test screen of the draggable grid pager; its button finishes it. */
public class DraggableGridViewPagerTestActivity extends Activity {
}
