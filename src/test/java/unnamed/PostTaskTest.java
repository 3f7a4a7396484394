/*
 * Exercises PostTask, a Runnable that switches on an integer kind to do one of many small jobs on
 * a target object. Each test builds the target that a kind expects, runs it through the run helper
 * or posts it, and drains the main looper with idle where the job posts further work. It then
 * checks the target's visible effect. Several kinds share the Rec recorder, whose callbacks all
 * append to one list so the order of their effects can be checked at once.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.*;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.android.customization.model.color.ColorOptionsModel;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.launcher.theme.store.MineThemeTabView;
import com.liblauncher.launcherguide.BringToFrontActivity;
import com.liveeffectlib.edit.EditActivity;
import com.model.creative.launcher.DragView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$2;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.clock.ClockView;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Kind 20 never runs here (constant-false package check).
@RunWith(RobolectricTestRunner.class)
public class PostTaskTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each call builds and starts a new plain activity, so each caller gets its own window and its
     * own started-activity record.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs synchronously on the test thread; kinds that post to the main looper only take effect
     * after idle().
     */
    private static void run(int kind, Object target) {
        new PostTask(kind, target).run();
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock forward.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Implements four callback interfaces and records each call into itself, so one instance can
     * be the target of several kinds and the final list shows their order.
     */
    private static class Rec extends ArrayList<Object> implements DataCallback, RewardListener, TimeBar, ViewRefresher {
        public void onData(Object d) { add(d); }

        public void onAdReward() { add("reward"); }

        public void setPosition(long p) { add(p); }

        public void setBufferedPosition(long p) { add(p); }

        public void refresh() { add("refresh"); }
    }

    @Test
    public void smallKinds() {
        Rec r = new Rec();
        Activity activity = activity();
        // Kind 0's "main" entry comes last in the expected list, after the looper drains, so it is
        // posted rather than run at once.
        run(0, new PendingCallback(() -> r.add("main")));
        // Kind 3 calls refresh on the target, which gives the first recorded entry.
        run(3, r);
        ArrayList<Runnable> list = new ArrayList<>(List.of(() -> r.add(1), () -> r.add(2)));
        // Kind 9 runs each queued runnable in order and empties the list.
        run(9, list);
        assertTrue(list.isEmpty());
        androidx.activity.PendingRunnableHolder pending = new androidx.activity.PendingRunnableHolder();
        pending.runnable = () -> r.add("b");
        // Kind 8 runs the stored runnable once. The second call adds nothing, so the holder's
        // runnable must be cleared after the first run.
        run(8, pending);
        run(8, pending);
        ColorIconEditBottomDialogFragment fragment = new ColorIconEditBottomDialogFragment();
        fragment.callback = r::add;
        fragment.pendingColor = 5;
        // Kind 6 hands the pending colour 5 to the fragment's callback and clears it.
        run(6, fragment);
        assertNull(fragment.pendingColor);
        DispatchSource source = new DispatchSource((tag, value) -> r.add(tag + "=" + value), "t");
        // Kind 18 records the supplier's value under the source's tag as "t=v". When the supplier
        // throws, nothing is recorded and the exception does not leave run.
        run(18, new DeferredDispatch(source, () -> "v"));
        run(18, new DeferredDispatch(source, () -> {
            throw new IllegalStateException();
        }));
        // Between them, kinds 21 and 16 record "reward" and a list whose first element is a
        // ListItem; that list sits at index 7 and is removed before the order check.
        activity.runOnUiThread(new PostTask(21, r));
        run(16, r);
        idle();
        assertTrue(((List) r.remove(7)).get(0) instanceof ListItem);
        assertEquals(List.of("refresh", 1, 2, "b", 5, "t=v", "reward", "main"), r);
        androidx.fragment.app.FragmentManager manager = new androidx.fragment.app.FragmentManager();
        // Kind 15 passes on a manager with no listeners but throws IllegalArgumentException once a
        // listener has been added.
        run(15, manager);
        manager.listeners.add("listener");
        assertThrows(IllegalArgumentException.class, () -> run(15, manager));
        View icon = new View(app());
        icon.setVisibility(View.GONE);
        // Kind 4 makes the hidden icon visible again.
        run(4, new ToggleHost(new EditText(app()), icon));
        assertEquals(View.VISIBLE, icon.getVisibility());
        AtomicBoolean flag = new AtomicBoolean();
        DisposableHolder holder = new DisposableHolder();
        holder.set((AutoCloseable) () -> flag.set(true));
        // Kind 23 closes the AutoCloseable held by the holder, which sets the flag.
        run(23, holder);
        assertTrue(flag.get());
        flag.set(false);
        // Kind 24 sets the AtomicBoolean target itself to true.
        run(24, flag);
        assertTrue(flag.get());
    }

    @Test
    public void viewKinds() {
        RecyclerView list = new RecyclerView(app());
        CarouselLayoutManager manager = new CarouselLayoutManager();
        list.setLayoutManager(manager);
        list.layout(0, 0, 100, 100);
        // The manual layout leaves no layout request pending, so a set flag afterwards shows that
        // kind 2 asked the carousel's list for a new layout.
        run(2, manager);
        assertTrue(list.isLayoutRequested());
        FrameLayout layer = new FrameLayout(app());
        DragView dragView = new DragView(app());
        layer.addView(dragView);
        // Kind 10 detaches the drag view from its parent.
        run(10, dragView);
        assertEquals(0, layer.getChildCount());
        Activity activity = activity();
        // Kind 11 starts EditActivity from the given activity. The shadow records the intent
        // instead of launching it.
        run(11, activity);
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LiuDigtalClock clock = new LiuDigtalClock(app());
        // Kind 25 fills the clock's time text.
        run(25, clock);
        assertTrue(clock.timeText.length() > 0);
        MineThemeTabView tabView = new MineThemeTabView(app());
        tabView.layout(0, 0, 10, 10);
        // As with kind 2, a pending layout request after the manual layout shows that kind 26
        // asked for one.
        run(26, tabView);
        assertTrue(tabView.isLayoutRequested());
        PreviewController controller = new PreviewController(0);
        // Kind 27 leaves the preview controller ready.
        run(27, controller);
        assertTrue(controller.isReady());
        LegacyPlayerControlView view = new LegacyPlayerControlView(app());
        Rec bar = new Rec();
        view.timeBar = bar;
        view.positionView = new TextView(app());
        view.isAttachedToWindow = true;
        view.currentPosition = 5000;
        // Kind 22 updates the controls of an attached player view: the text shows 0:00, the stored
        // position drops from 5000 to 0, and the time bar receives position and buffered position
        // 0.
        run(22, view);
        assertEquals("0:00", view.positionView.getText().toString());
        assertEquals(0, view.currentPosition);
        assertEquals(List.of(0L, 0L), bar);
    }

    @Test
    public void kind1_12_13ActivityKinds() {
        BringToFrontActivity front = Robolectric.buildActivity(BringToFrontActivity.class).setup().get();
        // The path is written before the folder activity is set up so its loading work can find
        // it. After idle, the activity holds the path and its loading view is gone.
        app().getSharedPreferences("super_folder_config", 0).edit().putString("bg_file_path", "/bg.png").commit();
        FolderSuperConfigActivity activity = Robolectric.buildActivity(FolderSuperConfigActivity.class).setup().get();
        idle();
        assertTrue(front.isFinishing());
        assertEquals("/bg.png", activity.bgFilePath);
        assertEquals(View.GONE, activity.getBinding().loading.getVisibility());
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet();
        sheet.widgetId = 42;
        // The sheet is attached through a fragment manager before kind 12 runs. Kind 12 then
        // broadcasts an intent carrying the sheet's widget id 42 in the app-widget ids array.
        new androidx.fragment.app.FragmentManager(activity).add(sheet, "flip");
        run(12, sheet);
        Intent sent = shadowOf((Application) app()).getBroadcastIntents().get(0);
        assertEquals(42, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
    }

    @Test
    public void kind5AndDefaultPostOnlyOnScreen() {
        int[] posted = {0};
        ClockView clock = new ClockView(app());
        UpdatingView view = new UpdatingView(app());
        FrameLayout root = new FrameLayout(app());
        activity().setContentView(root);
        root.addView(clock);
        root.addView(view);
        // Both views span 100..300 by 400..500 on a 1080x1920 screen, so kind 5 and kind 29 each
        // post their update runnable once.
        clock.layout(100, 400, 300, 500);
        view.layout(100, 400, 300, 500);
        clock.screenWidth = view.screenWidth = 1080;
        clock.screenHeight = view.screenHeight = 1920;
        clock.updateRunnable = () -> posted[0]++;
        view.updateRunnable = () -> posted[0]++;
        run(5, clock);
        run(29, view);
        // Shifting the second view 1000 to the left puts its box off screen, so the second kind 29
        // run posts nothing and the count stays at 2.
        view.setTranslationX(-1000);
        run(29, view);
        idle();
        assertEquals(2, posted[0]);
    }

    @Test
    public void kind7BuildsColourTabs() {
        ColorOptionsModel model = new ColorOptionsModel(app(), new ColorConfigRepository(app(), false));
        model.sectionAdapter = new ComposeWidgetBottomDialogFragment$onCreateView$2(new ArrayList());
        model.tabLayout = new TabLayout(app());
        model.pager = new ViewPager2(app());
        model.countText = new TextView(app());
        model.pageViews.add(new Object());
        // Updating with an empty list and then draining the looper must give tab 1 the custom
        // label, turn off swiping on the pager, and format the count text from the active option
        // count and 5.
        new TypedWrapper(0, null, model).updateColorOptions(new ArrayList());
        idle();
        assertEquals(app().getString(R.string.color_tab_custom), model.tabLayout.getTabAt(1).view.getText().toString());
        assertFalse(model.pager.isUserInputEnabled());
        assertEquals(app().getString(R.string.color_option_count, model.activeOptions.size(), 5),
                model.countText.getText().toString());
    }

    /**
     * Font provider for kind 14. query returns one row holding only an id, openFile serves
     * whatever file is stored in the static field, and the other operations return null or 0.
     */
    public static class FontProvider extends ContentProvider {
        static File file;

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {FontsContract.Columns._ID});
            cursor.addRow(new Object[] {1});
            return cursor;
        }

        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri u) { return null; }

        public Uri insert(Uri u, ContentValues v) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void kind14LoadsEmojiFont() throws Exception {
        // An OpenType file holding only a "meta" table whose "Emji" map is the 3 bytes 7, 8, 9.
        ByteBuffer font = ByteBuffer.allocate(64);
        font.putInt(0, 0x00010000).putShort(4, (short) 1).putInt(12, 0x6d657461).putInt(20, 28).putInt(24, 31);
        font.putInt(40, 1).putInt(44, 0x456d6a69).putInt(48, 28).putInt(52, 3);
        font.put(56, (byte) 7).put(57, (byte) 8).put(58, (byte) 9);
        // The buffer is written to the app cache so the provider can hand it out as a read-only
        // file descriptor.
        FontProvider.file = new File(app().getCacheDir(), "emoji.ttf");
        try (FileOutputStream out = new FileOutputStream(FontProvider.file)) {
            out.write(font.array());
        }
        byte[] cert = {1, 2, 3};
        String pkg = "test.fonts";
        ProviderInfo provider = new ProviderInfo();
        PackageInfo info = new PackageInfo();
        // The provider and the package share one name, and the package is signed with cert. The
        // request names the same authority, package and certificate bytes.
        provider.authority = provider.packageName = info.packageName = pkg;
        info.applicationInfo = provider.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.signatures = new Signature[] {new Signature(cert)};
        info.providers = new ProviderInfo[] {provider};
        shadowOf(app().getPackageManager()).installPackage(info);
        Robolectric.setupContentProvider(FontProvider.class, pkg);
        FontRequest request = new FontRequest(pkg, pkg, "Noto Color Emoji", List.of(List.of(cert)));
        Object[] got = new Object[2];
        FontRequestWorker worker = new FontRequestWorker(app(), request, new FontRequestWorker.Callback() {
            public void onLoaded(EmojiCompatResult result) { got[0] = result; }

            public void onFailed(Throwable throwable) { got[1] = throwable; }
        });
        // Kind 14 loads the font through the worker. On success no failure is reported, the
        // result's metadata buffer holds the three map bytes, and the worker's callback is cleared
        // afterwards.
        run(14, worker);
        assertNull(got[1]);
        assertEquals(ByteBuffer.wrap(new byte[] {7, 8, 9}), ((EmojiCompatResult) got[0]).metadataRepo.metadata);
        assertNull(worker.callback);
    }

    @Test
    public void kind17And19Plumbing() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Kind 17 rejects a 40x4 source rectangle on a 10x10 bitmap with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> run(17, new DispatchRunnable2((BitmapReceiver) b -> { }, bitmap, new Rect(0, 0, 40, 4), 3)));
        // Even on that failure every trace section it opened must be closed, and one of the
        // finished sections starts with the Cronet request prefix.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().stream().anyMatch(s -> s.startsWith("Cronet JavaUrlRequest")));
        List<Runnable> submitted = new ArrayList<>();
        // The executor hands driver runnables to the list instead of running them, so the test
        // decides when each one runs.
        SerialExecutor executor = new SerialExecutor(submitted::add);
        List<Integer> order = new ArrayList<>();
        executor.execute(() -> order.add(1));
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(() -> order.add(3));
        // Running the first driver passes on the task's exception but must leave running false.
        // Running the last driver then finishes the queue, and the failed task is skipped, so the
        // record is 1 then 3.
        assertThrows(IllegalStateException.class, () -> submitted.get(0).run());
        assertFalse(executor.running);
        submitted.get(submitted.size() - 1).run();
        assertEquals(List.of(1, 3), order);
    }

    /**
     * The id is the age cast to int, and the post time is that many milliseconds in the past.
     */
    private static StatusBarNotification notification(String pkg, long age) {
        return new StatusBarNotification(pkg, pkg, (int) age, null, 0, 0, new Notification(),
                android.os.Process.myUserHandle(), null, System.currentTimeMillis() - age);
    }

    @Test
    public void kind28GroupsOldNotifications() {
        NotificationCenterView view = new NotificationCenterView(app());
        activity().setContentView(view);
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onListenerConnected();
        StatusBarNotification fresh = notification("pkg.b", 0);
        shadowOf(service).addActiveNotification(notification("pkg.a", 3_600_000));
        shadowOf(service).addActiveNotification(fresh);
        shadowOf(service).addActiveNotification(notification("pkg.a", 1_800_000));
        // With the listener connected, kind 28 loads the active notifications into the view. The
        // fresh one stays on its own, while the two from pkg.a, posted 60 and 30 minutes ago, form
        // one group.
        run(28, new NotificationLoader(view));
        service.onListenerDisconnected();
        idle();
        assertEquals(List.of(fresh), view.notifications);
        assertEquals(2, ((NotificationGroup) view.groups.get(0)).notifications.size());
    }
}
