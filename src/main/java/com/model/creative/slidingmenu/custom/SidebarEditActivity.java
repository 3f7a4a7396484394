package com.model.creative.slidingmenu.custom;

import android.app.Activity;

/** Edits the sidebar's contents (extra isDark picks the dark theme). */
public class SidebarEditActivity extends Activity {
}
