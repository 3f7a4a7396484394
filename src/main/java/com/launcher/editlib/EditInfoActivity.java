package com.launcher.editlib;

import android.app.Activity;
import android.content.Context;

/** Edits an icon's label and image. */
public class EditInfoActivity extends Activity {
    public static Context appContext;
    /** The icon shapes to pick from. */
    public unnamed.IconShapeData shapeData;
    /** Tints of the shape icons, one per four icons. */
    public int[] colors;
    /** Show the shapes in their own colours instead of the tints. */
    public boolean keepOriginalColors;
}
