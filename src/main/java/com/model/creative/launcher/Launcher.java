package com.model.creative.launcher;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.gmail.GmailContract$Labels;
import com.model.creative.launcher.guide.PrimeGuideActivity;
import com.model.creative.launcher.guide.QuickSettingActivity;
import com.model.creative.launcher.setting.data.SettingData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import unnamed.LauncherInitRunnable;

/** The home screen: a Workspace of CellLayouts inside the DragLayer. */
public class Launcher extends Activity implements View.OnClickListener {
    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_GUIDE = 6;
    /** Set by LauncherApplication from the screen's diagonal (4 inches or less). */
    public static boolean isSmallPhone;
    /** True while the first-run teaching (gesture guide) view is shown. */
    public static boolean isShowTeachingView;
    /** How often the counted prompt dialog was confirmed. */
    private static int sDialogShownCount;

    public Workspace mWorkspace;
    /** Icon background drawn below app icons by the current theme; null when it has none. */
    public static BitmapDrawable sBackgroundIconBelow;

    /** Start-up work that can wait until the home screen shows: the version bookkeeping of step 2, in the background. */
    public static void startDeferredInit(Launcher launcher) {
        unnamed.BackgroundExecutor.execute(new unnamed.LauncherInitRunnable(launcher, 2));
    }
    /** The apps the drawer shows. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    private DragLayer mDragLayer;
    private final LauncherModel mModel = new LauncherModel();
    private final IconCache mIconCache = new IconCache();
    private AppWidgetHost mAppWidgetHost;
    /** Where the widget being added goes, and its provider. */
    private ItemInfo mPendingAddInfo = new ItemInfo();
    private AppWidgetProviderInfo mPendingAddWidgetInfo;
    /** True while an added item is being placed: the workspace is shrunk. */
    boolean mSpringLoaded;
    private View mAddIconView;
    private View mToolboxTipView;
    Folder mOpenFolder;
    private FolderIcon mOpenFolderIcon;
    private LauncherRootBlurView mFolderBlur;
    private final BroadcastReceiver mPackageRemoved = new PackageRemovedReceiver();

    /** A removed app's shortcuts leave the launcher (Launcher$17 matches them by package). */
    private class PackageRemovedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            removeItems(new Launcher$17(intent.getData().getSchemeSpecificPart()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDragLayer = new DragLayer(this);
        mWorkspace = new Workspace(this);
        mWorkspace.addView(new CellLayout(this));
        mDragLayer.addView(mWorkspace);
        setInsetsListener(mWorkspace, new Launcher$17(mWorkspace));
        setInsetsListener(mDragLayer, new Launcher$24());
        setContentView(mDragLayer);
        mWorkspace.setOnLongClickListener(this::showHomeMenu);
        showStartPrompts();
        mAppWidgetHost = new AppWidgetHost(this, 1024);
        ((LauncherApplication) getApplication()).mLauncherList.add(new java.lang.ref.WeakReference<>(this));
        bindItems(mModel.loadWorkspace(this));
        runStartUpSteps();
        LauncherModel.runOnWorkerThread(new Launcher$2(0));
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(mPackageRemoved, filter, RECEIVER_EXPORTED);
    }

    /** Lists the drawer's apps and runs start-up steps 0 and 1; the deferred step waits until the bound home screen shows. */
    private void runStartUpSteps() {
        for (ResolveInfo match : AllAppsList.findActivitiesForPackage(this, null)) {
            mDrawerShowApps.add(AppInfo.of(getPackageManager(), match));
        }
        new LauncherInitRunnable(this, 0).run();
        postRunnable(this, new LauncherInitRunnable(this, 3));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mPackageRemoved);
        super.onDestroy();
    }

    /** Takes the shortcuts the filter matches off the first page and out of its folders. */
    void removeItems(LauncherModel$ItemInfoFilter filter) {
        ViewGroup items = firstPage().getShortcutsAndWidgets();
        for (int i = items.getChildCount() - 1; i >= 0; i--) {
            Object tag = items.getChildAt(i).getTag();
            if (tag instanceof FolderInfo) {
                ((FolderInfo) tag).contents.removeIf(item -> matches(filter, (FolderInfo) tag, item));
            } else if (tag instanceof ShortcutInfo && matches(filter, null, (ShortcutInfo) tag)) {
                items.removeViewAt(i);
            }
        }
    }

