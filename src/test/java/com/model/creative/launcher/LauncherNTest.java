/*
 * Exercises the numbered Launcher$ helper classes and related launcher behaviour against a real
 * Launcher that Robolectric builds and starts anew for each test, after a system app is installed.
 * JUnit makes a new test object per test, so the field initializers give each test its own
 * controller and launcher; controller.recreate() is used where state must outlast a restart.
 * Helpers put items on cells, bind them to the workspace's first page and idle the main looper so
 * posted work has run before asserting. Dialogs, popup menus, started activities and broadcasts
 * are read back through Robolectric shadows.
 */
package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.*;
import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.launcher.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.allapps.*;
import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.dialog.*;
import com.model.creative.launcher.guide.*;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import unnamed.AppItem;
import unnamed.DispatchRunnable;

/** The Launcher$N classes, one launcher per test, started with a system app installed. */
@RunWith(RobolectricTestRunner.class)
public class LauncherNTest {
    /**
     * The app that start() installs and that l129 expects to find inside the system folder.
     */
    private static final ComponentName SYSTEM_APP = new ComponentName("com.sys", "com.sys.Main");
    private final ActivityController<Launcher> controller = start();
    private final Launcher launcher = controller.get();

    /**
     * Installation happens before setup() so the app already exists when the launcher first
     * starts.
     */
    private static ActivityController<Launcher> start() {
        LauncherStartTest.installSystemApp(SYSTEM_APP.getPackageName(), "Sys");
        return Robolectric.buildActivity(Launcher.class).setup();
    }

    /**
     * Sets the cell and returns the same item so it can be used inline; at(item, 2, 3) places it
     * at column 2, row 3.
     */
    private static <T extends ItemInfo> T at(T item, int x, int y) {
        item.cellX = x;
        item.cellY = y;
        return item;
    }

    /**
     * A shortcut to pkg/pkg.Main titled pkg, which is why later tests compare titles with package
     * names.
     */
    private static ShortcutInfo app(String pkg, int x, int y) {
        return at(new ShortcutInfo(new Intent().setComponent(new ComponentName(pkg, pkg + ".Main")), pkg), x, y);
    }

