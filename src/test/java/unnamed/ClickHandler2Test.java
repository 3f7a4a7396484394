/*
 * Robolectric tests for ClickHandler2, a click listener built from an integer kind and a target
 * object, with one test per kind or small group of kinds. Most tests build the target, call
 * onClick through the click helper, and then check what the branch for that kind changed. Some
 * tests click a view that the target creates, so that view's own listener runs. All tests share
 * the shadow application's queues of started activities and sent broadcasts and ShadowDialog's
 * latest dialog, and the next helper removes one entry from the started-activity queue on each
 * call.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.*;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.launcher.theme.store.*;
import com.model.creative.launcher.PrimeSubsectionActivity;
import com.model.creative.widget.rahmen.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClickHandler2Test {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Builds a new View for each click and only uses the first extra id. With no id the view has
     * View.NO_ID, so any branch that checks the button id sees that no known button was pressed.
     */
    static void click(int kind, Object target, int... id) {
        View v = new View(app());
        v.setId(id.length > 0 ? id[0] : View.NO_ID);
        new ClickHandler2(kind, target).onClick(v);
    }

    /**
     * Removes and returns the oldest started activity intent that has not been read yet, or null
     * if there is none. Calling it twice walks through the launches in the order they happened.
     */
    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void kinds0And2And9And13Finish() {
        Activity[] a = {start(com.da.config.activity.AppRecommendActivity.class), start(com.launcher.select.activities.ChoseAppsActivity.class),
                start(com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity.class),
                start(com.extra.iconshape.activity.IconShapeSettingActivity.class)};
        // kind 2 is clicked on this activity after its result was set to RESULT_OK. The final
        // check expects RESULT_CANCELED, so kind 2 must replace the result before it finishes.
        a[1].setResult(Activity.RESULT_OK);
        int[] kinds = {0, 2, 9, 13};
        for (int i = 0; i < 4; i++) {
            click(kinds[i], a[i]);
            assertTrue(a[i].isFinishing());
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a[1]).getResultCode());
    }

    @Test
    public void kind1PicksOrLaunches() {
        AppSlotPanel p = new AppSlotPanel(app());
        click(1, p);
        assertEquals("com.launcher.select.activities.ChoseAppsActivity", next().getComponent().getClassName());
        // With the panel's default mode the click opens the app chooser. In mode 1 the click
        // instead launches the component stored as a ComponentKey in the clicked view's tag.
        p.mode = 1;
        View slot = new View(app());
        slot.setTag(new com.liblauncher.compat.ComponentKey(new ComponentName("com.x", "com.x.Main")));
        new ClickHandler2(1, p).onClick(slot);
        assertEquals("com.x.Main", next().getComponent().getClassName());
    }

    static ViewGroup dialogRoot() {
        // In the tests' dialogs, the first child of the content frame holds the picker container
        // at index 0 and the confirm button at index 1.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Sets the SeekBar at child index slider to value and returns the picker layout. This only
     * works after a click has shown a colour dialog.
     */
    static com.android.colorpicker.ColorPickerLayout picker(int slider, int value) {
        com.android.colorpicker.ColorPickerLayout l = (com.android.colorpicker.ColorPickerLayout) ((ViewGroup) dialogRoot().getChildAt(0)).getChildAt(0);
        ((SeekBar) l.getChildAt(slider)).setProgress(value);
        return l;
    }

    @Test
    public void kind3PicksCustomColour() {
        ColorPickerPalette p = new ColorPickerPalette(app());
        p.colorPickerDialog = new com.extra.preferencelib.preferences.colorpicker.ColorPickerDialog(start(Activity.class));
        click(3, p);
        // Slider 1 is set to 255 and every other slider keeps its starting value. The stored
        // colour is then expected to be 0xff0000, which has the red byte set and no alpha byte.
        picker(1, 255);
        dialogRoot().getChildAt(1).performClick();
        assertEquals(0xff0000, p.colorPickerDialog.color);
    }

    /**
     * Attaches a fresh ColorPickerFragment, sets its alpha-slider flag and starting colour, and
     * opens the picker with kind 4. It checks that picker child 0 is shown only when the alpha
     * slider is enabled, moves slider 3 to blue, and confirms.
     */
    static ColorPickerFragment custom(boolean alphaSlider, int color, int blue) {
        ColorPickerFragment f = new ColorPickerFragment();
        new FragmentManager(start(Activity.class)).add(f, "p");
        f.alphaSliderVisible = alphaSlider;
        f.selectedColor = color;
        com.android.colorpicker.ui.ColorPickerPalette p = new com.android.colorpicker.ui.ColorPickerPalette(app());
        p.colorPickerFragment = f;
        click(4, p);
        assertEquals(alphaSlider ? View.VISIBLE : View.GONE, picker(3, blue).getChildAt(0).getVisibility());
        dialogRoot().getChildAt(1).performClick();
        return f;
    }

    @Test
    public void kind4OpaqueColour() {
        // With the alpha slider on and blue at 0, 0x80ff0000 comes back unchanged. With it off,
        // the same start and blue 255 give 0xffff00ff: alpha is forced to ff, red is kept and blue
        // is set. Even a start of 0 becomes opaque black, 0xff000000.
        assertEquals(0x80ff0000, custom(true, 0x80ff0000, 0).selectedColor);
        assertEquals(0xffff00ff, custom(false, 0x80ff0000, 255).selectedColor);
        assertEquals(0xff000000, custom(false, 0, 0).selectedColor);
    }

    @Test
    public void kind5EyeProtection() {
        com.launcher.controlcenter.ControlCenterPanel p = new com.launcher.controlcenter.ControlCenterPanel(app());
        click(5, p);
        assertEquals("com.launcher.sidebar.EyeProtectionActivity", next().getComponent().getClassName());
        // Besides opening the eye-protection screen, the click hides the control-center panel.
        assertEquals(View.GONE, p.getVisibility());
    }

    /**
     * Prepares a crop activity with frame and background drawables, a 40x40 ARGB photo, and empty
     * Rahmen data and store, so that a save has something to write.
     */
    static CropPhotoActivity cropper() {
        CropPhotoActivity c = start(CropPhotoActivity.class);
        c.frameResId = R.drawable.icon_pack_dot;
        c.backgroundResId = R.drawable.wallpaper_cherry;
        c.cropView = new CropView(c);
        c.cropView.photo = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        c.rahmenData = new RahmenData();
        c.rahmenStore = new RahmenStore(c);
        return c;
    }

    @Test
    public void kind6SavesPhoto() throws Exception {
        CropPhotoActivity c = cropper();
        click(6, c, R.id.btnSave);
        // A successful save writes the photo under the files directory, records its name first in
        // photoNames, broadcasts the update action, and finishes.
        String saved = (String) c.rahmenData.photoNames.get(0);
        assertTrue(new File(c.getFilesDir(), saved).exists());
        assertEquals("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        assertTrue(c.isFinishing());
        // a write that fails (the files folder is gone) keeps the saved photo
        CropPhotoActivity d = cropper();
        // d shares c's data, and its files directory is replaced by a plain file so the next write
        // fails.
        d.rahmenData = c.rahmenData;
        File files = d.getFilesDir();
        assertTrue(files.renameTo(new File(files.getPath() + ".old")) && files.createNewFile());
        click(6, d, R.id.btnSave);
        assertEquals(Collections.singletonList(saved), d.rahmenData.photoNames);
        // Clicking with no button id finishes the activity without saving anything, so a fresh
        // cropper's list stays empty.
        click(6, c = cropper());
        assertTrue(c.isFinishing() && c.rahmenData.photoNames.isEmpty());
    }

    @Test
    public void kind7ScrollsUp() {
        ScrollHolder page = new ScrollHolder();
        page.scrollView = new View(app());
        page.scrollView.scrollTo(0, 300);
        click(7, page);
        // Kind 7 returns the held scroll view to the top, whatever its earlier offset.
        assertEquals(0, page.scrollView.getScrollY());
    }

    /**
     * Returns a download page whose button has already been clicked once, with the page itself as
     * the button's listener and the given prime flag and starting state.
     */
    static ThemeDownloadActivity themePage(boolean prime, int state) {
        ThemeDownloadActivity p = start(ThemeDownloadActivity.class);
        p.theme = new ThemeItem();
        p.theme.isPrimeTheme = prime;
        p.downloadButton = new DownLoadButton(p);
        p.downloadButton.downloadListener = p;
        p.downloadButton.state = state;
        p.downloadButton.performClick();
        return p;
    }

    @Test
    public void kind8PrimeGateAndDownload() {
        ThemeDownloadActivity p = themePage(true, 0);
        Intent prime = next();
        // A prime theme for a non-prime user sends an implicit action limited to this package,
        // which resolves to PrimeSubsectionActivity. The download state stays 0 and no dialog is
        // shown.
        assertEquals("com.launcher.PrimeActivity", prime.getAction());
        assertEquals(app().getPackageName(), prime.getPackage());
        assertEquals(PrimeSubsectionActivity.class.getName(), app().getPackageManager().resolveActivity(prime, 0).activityInfo.name);
        assertFalse(KKStoreTabHostActivity.isPrimeUser(app()));
        assertEquals(0, p.downloadButton.state);
        assertNull(ShadowDialog.getLatestDialog());
        // Once adUnlocked is set, clicking again moves the prime theme's download on to state 1.
        p.adUnlocked = true;
        p.downloadButton.performClick();
        assertEquals(1, p.downloadButton.state);
        // A non-prime theme moves from state 0 to 1 in one click, and a click in state 2 applies
        // the theme.
        assertEquals(1, themePage(false, 0).downloadButton.state);
        assertTrue(themePage(false, 2).theme.applied);
    }

    @Test
    public void kinds10And11() {
        // Saves two item lists for widget id 9. The view built for id 9 shows the second list's
        // entries, so item 1 reads "6".
        com.model.creative.widget.flip.FlipWidgetView.saveItems(app(), List.of(1, 1), List.of(5, 6), 9);
        com.model.creative.widget.flip.FlipWidgetView flip = new com.model.creative.widget.flip.FlipWidgetView(app(), 9);
        flip.layout(0, 0, 50, 50);
        assertEquals("6", ((TextView) flip.items.get(1)).getText());
        click(10, flip);
        // The view was laid out 50 pixels high, so kind 10 scrolls child 0 by exactly one view
        // height.
        assertEquals(50, flip.getChildAt(0).getScrollY());
        new PhotoFrameWidgetView(start(Activity.class), 42).performClick();
        // The photo-frame widget's click launches an activity carrying its own widget id under
        // "widget_id".
        assertEquals(42, next().getIntExtra("widget_id", -1));
    }

    /**
     * Runs kind 12 on a settings activity with style id 5 and the given button id, expects it to
     * finish either way, and returns the whole "free_style_share_pre" preference file.
     */
    static Map<String, ?> freeStyle(FreeStyleLayout layout, int button) {
        com.liblauncher.freestyle.FreeStyleSettingActivity s = start(com.liblauncher.freestyle.FreeStyleSettingActivity.class);
        s.styleId = 5;
        s.freeStyle = layout;
        click(12, s, button);
        assertTrue(s.isFinishing());
        return s.getSharedPreferences("free_style_share_pre", 0).getAll();
    }

    @Test
    public void kind12SavesStyle() {
        CustomFreeStyleLayout custom = new CustomFreeStyleLayout(app());
        custom.iconData = List.of("a");
        Map<String, ?> s = freeStyle(custom, R.id.btn_ok);
        // The key is the style id 5 followed by "free_style_icons", and the value is the custom
        // layout's icon data stored as a JSON array.
        assertEquals("[\"a\"]", s.get("5free_style_icons"));
        // A plain layout clicked with no button id is only checked for finishing.
        freeStyle(new FreeStyleLayout(app()), View.NO_ID);
    }

    @Test
    public void kind14PictureSize() {
        click(14, start(LiveWallpaperActivity.class));
        assertTrue(ShadowDialog.getLatestDialog() instanceof StyledDialog);
    }

    @Test
    public void kinds15And16DatePicker() {
        com.google.android.material.datepicker.MaterialCalendar calendar = new com.google.android.material.datepicker.MaterialCalendar(app());
        // The first kind-15 click moves calendarSelector to 2 and the second moves it back to 1.
        click(15, calendar);
        assertEquals(2, calendar.calendarSelector);
        click(15, calendar);
        assertEquals(1, calendar.calendarSelector);
        com.google.android.material.datepicker.DatePickerState picker = new com.google.android.material.datepicker.DatePickerState();
        picker.firstButtonState = true;
        click(16, picker);
        assertFalse(picker.firstButtonState);
    }

    @Test
    public void kind17PlayPause() {
        ShadowAudioManager audio = shadowOf((android.media.AudioManager) app().getSystemService(Context.AUDIO_SERVICE));
        new musicplayer.MusicPlayComponentView(app()).playButton.performClick();
        // The play button sends a media key through AudioManager rather than starting an activity
        // or sending a broadcast.
        assertEquals(85, audio.getDispatchedMediaKeyEvents().get(0).getKeyCode());
    }

    @Test
    public void kind18ClearsGroup() {
        NotificationGroup g = new NotificationGroup();
        g.notifications = new ArrayList();
        NotificationGroupAdapter adapter = new NotificationGroupAdapter(new ArrayList(List.of(g)));
        adapter.selectedPosition = 0;
        click(18, new NotificationItemHolder(new View(app()), adapter));
        // Kind 18 removes the holder's group from the adapter and resets selectedPosition to -1,
        // meaning nothing is selected.
        assertTrue(adapter.groups.isEmpty());
        assertEquals(-1, adapter.selectedPosition);
    }

    @Test
    public void kind19RunsOnWorker() throws Exception {
        // The queue has room for one thread. The poll waits at most five seconds, so if the
        // runnable never runs, the test fails on null instead of hanging.
        BlockingQueue<Thread> on = new ArrayBlockingQueue<>(1);
        click(19, (Runnable) () -> on.add(Thread.currentThread()));
        assertTrue(on.poll(5, TimeUnit.SECONDS) instanceof WorkerThread);
    }

    @Test
    public void kind20OpensSettings() {
        String action = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
        // The settings intent is registered as resolvable so the handler's lookup finds an
        // activity to start.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(action), ShadowResolveInfo.newResolveInfo("o", "o"));
        View center = new com.model.creative.notificationtoolbar.NotificationCenterView(app());
        click(20, center);
        assertEquals(View.GONE, center.getVisibility());
        assertEquals(action, next().getAction());
    }

    @Test
    public void kinds21And25MovePager() {
        ViewPager pager = new ViewPager(app());
        for (int i = 0; i < 2; i++) pager.addView(new View(app()));
        TabIndicator tabs = new TabIndicator(app());
        tabs.viewPager = pager;
        View tab = new View(app());
        // The tab is mapped to page 1, and kind 21 looks up the clicked view in tabPositions to
        // choose the pager's page.
        tabs.tabPositions.put(tab, 1);
        new ClickHandler2(21, tabs).onClick(tab);
        assertEquals(1, pager.getCurrentItem());
        PagerTabStrip strip = new PagerTabStrip(app());
        strip.mPager = pager;
        // Clicking the strip moves the same pager back to page 0.
        strip.performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void kind22OpensClock() {
        ClockBindingHolder clock = new ClockBindingHolder(app());
        // The clock holder is built on the application context, and starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        clock.clickIntent = new Intent("c").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clock.performClick();
        assertEquals("c", next().getAction());
    }

    @Test
    public void kinds23And27Toggle() {
        int[] toggles = {0};
        ToggleItemView toggle = new ToggleItemView(app());
        toggle.listener = () -> toggles[0]++;
        ClickableItem item = new ClickableItem();
        // Kind 27 on an item with no clickHandler has no effect, so the counter stays 0. After a
        // kind-23 handler is attached, kind 27 forwards to it and the toggle fires once.
        click(27, item);
        item.clickHandler = new ClickHandler2(23, toggle);
        click(27, item);
        assertEquals(1, toggles[0]);
    }

    @Test
    public void kind24ChoosesCity() {
        ResultNotifier result = new ResultNotifier();
        result.locationKey = "k";
        result.dialog = new Dialog(start(Activity.class));
        click(24, result);
        // Kind 24 saves the chosen location key where WidgetWeatherActivity reads it back.
        assertEquals("k", com.weather.widget.WidgetWeatherActivity.getLocationKey(app()));
    }

    @Test
    public void kinds26And28() {
        click(26, start(Activity.class));
        // Kind 26 opens the market details page for this package and records a positive
        // lastRateTime.
        assertEquals("market://details?id=" + app().getPackageName(), next().getData().toString());
        assertTrue(RateUsHelper.lastRateTime > 0);
        RewardDialog d = new RewardDialog(start(Activity.class));
        // Kind 28 dismisses the reward dialog and clears its listener.
        d.listener = new AdUnlockCallback(null, null, null, d, 1);
        d.show();
        click(28, d);
        assertTrue(!d.isShowing() && d.listener == null);
    }

    @Test
    public void kind29SendsAction() {
        SliceRowView row = new SliceRowView(app());
        row.rowAction = new SliceRowView.RowAction();
        row.rowAction.action = new SliceRowView.Action();
        row.rowAction.action.pendingIntent = PendingIntent.getBroadcast(app(), 0, new Intent("s"), PendingIntent.FLAG_IMMUTABLE);
        row.loading = true;
        // This handler uses the constructor that takes the row view itself. The click sends the
        // row action's pending intent.
        new ClickHandler2(row, null).onClick(row);
        // loading is only cleared after the main looper runs, so the reset is posted and not done
        // inside onClick.
        ShadowLooper.idleMainLooper();
        assertFalse(row.loading);
        assertEquals("s", shadowOf(app()).getBroadcastIntents().get(0).getAction());
    }
}