    private static boolean matches(LauncherModel$ItemInfoFilter filter, FolderInfo folder, ShortcutInfo item) {
        ComponentName component = item.intent.getComponent();
        return component != null && filter.filterItem(folder, item, component);
    }

    /** Asks how to tidy the first page: the box keeps "rarely used last" (Launcher$21), the button tidies (Launcher$23). */
    public void showTidyIconsDialog() {
        MaterialDialog dialog = new MaterialDialog(this);
        CheckBox box = new CheckBox(this);
        box.setText(R.string.tidy_icon_with_rarely);
        box.setChecked(getSharedPreferences(this).getBoolean("pref_tidy_icon_with_rarely", false));
        box.setOnCheckedChangeListener(new Launcher$21(this, box));
        dialog.setView(box);
        dialog.setPositiveButton(R.string.tidy_icons, new Launcher$23(this, box));
        dialog.show();
    }

    /** Asks to make this launcher the default home app; Launcher$16 is the dialog's "go" callback holder. */
    public void showSetDefaultLauncherDialog() {
        SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(this);
        dialog.setOnGoButtonOnclickListener(new Launcher$16(this, dialog));
        dialog.show();
    }

    /** A long press on the workspace: Widgets (the installed providers; one goes to the first free cell), Tidy icons, Settings. */
    private boolean showHomeMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        List<AppWidgetProviderInfo> providers = AppWidgetManager.getInstance(this).getInstalledProviders();
        SubMenu widgets = menu.getMenu().addSubMenu(0, -1, 0, R.string.home_menu_widgets);
        for (int i = 0; i < providers.size(); i++) {
            widgets.add(0, i, 0, providers.get(i).loadLabel(getPackageManager()));
        }
        menu.getMenu().add(0, -2, 0, R.string.tidy_icons);
        menu.getMenu().add(0, -3, 0, R.string.home_menu_settings);
        menu.setOnMenuItemClickListener(item -> {
            ItemInfo cell = firstPage().findFirstFreeCell();
            if (item.getItemId() == -2) {
                showTidyIconsDialog();
            } else if (item.getItemId() == -3) {
                startActivity(new Intent(this, LauncherSetting.class));
            } else if (item.getItemId() >= 0 && cell != null) {
                addAppWidget(providers.get(item.getItemId()), cell);
            }
            return item.getItemId() != -1;
        });
        menu.show();
        return true;
    }

    /** At start: the set-default dialog when another app is the preferred home, then the guides. */
    private void showStartPrompts() {
        ResolveInfo home = getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        if (home == null || !getPackageName().equals(home.activityInfo.packageName)) {
            showSetDefaultLauncherDialog();
        }
        startGuides();
    }

    /** After an install the first start opens the guide; once it is over, the prime guide follows once. */
    private void startGuides() {
        SharedPreferences prefs = getSharedPreferences(this);
        if (SettingData.isFirstRunWelcome(this)) {
            SettingData.setIsFirstRunWelcome(this, false);
            prefs.edit().putBoolean("pref_prime_guide_pending", true).apply();
            startActivityForResult(new Intent(this, QuickSettingActivity.class), REQUEST_GUIDE);
        } else if (prefs.getBoolean("pref_prime_guide_pending", false)) {
            prefs.edit().putBoolean("pref_prime_guide_pending", false).apply();
            startActivity(new Intent(this, PrimeGuideActivity.class));
        }
    }

    private static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onApplyWindowInsets(v, new InsetsCompat(insets));
            return insets;
        });
    }

    /** A folder opens; a shortcut starts. */
    @Override
    public void onClick(View v) {
        if (v instanceof FolderIcon) {
            ((FolderIcon) v).expandFolder(0);
        } else if (v.getTag() instanceof ShortcutInfo) {
            startShortcut(v, (ShortcutInfo) v.getTag());
        }
    }

    /** Starts the shortcut and counts the launch; when it names no app and several can open it, the user picks one. */
    void startShortcut(View v, ShortcutInfo info) {
        Intent intent = new Intent(info.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
        if (intent.getComponent() == null && matches.size() > 1) {
            ArrayList<AppInfo> apps = new ArrayList<>();
            for (ResolveInfo match : matches) {
                apps.add(AppInfo.of(getPackageManager(), match));
            }
            ChooseAppsLayout chooser = new ChooseAppsLayout(this, apps);
            chooser.list.setOnItemClickListener(new Launcher$25(this, apps, chooser, v));
            mDragLayer.addView(chooser);
            return;
        }
        SharedPreferences prefs = getSharedPreferences(this);
        prefs.edit().putInt(launchCountKey(info), prefs.getInt(launchCountKey(info), 0) + 1).apply();
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Launcher", "Unable to start " + intent, e);
        }
    }

    private static String launchCountKey(ItemInfo info) {
        return "launch_count_" + (info instanceof ShortcutInfo ? ((ShortcutInfo) info).intent.toUri(0) : info.id);
    }

    /** The workspace's first page, where items are bound. */
    CellLayout firstPage() {
        return (CellLayout) mWorkspace.getChildAt(0);
    }

    /** Shows the items (widgets through the widget host) on the first page, then drops their duplicates from the system folder (Launcher$129). */
    public void bindItems(ArrayList<ItemInfo> items) {
        CellLayout page = firstPage();
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ItemInfo item : items) {
            View view;
            if (item instanceof FolderInfo) {
                view = new FolderIcon(this, (FolderInfo) item);
                view.setOnLongClickListener(v -> { new Workspace$25(v).show(); return true; });
            } else if (item instanceof LauncherAppWidgetInfo) {
                int appWidgetId = ((LauncherAppWidgetInfo) item).appWidgetId;
                view = mAppWidgetHost.createView(this, appWidgetId,
                        AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId));
                view.setTag(item);
            } else {
                BubbleTextView icon = new BubbleTextView(this);
                icon.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
                shortcuts.add((ShortcutInfo) item);
                view = icon;
            }
            view.setOnClickListener(this);
            page.addViewToCellLayout(view, -1, View.NO_ID,
                    new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY), true);
        }
        postRunnable(this, new Launcher$129(this, shortcuts));
    }

    /** Posts the check for the first-run tips (Launcher$3) on the first page, for the tips not dismissed yet. */
    void showFirstRunTips() {
        SharedPreferences prefs = getSharedPreferences(this);
        CellLayout page = firstPage();
        postRunnable(this, new Launcher$3(this, page.getShortcutsAndWidgets(),
                prefs.getBoolean("first_show_add_icon_tip", true), page, prefs.getBoolean("first_show_toolbox_tip", true)));
    }

    /** Opens the folder over a blurred backdrop in the given style; its icon hides while it is open. */
    public void openFolder(FolderIcon icon, int style) {
        clearFolderState(this);
        closeFolder();
        mFolderBlur = new LauncherRootBlurView(this);
        mFolderBlur.mDragViewWeak = new WeakReference<>(icon);
        mDragLayer.addView(mFolderBlur);
        mOpenFolder = new Folder(this);
        mOpenFolder.style = style;
        mOpenFolder.setTag(icon.getFolderInfo());
        for (ShortcutInfo item : icon.getFolderInfo().contents) {
            BubbleTextView view = new BubbleTextView(this);
            view.applyFromShortcutInfo(item, mIconCache);
            view.setOnClickListener(this);
            mOpenFolder.addView(view);
        }
        mDragLayer.addView(mOpenFolder);
        mOpenFolderIcon = icon;
        icon.setVisibility(View.INVISIBLE);
    }

    /** Shows the open folder's icon again and forgets it. */
    public static void clearFolderState(Launcher launcher) {
        if (launcher.mOpenFolderIcon != null) {
            launcher.mOpenFolderIcon.setVisibility(View.VISIBLE);
            launcher.mOpenFolderIcon = null;
        }
    }

    /** Takes the open folder away; its backdrop fades out, then goes (Launcher$127). */
    public void closeFolder() {
        if (mOpenFolder == null) {
            return;
        }
        mDragLayer.removeView(mOpenFolder);
        mOpenFolder = null;
        ObjectAnimator fade = ObjectAnimator.ofFloat(mFolderBlur, View.ALPHA, 0f);
        fade.addListener(new Launcher$127(this, mFolderBlur));
        fade.start();
    }

    /** Removes the icon editors shown over the launcher. */
    public void destoryIconEditor() {
        for (int i = mDragLayer.getChildCount() - 1; i >= 0; i--) {
            if (mDragLayer.getChildAt(i) instanceof EditItemInfo) {
                mDragLayer.removeViewAt(i);
            }
        }
    }

    /** Adds a widget of the provider at target's cell and span; a provider with a configure activity is set up first. */
    public void addAppWidget(AppWidgetProviderInfo provider, ItemInfo target) {
        mPendingAddInfo = target;
        mPendingAddWidgetInfo = provider;
        mSpringLoaded = true;
        mWorkspace.setScaleX(0.8f);
        mWorkspace.setScaleY(0.8f);
        int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
        AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, provider.provider);
        Intent data = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        if (provider.configure == null) {
            onActivityResult(REQUEST_CREATE_APPWIDGET, RESULT_OK, data);
        } else {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(provider.configure).putExtras(data), REQUEST_CREATE_APPWIDGET);
        }
    }

    /** The guide's end brings the prime guide; a configured widget is placed (Launcher$14); a cancelled one is deleted and spring-loaded mode ends. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_GUIDE) {
            startGuides();
        }
        if (requestCode != REQUEST_CREATE_APPWIDGET || data == null) {
            return;
        }
        int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        if (resultCode == RESULT_CANCELED) {
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            exitSpringLoadedDragModeDelayed(false, false);
            return;
        }
        AppWidgetHostView hostView = mAppWidgetHost.createView(this, appWidgetId, mPendingAddWidgetInfo);
        postRunnable(this, new Launcher$14(appWidgetId, resultCode, hostView, this));
    }

    /** Puts the widget's view at the pending cell and span on the first page, and records it in favorites. */
    public static void completeAddAppWidget(Launcher launcher, int appWidgetId, long container, long screenId,
            AppWidgetHostView hostView, AppWidgetProviderInfo info) {
        ItemInfo pending = launcher.mPendingAddInfo;
        ItemInfo item = new LauncherAppWidgetInfo(appWidgetId);
        item.container = container;
        item.screenId = screenId;
        item.cellX = pending.cellX;
        item.cellY = pending.cellY;
        item.spanX = pending.spanX;
        item.spanY = pending.spanY;
        hostView.setTag(item);
        LauncherModel.addItemToDatabase(launcher, item);
        launcher.firstPage().addViewToCellLayout(hostView, -1, appWidgetId,
                new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY), true);
    }

    /** Leaves spring-loaded mode after a pause (longer with extendedDelay); the workspace grows back, animated after a successful drop. */
    public void exitSpringLoadedDragModeDelayed(boolean successfulDrop, boolean extendedDelay) {
        if (!mSpringLoaded) {
            return;
        }
        mDragLayer.postDelayed(() -> {
            mSpringLoaded = false;
            mWorkspace.exitOverviewMode(-1, successfulDrop);
        }, extendedDelay ? 1000 : 300);
    }

    public static ItemInfo getPendingAddInfo(Launcher launcher) {
        return launcher.mPendingAddInfo;
    }

    public static AppWidgetProviderInfo getPendingWidgetInfo(Launcher launcher) {
        return launcher.mPendingAddWidgetInfo;
    }

    /** Moves the first page's icons to the first free cells; withRarely puts the most launched first, rarely used last. */
    public static void applyTidyIconWithRarely(Launcher launcher, boolean withRarely) {
        SharedPreferences prefs = getSharedPreferences(launcher);
        launcher.firstPage().tidyIcons(withRarely
                ? Comparator.comparingInt(info -> -prefs.getInt(launchCountKey(info), 0)) : (a, b) -> 0);
    }

    /** Closes every open launcher. */
    public static void onExitRequested() {
        for (WeakReference<Launcher> ref : LauncherApplication.getContext().mLauncherList) {
            Launcher launcher = ref.get();
            if (launcher != null) {
                launcher.finish();
            }
        }
    }

    /** Gives the compose widget with this id the widget type and category. */
    public static void changeDefaultComposeWidget(Context context, String widgetType, int widgetId, String category) {
        GmailContract$Labels.setWidgetType(context, widgetId, widgetType);
        GmailContract$Labels.setWidgetCategory(context, widgetId, category);
    }

    public static int getDialogShownCount() {
        return sDialogShownCount;
    }

    public static void setDialogShownCount(int count) {
        sDialogShownCount = count;
    }

    public static IconCache getIconCache(Launcher launcher) {
        return launcher.mIconCache;
    }

    public static SharedPreferences getSharedPreferences(Launcher launcher) {
        return PreferenceManager.getDefaultSharedPreferences(launcher);
    }

    public static View getAddIconView(Launcher launcher) {
        return launcher.mAddIconView;
    }

    public static void setAddIconView(Launcher launcher, View view) {
        launcher.mAddIconView = view;
    }

    public static View getToolboxTipView(Launcher launcher) {
        return launcher.mToolboxTipView;
    }

    public static void setToolboxTipView(Launcher launcher, View view) {
        launcher.mToolboxTipView = view;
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