    /**
     * A fresh mutable list is passed in, and the looper is idled so that work bindItems posts to
     * the main thread is done before the caller asserts.
     */
    private void bind(ItemInfo... items) {
        launcher.bindItems(new ArrayList<>(List.of(items)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The children container of the workspace's first page, where every test here binds its items.
     */
    private ViewGroup items() {
        return ((CellLayout) launcher.mWorkspace.getChildAt(0)).getShortcutsAndWidgets();
    }

    /**
     * The child added most recently, i.e. the item just bound; ViewGroup.getChildAt gives null
     * when the page is empty.
     */
    private View last() {
        return items().getChildAt(items().getChildCount() - 1);
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(launcher);
    }

    private static CellLayout.LayoutParams lp(View v) {
        return (CellLayout.LayoutParams) v.getLayoutParams();
    }

    /**
     * ShadowProcess records kill requests; this asks whether the test's own process id was among
     * them.
     */
    private static boolean killed() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /** Long-presses the workspace and picks the home menu's entry. */
    private void homeMenu(int id) {
        launcher.mWorkspace.performLongClick();
        // performIdentifierAction runs the popup entry with that id as if tapped; the tests use 0
        // for the widget picker, -2 for the tidy dialog and -3 for settings.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }

    private FolderIcon openFolder() {
        // A new FolderInfo is looked up by id -1, the id it carries when none is set;
        // expandFolder(0) then opens it.
        bind(new FolderInfo());
        FolderIcon icon = launcher.mWorkspace.getFolderIconForId(-1);
        icon.expandFolder(0);
        return icon;
    }

    @Test
    public void l2BlurWritesTheBlurredWallpaperAndTheFolderBackdropShowsTheBlurOfDispatchRunnable5() {
        File blur = WallpaperUtils.getBlurFile(launcher);
        // Deleting the file first means a non-empty file afterwards can only come from Launcher$2
        // kind 0.
        blur.delete();
        new Launcher$2(0).run();
        assertTrue(blur.length() > 0);
        // DispatchRunnable kind 5 gives the launcher a 3x3 bitmap; the folder opened next gets
        // drag-layer child 1 as backdrop, and a width of 3 shows it is that bitmap.
        new DispatchRunnable(5, launcher, Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)).run();
        openFolder();
        View backdrop = Launcher.getDragLayer(launcher).getChildAt(1);
        assertEquals(3, ((BitmapDrawable) backdrop.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void l2RestartKills() {
        // Kind 1 kills the process, which is read back through ShadowProcess.
        new Launcher$2(1).run();
        assertTrue(killed());
    }

    @Test
    public void l2ExitFinishesTheLauncher() {
        // Kind 5 finishes the launcher activity instead.
        new Launcher$2(5).run();
        assertTrue(launcher.isFinishing());
    }

    /**
     * flushWorkerThread blocks until the worker reaches its marker; the 3000 ms timeout turns a
     * hang into a failure rather than a stalled suite.
     */
    @Test(timeout = 3000)
    public void l2FlushReturnsOnceTheWorkerReachesTheMarker() {
        new LauncherModel().flushWorkerThread();
    }

    @Test
    public void l3AddIconTipSitsAboveTheAddAppShortcutAndGoesOnTap() {
        // The tip sits at column 1, row 3, and showing it has already cleared
        // first_show_add_icon_tip, so it appears once only.
        View tip = Launcher.getAddIconView(launcher);
        assertEquals(1, lp(tip).cellX);
        assertEquals(3, lp(tip).cellY);
        assertFalse(prefs().getBoolean("first_show_add_icon_tip", true));
        // A tap takes the tip off its parent.
        tip.performClick();
        assertNull(tip.getParent());
    }

    @Test
    public void l3ToolboxTipSitsBelowAndLeftOfTheToolbox() {
        // The tip can also be found by R.id.toolbox_tip and sits at column 1, row 2.
        View tip = Launcher.getToolboxTipView(launcher);
        assertSame(tip, launcher.findViewById(R.id.toolbox_tip));
        assertEquals(1, lp(tip).cellX);
        assertEquals(2, lp(tip).cellY);
    }

    @Test
    public void l3_2TapOpensTheToolboxRemovesTheTipAndRemembersIt() {
        View tip = Launcher.getToolboxTipView(launcher);
        // The tap opens the toolbox folder, detaches the tip and stores first_show_toolbox_tip as
        // false.
        tip.performClick();
        assertNotNull(launcher.mOpenFolder);
        assertNull(tip.getParent());
        assertFalse(prefs().getBoolean("first_show_toolbox_tip", true));
    }

    @Test
    public void l14PickedWidgetLandsAtTheFirstFreeCellSpringLoadedEndsAndItStaysAfterARestart() {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.w", "com.w.Clock");
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.nonLocalizedLabel = "Clock";
        // The provider registered with the shadow AppWidgetManager is the one the picker offers.
        shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvider(provider);
        // Home menu entry 0 places the widget and puts the launcher in spring-loaded mode.
        homeMenu(0);
        assertTrue(launcher.mSpringLoaded);
        ShadowLooper.idleMainLooper();
        int id = ((LauncherAppWidgetInfo) last().getTag()).appWidgetId;
        // After idling, the new widget is the last child, at column 1, row 0.
        assertEquals(1, lp(last()).cellX);
        assertEquals(0, lp(last()).cellY);
        // One second of looper time ends spring-loaded mode.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(launcher.mSpringLoaded);
        // recreate() rebuilds the launcher from stored data; the widget returns as child 3 of the
        // first page with the same id and column.
        Launcher again = controller.recreate().get();
        ViewGroup items = again.firstPage().getShortcutsAndWidgets();
        View widget = items.getChildAt(3);
        assertEquals(id, ((AppWidgetHostView) widget).getAppWidgetId());
        assertEquals(1, lp(widget).cellX);
    }

    private EditItemInfo editorPicking(String pkg) {
        // An icon editor over a 4x4 bitmap; Launcher$17 wrapping EditItemInfo$2 delivers
        // AppItem(pkg, "X") as the picked app.
        EditItemInfo editor = new EditItemInfo(launcher, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        new Launcher$17(new EditItemInfo$2(editor)).event(new AppItem(pkg, "X"));
        return editor;
    }

    @Test
    public void l17PickingAnAppAsksForItsIconsAndTheLauncherItselfDropsTheIcon() {
        shadowOf(launcher).clearNextStartedActivities();
        // Picking the launcher's own package leaves the editor's icon null and starts nothing.
        assertNull(EditItemInfo.getIconEditor(editorPicking("com.model.creative.launcher")));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        editorPicking("com.x");
        // Any other package starts ChangeIconSelectActivity for result with request code 16 and
        // the package and app name as extras.
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(16, started.requestCode);
        assertEquals("com.launcher.editlib.ChangeIconSelectActivity", started.intent.getComponent().getClassName());
        assertEquals("com.x", started.intent.getStringExtra("package_name"));
        assertEquals("X", started.intent.getStringExtra("app_name"));
    }

    @Test
    public void l17FilterTakesARemovedPackagesShortcutsOff() {
        // Folder 3 holds com.a and com.b, and both apps are also on the page, at columns 1 and 2.
        FolderInfo folder = new FolderInfo();
        folder.id = 3;
        folder.contents.addAll(List.of(app("com.a", 0, 0), app("com.b", 0, 0)));
        bind(folder, app("com.a", 1, 0), app("com.b", 2, 0));
        int count = items().getChildCount();
        // Removing com.a must take off exactly one page icon and the folder's com.a entry, leaving
        // com.b in both places.
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a")));
        ShadowLooper.idleMainLooper();
        assertEquals(count - 1, items().getChildCount());
        assertEquals("com.b", ((ShortcutInfo) last().getTag()).title);
        assertEquals("com.b", folder.contents.get(0).title);
        assertEquals(1, folder.contents.size());
    }

    @Test
    public void l17QuickAction122OpensTheFolderInStyle1() {
        bind(new FolderInfo());
        // A long press on the folder icon opens its quick-action popup, and action 122 opens the
        // folder in style 1.
        launcher.mWorkspace.getFolderIconForId(-1).performLongClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(122, 0);
        assertEquals(1, launcher.mOpenFolder.style);
    }

    @Test
    public void l17WorkspaceIsPaddedAboveTheNavigationBar() {
        // A 48 px navigation bar at the bottom must become 48 px of bottom padding on the
        // workspace.
        Launcher.getDragLayer(launcher).dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, launcher.mWorkspace.getPaddingBottom());
    }

    private ImageView themePreview(String themePackage) {
        // commit() writes synchronously, so the settings screen built next reads the new
        // theme_package.
        prefs().edit().putString("theme_package", themePackage).commit();
        homeMenu(-3);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // The settings activity is built from the intent that home menu entry -3 started, and its
        // theme preview image is returned.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return (ImageView) LauncherSetting.getThemePreview(setting).widgetView;
    }

    @Test
    public void l16AnotherPreferredHomeBringsTheSetDefaultDialogAtStart() {
        ComponentName home = new ComponentName("com.h", "com.h.Home");
        // Another app is registered as preferred home for MAIN with the HOME and DEFAULT
        // categories.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager pm = shadowOf(launcher.getPackageManager());
        pm.addActivityIfNotPresent(home);
        pm.addIntentFilterForActivity(home, filter);
        launcher.getPackageManager().addPreferredActivity(filter, 0, null, home);
        // The first launcher, started before the preference, showed no such dialog; a second start
        // shows it with a Launcher$16 as its go listener.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SetDefaultLauncherDialog);
        Robolectric.buildActivity(Launcher.class).setup();
        assertTrue(((SetDefaultLauncherDialog) ShadowDialog.getLatestDialog()).goListener instanceof Launcher$16);
    }

    @Test
    public void guideAtTheFirstStartThenThePrimeGuideOnceWhoseOfferShows() throws Exception {
        // The first start opens QuickSettingActivity; answering it with result 0 starts the prime
        // guide next.
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(QuickSettingActivity.class.getName(), guide.getComponent().getClassName());
        shadowOf(launcher).receiveResult(guide, 0, null);
        Intent prime = shadowOf(launcher).getNextStartedActivity();
        // A second launcher starts nothing, so the guide is shown once only.
        assertNull(shadowOf(Robolectric.buildActivity(Launcher.class).setup().get()).getNextStartedActivity());
        PrimeGuideActivity activity = Robolectric.buildActivity(PrimeGuideActivity.class, prime).setup().get();
        View offer = PrimeGuideActivity.getBinding(activity).primeGuideContainer.getRoot();
        // Polls up to 300 times 10 ms, about 3 s, idling the main looper each round, since the
        // offer is not shown at once.
        for (int i = 0; i < 300 && !offer.isShown(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(offer.isShown());
    }

    @Test
    public void l17BuiltInThemeShowsTheLauncherIconAndAMissingOneNothing() {
        // The built-in "native" theme gives a drawable, while an uninstalled theme package gives
        // none.
        assertNotNull(themePreview("native").getDrawable());
        assertNull(themePreview("com.theme.missing").getDrawable());
    }

    @Test
    public void l19OtherActionsKillTheProcess() {
        // Kind 2 kills the process as well.
        new Launcher$19(2).run();
        assertTrue(killed());
    }

    @Test
    public void l21CheckingStoresTheChoiceAndMirrorsIt() {
        CheckBox box = tidyBox();
        // A tap stores pref_tidy_icon_with_rarely as true and the box shows checked.
        box.performClick();
        assertTrue(prefs().getBoolean("pref_tidy_icon_with_rarely", false));
        assertTrue(box.isChecked());
    }

    /** The tidy-icons dialog's checkbox; its parent's sibling is the confirm button. */
    private CheckBox tidyBox() {
        homeMenu(-2);
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Content root, then child 0 three times down, is the checkbox; a change to the dialog's
        // layout breaks this lookup.
        return (CheckBox) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void l23TidyWithRarelyPutsTheMostLaunchedIconFirst() {
        // a at column 2, row 0 and b at column 3, row 1; clicking the last icon launches b once,
        // giving it more launches.
        ShortcutInfo a = app("com.a", 2, 0), b = app("com.b", 3, 1);
        bind(a, b);
        launcher.onClick(last());
        CheckBox box = tidyBox();
        box.setChecked(true);
        ((ViewGroup) ((ViewGroup) box.getParent()).getParent()).getChildAt(1).performClick();
        assertEquals(0, b.cellX);
        assertEquals(0, b.cellY);
        assertEquals(2, a.cellX);
    }

    private static boolean merges(int viewType) {
        // A section whose first item has the given view type, asked with all counts zero whether
        // the next, empty section continues the merge.
        AlphabeticalAppsList$SectionInfo first = new AlphabeticalAppsList$SectionInfo();
        first.firstAppItem = new AlphabeticalAppsList$AdapterItem();
        first.firstAppItem.viewType = viewType;
        return new Launcher$24().continueMerging(first, new AlphabeticalAppsList$SectionInfo(), 0, 0, 0);
    }

    @Test
    public void l24SectionsMergeOnlyAfterViewTypeOneOrFour() {
        // View types 1 and 4 merge while 2 does not.
        assertTrue(merges(1));
        assertTrue(merges(4));
        assertFalse(merges(2));
    }

    @Test
    public void l24CutoutPadsTheDragLayerByItsSafeTopInsetElseThePaddingStays() {
        ViewGroup dragLayer = Launcher.getDragLayer(launcher);
        dragLayer.setPadding(0, 5, 0, 0);
        // Insets without a cutout keep the preset top padding of 5; a cutout with a safe top of 80
        // sets it to 80.
        dragLayer.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertEquals(5, dragLayer.getPaddingTop());
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, null, null, null);
        dragLayer.dispatchApplyWindowInsets(new WindowInsets.Builder().setDisplayCutout(cutout).build());
        assertEquals(80, dragLayer.getPaddingTop());
    }

    /**
     * Put into the icon cache for both apps so l25 can show the chosen app's icon was loaded
     * again.
     */
    private final Drawable stale = new ColorDrawable();

    // com.a and com.b open http links; tap a link shortcut (id 7 at 2,3) and pick the first app.
    private ShortcutInfo pick(boolean launchable, boolean setDefault) throws Exception {
        ShadowPackageManager pm = shadowOf(launcher.getPackageManager());
        for (String pkg : List.of("com.a", "com.b")) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            // Only launchable apps get a MAIN filter; otherwise the action "none" leaves them
            // without a launch intent, while the VIEW filter lets both apps open http links.
            IntentFilter filter = new IntentFilter(launchable ? Intent.ACTION_MAIN : "none");
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
            filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addDataScheme("http");
            pm.addIntentFilterForActivity(main, filter);
            Launcher.getIconCache(launcher).icons.put(main, stale);
        }
        // The link shortcut has id 7 at column 2, row 3, matching the favourites row l25 inserts.
        ShortcutInfo link = at(new ShortcutInfo(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org")), "Web"), 2, 3);
        link.id = 7;
        bind(link);
        View icon = last();
        launcher.onClick(icon);
        ViewGroup dragLayer = Launcher.getDragLayer(launcher);
        // The chooser is the top drag-layer child; item 0 is picked after the set-default box is
        // set, and the chooser must then detach.
        ChooseAppsLayout chooser = (ChooseAppsLayout) dragLayer.getChildAt(dragLayer.getChildCount() - 1);
        chooser.setDefaultBox.setChecked(setDefault);
        chooser.list.performItemClick(null, 0, 0);
        assertNull(chooser.getParent());
        // The icon view's tag after picking, which l25 expects to be the chosen app's shortcut.
        return (ShortcutInfo) icon.getTag();
    }

    @Test
    public void l25SetDefaultPutsTheChosenAppInTheIconsPlaceSavesItAndStartsIt() throws Exception {
        ContentValues row = new ContentValues();
        row.put("_id", 7);
        // A favourites row with _id 7 exists, so the choice has a row to be saved into.
        launcher.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, row);
        ShortcutInfo chosen = pick(true, true);
        // The new shortcut keeps id 7 and the cell at column 2, row 3, and its icon is no longer
        // the stale drawable.
        assertEquals(7, chosen.id);
        assertEquals(2, chosen.cellX);
        assertEquals(3, chosen.cellY);
        assertNotSame(stale, Launcher.getIconCache(launcher).icons.get(chosen.intent.getComponent()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(chosen.intent.getComponent().getPackageName(), started.getComponent().getPackageName());
        // The chosen package is started with exactly this flag value.
        assertEquals(270532608, started.getFlags());
        // Waits for the worker so the database write has finished before the row is read back.
        new LauncherModel().flushWorkerThread();
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI,
                new String[]{"intent"}, "_id=7", null, null)) {
            c.moveToFirst();
            // The stored intent column equals the chosen intent's toUri(0) form.
            assertEquals(chosen.intent.toUri(0), c.getString(0));
        }
    }

    @Test
    public void l25AnAppWithoutLaunchIntentStartsNothingButTheChooserGoes() throws Exception {
        // Earlier starts, such as the guide, are cleared so that a null afterwards shows nothing
        // was started.
        shadowOf(launcher).clearNextStartedActivities();
        pick(false, false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private AlertDialog shownDialog() {
        // Any shown dialog will do; the tests only check that Launcher$28 dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(launcher).setMessage("?").create();
        dialog.show();
        return dialog;
    }

    @Test
    public void l28ActionZeroClosesTheOpenFolder() {
        FolderIcon icon = openFolder();
        AlertDialog dialog = shownDialog();
        // Kind 0 closes the open folder, shows its icon again and dismisses the dialog.
        new Launcher$28(0, launcher).onClick(dialog, 0);
        assertNull(launcher.mOpenFolder);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void l28OtherActionsDiscardTheIconEditor() {
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        EditItemInfo editor = new EditItemInfo(launcher, icon);
        Launcher.getDragLayer(launcher).addView(editor);
        AlertDialog dialog = shownDialog();
        // Kind 1 recycles the editor's bitmap, clears its icon, detaches it and dismisses the
        // dialog.
        new Launcher$28(1, editor).onClick(dialog, 0);
        assertTrue(icon.isRecycled());
        assertNull(EditItemInfo.getIconEditor(editor));
        assertNull(editor.getParent());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void l126ClickCountsTheDialogAndDismissesIt() {
        MaterialDialog dialog = new MaterialDialog(launcher);
        dialog.show();
        // The click must raise the shown count by one and dismiss the dialog.
        int before = Launcher.getDialogShownCount();
        new Launcher$126(dialog).onClick(null);
        assertEquals(before + 1, Launcher.getDialogShownCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void l127ClosingAFolderDropsItsBlurredBackdropAndL128TheSame() {
        openFolder();
        ViewGroup dragLayer = Launcher.getDragLayer(launcher);
        // Opening a folder added the blur view as drag-layer child 1; closing it and running a
        // second of looper time detaches it and clears its background and weak reference.
        LauncherRootBlurView blur = (LauncherRootBlurView) dragLayer.getChildAt(1);
        launcher.closeFolder();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(blur.getParent());
        assertNull(blur.getBackground());
        assertNull(blur.mDragViewWeak);
        // The same state is set up again by hand so that Launcher$128's onAnimationEnd can be
        // shown to do the same cleanup.
        blur.mDragViewWeak = new WeakReference<>(blur);
        blur.setBackgroundColor(1);
        dragLayer.addView(blur);
        new Launcher$128(launcher, blur).onAnimationEnd(null);
        assertNull(blur.getParent());
        assertNull(blur.getBackground());
        assertNull(blur.mDragViewWeak);
    }

    @Test
    public void l129TheSystemFolderHoldsTheSystemAppsAndDropsABoundOneAlsoAfterARestart() {
        long id = LauncherProvider.S_SYSTEM_FOLDER_ID;
        // The folder with the provider's system-folder id is titled with R.string.system_folder
        // and starts with the app start() installed.
        FolderInfo system = launcher.mWorkspace.getFolderIconForId((int) id).getFolderInfo();
        assertEquals(launcher.getString(R.string.system_folder), system.title);
        assertEquals(SYSTEM_APP, system.contents.get(0).intent.getComponent());
        // Binding a shortcut for the same intent to the page empties the system folder.
        bind(new ShortcutInfo(system.contents.get(0).intent, "Sys"));
        assertTrue(system.contents.isEmpty());
        LauncherProvider.S_SYSTEM_FOLDER_ID = -1; // as in a new process
        // With the id cleared and the provider registered again, recreate() must read back the
        // same folder id as before.
        Robolectric.setupContentProvider(LauncherProvider.class, LauncherProvider.AUTHORITY);
        controller.recreate();
        assertEquals(id, LauncherProvider.S_SYSTEM_FOLDER_ID);
    }
}
