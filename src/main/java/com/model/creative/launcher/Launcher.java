package com.model.creative.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The home screen: a Workspace of CellLayouts inside the DragLayer. */
public class Launcher extends Activity implements View.OnClickListener {
    /** Set by LauncherApplication from the screen's diagonal (4 inches or less). */
    public static boolean isSmallPhone;
    /** True while the first-run teaching (gesture guide) view is shown. */
    public static boolean isShowTeachingView;

    public Workspace mWorkspace;
    /** Icon background drawn below app icons by the current theme; null when it has none. */
    public static BitmapDrawable sBackgroundIconBelow;
    /** The apps the drawer shows. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    private DragLayer mDragLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDragLayer = new DragLayer(this);
        mWorkspace = new Workspace(this);
        mWorkspace.addView(new CellLayout(this));
        mDragLayer.addView(mWorkspace);
        setContentView(mDragLayer);
        ((LauncherApplication) getApplication()).mLauncherList.add(new java.lang.ref.WeakReference<>(this));
    }

    @Override
    public void onClick(View v) {
    }

    public static ViewGroup getDragLayer(Launcher launcher) {
        return launcher.mDragLayer;
    }

    public static void postRunnable(Launcher launcher, Runnable runnable) {
        launcher.mDragLayer.post(runnable);
    }

    /** Starts the component's launcher activity in a new task; a missing activity is logged. */
    public static void launchComponent(Launcher launcher, ComponentName component) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            launcher.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Launcher", "Unable to launch " + component, e);
        }
    }
}
