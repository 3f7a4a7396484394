/*
 * Checks, under Robolectric, what the launcher application sets up when it starts: the stored
 * context, grid defaults chosen by screen size, the built-in wallpaper lists, first-run flags and
 * one pending job. It then checks its all-apps, dock-icon, dialog, terminate and default-wallpaper
 * calls. Each test uses the application Robolectric has already created and started, so onCreate
 * has run before the test body does; aSecondStartIsNoNewInstall calls it a second time by hand.
 * Settings are read back from the default shared preferences of that same application.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.IconPackApplier;
import unnamed.RewardListener;
import unnamed.ViewModelHolder;
import unnamed.WallpaperSources;

/** LauncherApplication as Robolectric creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {
    private static LauncherApplication app() {
        return (LauncherApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The grid and first-run keys checked below live in these default preferences, not in the
     * launcher's named prefs file.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    @Test
    public void attachKeepsTheContextAndLeavesAllAppsOn() {
        assertSame(app(), LauncherApplication.getContext());
        assertFalse(LauncherApplication.DISABLE_ALL_APPS);
    }

    @Test
    public void onCreateOnASmallScreenGivesFourRows() {
        // The default test screen counts as a small phone, so four rows are stored, while the
        // column default is copied straight from resources.
        assertTrue(Launcher.isSmallPhone);
        assertEquals(4, prefs().getInt("pref_desktop_grid_row_default", 0));
        assertEquals(app().getResources().getInteger(R.integer.default_grid_column),
                prefs().getInt("pref_desktop_grid_column_default", 0));
        // Three remote wallpapers and three bundled drawables; list equality also fixes the order
        // of the bundled ones.
        assertEquals(3, WallpaperSources.remoteUrls.size());
        assertEquals(Arrays.asList(R.drawable.built_in_local_1, R.drawable.built_in_local_2, R.drawable.built_in_local_3),
                WallpaperSources.localResIds);
        assertEquals("xmodel_xdroid", IconPackApplier.adapterKey);
        assertNotNull(ViewModelHolder.appViewModel);
        assertTrue(prefs().getBoolean("pref_is_first_run_welcome", false));
        assertTrue(app().getSharedPreferences("com.model.creative.launcher.prefs", 0)
                .getBoolean("EMPTY_DESKTOP_DATABASE_CREATED", false));
        // Exactly one job is scheduled by the time start-up is done.
        assertEquals(1, app().getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void aSecondStartIsNoNewInstall() {
        // Presetting seven rows and clearing the welcome flag makes the next onCreate see an
        // existing install; the asserts then show it overwrites neither value.
        SettingData.setDesktopGridRowDefault(app(), 7);
        SettingData.setIsFirstRunWelcome(app(), false);
        // the check on zip entry names that the platform installs stays in force
        dalvik.system.ZipPathValidator.Callback zipCheck = new dalvik.system.ZipPathValidator.Callback() { };
        dalvik.system.ZipPathValidator.setCallback(zipCheck);
        app().onCreate();
        // The callback is an empty anonymous implementation, so only its identity is compared
        // after onCreate.
        assertSame(zipCheck, dalvik.system.ZipPathValidator.getInstance());
        assertEquals(7, prefs().getInt("pref_desktop_grid_row_default", 0));
        assertFalse(prefs().getBoolean("pref_is_first_run_welcome", true));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void onCreateOnA1080x2400ScreenAddsARow() {
        assertFalse(Launcher.isSmallPhone);
        assertEquals(app().getResources().getInteger(R.integer.default_grid_row) + 1,
                prefs().getInt("pref_desktop_grid_row_default", 0));
    }

    @Test
    public void rootPathIsTheExternalFilesDir() {
        // With ROOT_PATH emptied, getRootPath must give the external files directory's path.
        LauncherApplication.ROOT_PATH = "";
        assertEquals(app().getExternalFilesDir(null).getPath(), LauncherApplication.getRootPath());
    }

    @Test
    public void setAllAppsBroadcastsOnlyWithOverlayPermission() {
        AppInfo a = new AppInfo();
        // Robolectric grants no overlay permission by default, so two apps are stored but nothing
        // is broadcast.
        app().setAllApps(new ArrayList<>(List.of(a, new AppInfo())));
        assertEquals(2, app().getAllApps().size());
        assertTrue(shadowOf(app()).getBroadcastIntents().isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        // The second call replaces the list rather than appending to it (two apps, then one), and
        // now that overlays are allowed exactly one control-center broadcast is sent.
        app().setAllApps(new ArrayList<>(List.of(a)));
        assertEquals(List.of(a), app().getAllApps());
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.model.creative.launcher.open_control_center_service", sent.get(0).getAction());
    }

    @Test
    public void setDockIconsEmptiesTheOldMap() {
        HashMap<Integer, ColorDrawable> old = new HashMap<>();
        old.put(1, new ColorDrawable());
        // The first map is registered so that replacing it can be observed.
        app().setDockIcons(old);
        HashMap<Integer, ColorDrawable> icons = new HashMap<>();
        app().setDockIcons(icons);
        // Setting a new map empties the previous one in place, so holders of the old reference see
        // it cleared; getDockIcons returns the new map object itself.
        assertTrue(old.isEmpty());
        assertSame(icons, app().getDockIcons());
    }

    @Test
    public void rateAndRewardDialogsShowNothingWithoutStoreOrAd() {
        // A plain Activity with no store and no loaded ad: both calls return false and no dialog
        // is ever created.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(app().showPrimeRateDialog(activity));
        assertFalse(app().showRewardDialog(activity, new RewardListener() { }));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onTerminateEndsTheAppState() {
        assertNotNull(LauncherAppState.INSTANCE.getNoCreate());
        // onTerminate drops LauncherAppState's instance; the context is handed back to
        // LauncherAppState afterwards.
        app().onTerminate();
        assertNull(LauncherAppState.INSTANCE.getNoCreate());
        LauncherAppState.setApplicationContext(app());
    }

    @Test
    public void applyDefaultWallpaperSetsTheBundledWallpaper() {
        android.app.WallpaperManager manager = android.app.WallpaperManager.getInstance(app());
        // A larger FLAG_SYSTEM wallpaper id after the call is taken as proof that a new system
        // wallpaper was set.
        int before = manager.getWallpaperId(android.app.WallpaperManager.FLAG_SYSTEM);
        LauncherApplication.applyDefaultWallpaper(app());
        assertTrue(manager.getWallpaperId(android.app.WallpaperManager.FLAG_SYSTEM) > before);
    }
}
