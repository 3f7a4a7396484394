/*
 * Holds launcher-wide data for the whole app (all apps, recent apps, dock icons, a dock-folder
 * flag) and sets up static configuration for the rest of the program at process start.
 * attachBaseContext runs first: it publishes the singleton and reads the all-apps preference, so
 * both are ready before onCreate. onCreate then fills the wallpaper source lists, picks the icon
 * adapter and theme style, and runs first-install and grid setup only when the process name equals
 * the package name. It ends by scanning a bundled asset to set an ad flag and by resolving an
 * AppViewModel into a static holder. The setters refill the app lists in place under each list's
 * own lock, so list references handed out earlier stay current.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.wallpaper.picker.WallpaperSectionView;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.editlib.EditInfoActivity;
import com.launcher.theme.store.KKStoreTabHostActivity;
import com.launcher.theme.store.config.ThemeConfigService;
import com.model.creative.launcher.alive.AliveJobService;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AdBean;
import unnamed.AdManager;
import unnamed.AppViewModel;
import unnamed.AppLog;
import unnamed.AsyncExecutor;
import unnamed.ContextHolder;
import unnamed.CreationExtras;
import unnamed.DefaultCreationExtras;
import unnamed.DefaultFactories;
import unnamed.DefaultViewModelOwner;
import unnamed.FeatureFlags;
import unnamed.IconPackApplier;
import unnamed.ListUtils;
import unnamed.ModelStore;
import unnamed.ModelStoreOwner;
import unnamed.PostRunnable;
import unnamed.PostTask;
import unnamed.PreferenceEditorHolder;
import unnamed.PrimeRateHelper;
import unnamed.RewardDialog;
import unnamed.RewardListener;
import unnamed.SdkFlags;
import unnamed.ShortcutAware;
import unnamed.TaskRunner;
import unnamed.ThemeAware;
import unnamed.TypeRef;
import unnamed.TypeRefs;
import unnamed.TypefaceCache;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHolder;
import unnamed.ViewModelLookup;
import unnamed.WallpaperAware;
import unnamed.WallpaperSources;
import unnamed.WeatherParser;
import unnamed.WeatherSource;

public class LauncherApplication extends Application implements ContextHolder, ThemeAware,
        WallpaperAware, ShortcutAware, ModelStoreOwner {
    /**
     * Weak references let a registered Launcher activity be garbage collected without being
     * removed from this list first.
     */
    public final ArrayList<WeakReference<Launcher>> mLauncherList = new ArrayList<>();

    /**
     * Each call builds a fresh, empty ModelStore. The AppViewModel resolved in onCreate lives in a
     * different store created there.
     */
    @Override
    public final ModelStore getViewModelStore() {
        return new ModelStore();
    }

    /**
     * Both lists are final and are only cleared and refilled, never reassigned. References
     * returned by getAllApps and getRecentApps therefore keep showing the latest contents. The
     * setters lock on the list object itself.
     */
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    private final ArrayList<AppInfo> mRecentApps = new ArrayList<>();

    /**
     * This is a raw map that getDockIcons exposes as Integer to Drawable. setDockIcons swaps the
     * whole reference rather than copying entries into it.
     */
    private HashMap mDockIcons = new HashMap();

    private boolean mHasDockFolder = false;

    /**
     * Assigned in attachBaseContext, so getContext returns null if it is called before the
     * framework attaches the application.
     */
    private static LauncherApplication mApplication;

    /**
     * Stays false unless the "disable_all_apps" feature flag is on, in which case it copies the
     * user preference once at attach time.
     */
    public static boolean DISABLE_ALL_APPS = false;
    /**
     * An empty string means the external storage path has not been cached yet.
     */
    private static String SDCardPath = "";

    public static String ROOT_PATH = "";

    /**
     * Caches the app-specific external files directory on the first successful lookup. If
     * getExternalFilesDir returns null, ROOT_PATH stays empty, so every later call retries and
     * falls back to getSDCardPath in the meantime.
     */
    public static String getRootPath() {
        if (TextUtils.isEmpty(ROOT_PATH)) {
            File parent = getContext().getExternalFilesDir(null);
            if (parent != null) {
                ROOT_PATH = parent.getPath();
            }
        }

        if (TextUtils.isEmpty(ROOT_PATH)) {
            return getSDCardPath();
        }
        return ROOT_PATH;
    }

    /**
     * The path is cached only while storage reports MEDIA_MOUNTED. When storage is unmounted, the
     * directory string is returned without being cached, so the mount state is checked again on
     * the next call.
     */
    public static String getSDCardPath() {
        if (!TextUtils.isEmpty(SDCardPath)) {
            return SDCardPath;
        } else {
            if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                SDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                return SDCardPath;
            } else {
                return "" + Environment.getExternalStorageDirectory();
            }
        }
    }

    public static void applyDefaultWallpaper(LauncherApplication application) {
        final Resources resources = application.getResources();
        AppUtil.setWallpaperByResId(application, resources, R.drawable.default_wallpaper);
    }

    public static LauncherApplication getContext() {
        return mApplication;
    }

    /**
     * This runs before onCreate, which makes mApplication and DISABLE_ALL_APPS available to
     * anything built during onCreate. The FeatureFlags singleton is created here only if no
     * earlier code set it.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        mApplication = this;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (FeatureFlags.sInstance == null) {
            FeatureFlags.sInstance = new FeatureFlags(context, 25);
        }
        FeatureFlags featureFlags = FeatureFlags.sInstance;

        if (featureFlags.isEnabled("disable_all_apps")) {
            DISABLE_ALL_APPS = sharedPreferences.getBoolean("pref_disable_allapps", false);
        }
    }

    /**
     * Returns the live list, not a copy, so the caller sees each later setAllApps refill.
     */
    public final ArrayList<AppInfo> getAllApps() {
        return this.mApps;
    }

    public final Map<Integer, Drawable> getDockIcons() {
        return this.mDockIcons;
    }

    public final boolean getHasDockFolder() {
        return this.mHasDockFolder;
    }

    public final ArrayList<AppInfo> getRecentApps() {
        return this.mRecentApps;
    }

    @Override
    public final void onCreate() {
        LauncherSettings$Favorites.init();
        LauncherSettings.WorkspaceScreens.init();
        super.onCreate();

        // If default preferences fail to load, the exception is ignored and startup continues.
        try {
            LauncherProvider.preSetDefaultPreferences(this, null, false);
        } catch (Exception ignored) {
        }
        ListUtils.init(this);
        WeatherParser.source = new WeatherSource();
        WeatherSource.baseUrl = "https://res.content.example/xmodel/";

        // The remote and local lists are cleared before refilling, so each ends up with exactly
        // three entries even if this code runs again.
        ArrayList<String> remoteUrls = WallpaperSources.remoteUrls;
        remoteUrls.clear();
        ArrayList<Integer> localResIds = WallpaperSources.localResIds;
        localResIds.clear();
        remoteUrls.add("https://wp.content.example/built-in-wp/xmodel-xdroid/1.jpg");
        remoteUrls.add("https://wp.content.example/built-in-wp/xmodel-xdroid/2.jpg");
        remoteUrls.add("https://wp.content.example/built-in-wp/xmodel-xdroid/3.jpg");
        localResIds.add(R.drawable.built_in_local_1);
        localResIds.add(R.drawable.built_in_local_2);
        localResIds.add(R.drawable.built_in_local_3);
        ArrayList<Uri> previewUris = WallpaperSources.previewUris;
        // Local previews are android.resource URIs built from the package name and the numeric
        // resource id. The first four previews are bundled drawables and the last four are remote
        // images.
        previewUris.add(Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.model_fake_wallpaper_2));
        previewUris.add(Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.model_fake_wallpaper_3));
        previewUris.add(Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.model_fake_wallpaper_4));
        previewUris.add(Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.model_fake_wallpaper_5));
        previewUris.add(Uri.parse("https://wp.content.example/built-in-wp/xmodel-xdroid/4.jpg"));
        previewUris.add(Uri.parse("https://wp.content.example/built-in-wp/xmodel-xdroid/7.jpg"));
        previewUris.add(Uri.parse("https://wp.content.example/built-in-wp/xmodel-xdroid/5.jpg"));
        previewUris.add(Uri.parse("https://wp.content.example/built-in-wp/xmodel-xdroid/6.jpg"));


        // This is the default icon-adapter config and key. The OS14 branch below overwrites both.
        IconPackApplier.adapterUrl =
                "https://assets.content.example/apk_logo_xct/server_resource_update/test/icon_color_adapter_XDroid_simple.json";
        IconPackApplier.adapterKey = "xmodel_xdroid";

        if (TextUtils.equals(SettingData.getLauncherModel(this), "launcher_model_ios")) {
            // touches AppsCustomizePagedView so its static state is initialized
            int pageCount = AppsCustomizePagedView.ALLAPPS_PAGE_COUNTY;
            Utilities.IS_IOS_LAUNCHER = true;
        }
        // The badge listener service class is passed to the control center only for the iOS-style
        // model on KitKat or later.
        if (Utilities.IS_IOS_LAUNCHER && Utilities.ATLEAST_KITKAT) {
            ControlCenterPanel.notificationListenerClass = ShowBadgeListenerService.class;
        }

        EditInfoActivity.appContext = getApplicationContext();

        KKStoreTabHostActivity.initConfig(this);

        // The OS14 style overrides the adapter config set above. When neither style flag is set,
        // osStyle keeps whatever value it already had.
        if (Utilities.IS_OS14_LAUNCHER) {
            ThemeConfigService.osStyle = "deep_os";

            IconPackApplier.adapterUrl =
                    "https://assets.content.example/apk_logo_xct/server_resource_update/test/icon_color_adapter_X_depos_simple.json";
            IconPackApplier.adapterKey = "x_d_o";
        } else if (Utilities.IS_IOS_REAL_LAUNCHER) {
            ThemeConfigService.osStyle = "color_os";
        }

        // Finds this process's name by matching its pid in the running-process list. If
        // ActivityManager is unavailable, the main package name is assumed. If the list is null or
        // has no match, processName stays null and the main-process block below is skipped.
        String processName = null;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            processName = "com.model.creative.launcher";
        } else {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        }

        // First-install setup, grid defaults and launcher state run only in the main process, not
        // in any secondary process of the app.
        if (getPackageName().equals(processName)) {
            LauncherAppState.setApplicationContext(this);
            PreferenceEditorHolder prefHolder = PreferenceEditorHolder.getInstance(this);

            DisplayMetrics metrics = super.getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;

            int displayWidth = metrics.widthPixels;
            int displayHeight = metrics.heightPixels;
            // Computes the screen diagonal in inches as sqrt(w² + h²) / dpi. For example, 480×800
            // at 240 dpi gives about 932.96 / 240 ≈ 3.89, which counts as small. 1080×2340 at 440
            // dpi gives about 2577.2 / 440 ≈ 5.86, which does not.
            float screenSize = (float) Math.sqrt(displayHeight * displayHeight + displayWidth * displayWidth) / densityDpi;
            if (screenSize <= 4.0f) {
                Launcher.isSmallPhone = true;
            } else {
                Launcher.isSmallPhone = false;
            }

            String prefName = PreferenceEditorHolder.getPrefName(this);
            // The default is true, so a first launch with no stored key counts as a new install.
            boolean isNewInstall = prefHolder.getBoolean(true, prefName, "key_new_install");
            if (isNewInstall) {
                prefHolder.putInt(107, prefName, "key_default_primary_version");
                // The install timestamp is written through the same holder as the version, and
                // both are applied together.
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences prefs = prefHolder.getPrefs(prefName);
                PreferenceEditorHolder.putLong(prefs, currentTimeMillis, "key_current_version_install_time");
                prefHolder.apply(prefName);
                if (!Utilities.IS_IOS_LAUNCHER) {
                    // Tall screens (at least 1080 wide and 2200 high) get one row more than the
                    // resource default, for example 5 becomes 6. Small phones are fixed at 4 rows
                    // either way. Row defaults are skipped for the iOS style, while the column
                    // default below is always taken from resources.
                    int rowCount = super.getResources().getInteger(R.integer.default_grid_row);
                    if (metrics.widthPixels >= 1080 && metrics.heightPixels >= 2200) {
                        SettingData.setDesktopGridRowDefault(this, Launcher.isSmallPhone ? 4 : ++rowCount);
                    } else {
                        SettingData.setDesktopGridRowDefault(this, Launcher.isSmallPhone ? 4 : rowCount);
                    }
                }

                SettingData.setDesktopGridColumnDefault(this, super.getResources().getInteger(R.integer.default_grid_column));
            }

            if (isNewInstall) {
                if (TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
                    TaskRunner.execute(new PostTask(20, this));
                }

                // Marks that the welcome flow should run. The upload job service is started only
                // on API 22 and later.
                SettingData.setIsFirstRunWelcome(this, true);
                if (Utilities.ATLEAST_LOLLIPOP_MR1) {
                    AliveJobService.startUploadService(mApplication);
                }

                // Flags the empty desktop database as created in a separate private prefs file.
                // commit writes synchronously before startup continues.
                getSharedPreferences("com.model.creative.launcher.prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true)
                        .commit();
                // The first start's setup has run: later starts are not new installs.
                prefHolder.getPrefs(prefName).edit().putBoolean("key_new_install", false).commit();
            } else {
                // Existing users whose key_primary_version is 8 or lower also get the
                // empty-desktop flag. A missing key reads as 0, which qualifies.
                if (AppUtil.isOldUser(this) &&
                        PreferenceManager.getDefaultSharedPreferences(this).getInt("key_primary_version", 0)
                                <= 8) {
                    getSharedPreferences("com.model.creative.launcher.prefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true)
                            .commit();
                }
            }

            // Called only to create the favorites-sort singleton now; the returned instance is not
            // used here.
            DrawerSortByFavoriteManager.getInstance(this);
        }

        if (SdkFlags.useFullScale) {
            WallpaperSectionView.scaleFactor = 1.0f;
        }
        KKStoreTabHostActivity.initStore(mApplication);
        AsyncExecutor.init(getApplicationContext());

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Themes are unlocked if the unlock preference was set or the user has prime status.
        if (prefs.getBoolean("is_unlock_theme", false) || AppUtil.isPrimeUser(this)) {
            KKStoreTabHostActivity.unlockThemes(this);
        }

        AdManager.appId = "ca-app-pub-0000000000000000~0000000000";

        // checks whether the bundled asset contains this package name without dots
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            is = getAssets().open("z");
            isr = new InputStreamReader(is, "UTF-8");
            br = new BufferedReader(isr);
            StringBuffer sbf = new StringBuffer();

            // Joins all lines of the asset with no separators, then searches the result for the
            // package name with its dots removed. Any read failure is ignored and leaves
            // isPackageListed unchanged.
            String line = br.readLine();
            while (line != null) {
                sbf.append(line);
                line = br.readLine();
            }
            AdManager.isPackageListed = (new String(sbf)).contains(getPackageName().replace(".", ""));
        } catch (Exception ignored) {
        } finally {
            // Each close sits in its own try block, so a failure closing one stream does not stop
            // the others from being closed.
            if (null != is) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }

            if (null != isr) {
                try {
                    isr.close();
                } catch (Exception ignored) {
                }
            }

            if (null != br) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
        }

        AdManager.isAdRemoved = AppUtil.isPrimeAdRemove(this);

        TypefaceCache.configUrl = "https://config.content.example/model_creative_all_cfg_new.txt";

        // Follows the ViewModelProvider pattern. Factory and creation extras come from
        // DefaultViewModelOwner when this class implements it, otherwise from the defaults. The
        // key is the standard default-key prefix plus the class's qualified name.
        ModelStore modelStore = new ModelStore();
        boolean isDefaultOwner = this instanceof DefaultViewModelOwner;
        ViewModelFactory viewModelProviderFactory = isDefaultOwner
                ? ((DefaultViewModelOwner) this).getDefaultViewModelProviderFactory()
                : DefaultFactories.INSTANCE;
        CreationExtras creationExtras = isDefaultOwner
                ? ((DefaultViewModelOwner) this).getDefaultViewModelCreationExtras()
                : DefaultCreationExtras.INSTANCE;
        ViewModelLookup viewModelLookup = new ViewModelLookup(modelStore, viewModelProviderFactory, creationExtras);
        TypeRef modelType = TypeRefs.get(AppViewModel.class);
        String qualifiedName = modelType.getQualifiedName();
        // A null qualified name (local or anonymous class) skips the lookup and logs an error. A
        // successful lookup returns before reaching the log.
        if (qualifiedName != null) {
            ViewModelHolder.appViewModel = (AppViewModel) viewModelLookup.get(modelType,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            return;
        }
        AppLog.error("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // getNoCreate returns the existing LauncherAppState instance without creating a new one.
        LauncherAppState.INSTANCE.getNoCreate().onTerminate();
    }

    public final void setAllApps(ArrayList<AppInfo> appList) {
        // Before Marshmallow no overlay permission check applies. From Marshmallow on, the
        // control-center broadcast is sent only when overlay drawing is allowed, and it is limited
        // to this launcher's package.
        if (!Utilities.ATLEAST_MARSHMALLOW || Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(getPackageName() + ".open_control_center_service");
            intent.setPackage("com.model.creative.launcher");
            this.sendBroadcast(intent);
        }
        synchronized (mApps) {
            mApps.clear();
            mApps.addAll(appList);
        }
    }

    /**
     * The old map is cleared before the reference is swapped, so anyone still holding it from
     * getDockIcons will find it empty.
     */
    public final void setDockIcons(HashMap dockIcons) {
        if (this.mDockIcons.size() != 0) {
            this.mDockIcons.clear();
        }

        this.mDockIcons = dockIcons;
    }

    public final void setHasDockFolder(boolean hasDockFolder) {
        this.mHasDockFolder = hasDockFolder;
    }

    public final void setRecentApps(ArrayList<AppInfo> appList) {
        synchronized (mRecentApps) {
            mRecentApps.clear();
            mRecentApps.addAll(appList);
        }
    }

    /**
     * The rating dialog is shown only for the default launcher style. For the iOS, OS14, S10 and X
     * styles it returns false without showing anything.
     */
    public final boolean showPrimeRateDialog(Activity activity) {
        if (!Utilities.IS_IOS_LAUNCHER && !Utilities.IS_OS14_LAUNCHER && !Utilities.IS_S10_LAUNCHER && !Utilities.IS_X_LAUNCHER) {
            return PrimeRateHelper.showRateDialog(activity);
        }
        return false;
    }

    /**
     * Returns false with no UI when no reward ad is available. Otherwise it shows the dialog and
     * returns true right away, before any reward is earned. The reward ad is requested only when
     * the watch button is clicked.
     */
    public final boolean showRewardDialog(Activity activity, RewardListener rewardListener) {
        AdBean ad = AdManager.getInstance(this).getRewardAd(this, true);
        if (ad != null) {
            RewardDialog rewardDialog = new RewardDialog(activity);
            rewardDialog.titleView.setText("Get this wallpaper!");
            rewardDialog.messageView.setText("Watch this video, you get the wallpaper.");
            rewardDialog.watchClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // onAdClosed dismisses the dialog if it is still showing. Both callbacks post
                    // work that carries rewardListener onto the activity's UI thread, since ad
                    // callbacks may arrive on another thread.
                    WeatherParser adListener = new WeatherParser() {
                        @Override
                        public final void onAdClosed() {

                            if (rewardDialog.isShowing()) {
                                rewardDialog.dismiss();
                            }
                            activity.runOnUiThread(new PostRunnable(18, rewardListener));
                        }

                        @Override
                        public final void onAdReward() {
                            activity.runOnUiThread(new PostTask(21, rewardListener));
                        }
                    };
                    AdManager.getInstance(activity).showRewardAd(ad, activity, adListener);
                }
            };
            rewardDialog.show();
            return true;
        } else {
            return false;
        }
    }
}
