package com.launcher.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.BackgroundExecutor;
import unnamed.IconListLoader;
import unnamed.IconPackHelper;
import unnamed.TaskRunnable3;

/**
 * Picks an icon from an icon pack for one app. Extras: "package_name" (the pack, as Launcher$17 starts it) and
 * "component" (the app whose icon changes). The rows load on a background thread.
 */
public class ChangeIconSelectActivity extends Activity {
    public final IconPackHelper iconPackHelper = new IconPackHelper();
    public final IconListLoader iconListLoader = new IconListLoader(this);
    public final ArrayList iconRows = new ArrayList();
    public String packageName;
    public ArrayList iconNames;
    public ComponentName componentName;
    public Resources packResources;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getIntent().getStringExtra("package_name");
        componentName = getIntent().getParcelableExtra("component");
        try {
            packResources = getPackageManager().getResourcesForApplication(packageName);
        } catch (Exception e) {
            packResources = null;
        }
        listView = new ListView(this);
        setContentView(listView);
        BackgroundExecutor.execute(new TaskRunnable3(0, this, iconRows));
    }
}
