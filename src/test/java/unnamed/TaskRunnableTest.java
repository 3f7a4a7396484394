/*
 * Runs numbered jobs of TaskRunnable under Robolectric and checks what each one does to the object
 * it is given. Most tests build a target, pass it with a job id to `run`, which calls `run()` on
 * the calling thread, then assert on the target's state straight away. Jobs that post work to the
 * main looper need `idle` afterwards to move the paused clock and drain due messages. Tests that
 * never call `run` drive activities, views, drawables or a dispatcher instead, and poll or advance
 * time until the effect shows.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.SearchView;
import androidx.slice.widget.SliceView;
import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.launcher.theme.store.*;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.spx.egl.MPlayerView;
import com.weather.widget.LiuDigtalClock7;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Robolectric's application context for the current test, used to build views, preferences and
     * files.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * `setup()` takes the activity through create, start, resume and visible, so its views exist
     * and its startup work has been posted before it is returned.
     */
    private static <T extends Activity> T activity(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The job runs synchronously, so only work the job itself posts to a looper or thread is still
     * pending when this returns.
     */
    private static void run(int id, Object target) {
        new TaskRunnable(id, target).run();
    }

    /**
     * Moves the main looper's clock forward by `ms` and runs every message that falls due. With 0
     * it runs only what is already due.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void smallJobs() {
        // Shared log for the listener, the callback consumer and the updater. The final assertion
        // checks their order.
        List<Object> r = new ArrayList<>();
        // Job 0 copies `requestedState` into `appliedState`.
        IconPackApplier applier = new IconPackApplier(app(), false);
        applier.requestedState = "pack";
        run(0, applier);
        assertEquals("pack", applier.appliedState);
        // `Runnable::run` makes the manager run its work on this thread, so the listener fires
        // before `open` returns.
        ConnectionManager manager = new ConnectionManager(Runnable::run);
        // Each event is logged as "type/event/connection". The expected entry "1/1/conn" comes
        // from opening "conn".
        manager.listener = (action, event, connection) -> r.add(action.type + "/" + event + "/" + connection);
        manager.open("conn");
        assertEquals("conn", manager.activeConnection);
        SharedPreferences prefs = app().getSharedPreferences("tr15", 0);
        // Job 15 receives the editor and has to store the change, because the assertion reads it
        // back from the preferences.
        run(15, prefs.edit().putString("k", "v"));
        assertEquals("v", prefs.getString("k", null));
        // The expected list holds the callback object itself, so job 17 hands the callback to its
        // own consumer.
        ScheduledCallback callback = new ScheduledCallback(r::add);
        run(17, callback);
        DeferredUpdater updater = new DeferredUpdater(new Handler(Looper.getMainLooper()), () -> r.add("update"));
        // Two requests before the looper runs produce a single "update". The third request, made
        // after an idle, produces the second one.
        updater.requestUpdate();
        updater.requestUpdate();
        idle(0);
        updater.requestUpdate();
        idle(0);
        assertEquals(List.of("1/1/conn", callback, "update", "update"), r);
        Dialog dialog = new Dialog(activity(Activity.class));
        dialog.show();
        // Job 16 takes the holder and dismisses the dialog it wraps.
        run(16, new DialogHolder(dialog));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void viewJobs() {
        LiuDigtalClock7 clock = new LiuDigtalClock7(app());
        AnimationDrawable icon = new AnimationDrawable();
        icon.addFrame(new ColorDrawable(), 100);
        icon.addFrame(new ColorDrawable(), 100);
        // Setting the icon starts its animation. This is checked first, so the later assertion
        // shows that job 8 stops it.
        clock.setWeatherIcon(icon);
        assertTrue(icon.isRunning());
        run(8, clock);
        assertFalse(icon.isRunning());
        FrameLayout group = new FrameLayout(app());
        run(10, group);
        // Job 10 turns nested scrolling on for the view group.
        assertTrue(group.isNestedScrollingEnabled());
        View[] views = {new RippleView(app(), null), new com.example.search.view.RippleView(app(), null), new SearchView(app())};
        // Jobs 18, 19 and 23 each only invalidate their view, which the shadow records.
        run(18, views[0]);
        run(19, views[1]);
        run(23, views[2]);
        for (View v : views) {
            assertTrue(shadowOf(v).wasInvalidated());
        }
        SamsungWeatherClockView weather = new SamsungWeatherClockView(app());
        // Keeps the animator from before the job. Afterwards the old one is no longer started
        // while the field holds a started one, so job 21 replaces it.
        android.animation.Animator fade = weather.animator;
        run(21, weather);
        assertFalse(fade.isStarted());
        assertTrue(weather.animator.isStarted());
        SliceView slice = new SliceView(app());
        List<View> pressed = new ArrayList<>();
        slice.setOnLongClickListener(pressed::add);
        // Job 24 performs a long click only while `pressing` is set. The first run adds nothing,
        // so `pressed` ends with a single entry.
        run(24, slice);
        slice.pressing = true;
        run(24, slice);
        assertEquals(List.of(slice), pressed);
        TextInputLayout layout = new TextInputLayout(app());
        // Reuses `pressed`. Job 27 clicking the end icon is what brings the count to 2.
        layout.endLayout.endIconView.setOnClickListener(pressed::add);
        run(27, layout);
        assertEquals(2, pressed.size());
    }

    // Serves one icon_shape_name row and records updates.
    public static class ThemeProvider extends ContentProvider {
        /**
         * Static so the test can check that the job closed the cursor it was given.
         */
        static MatrixCursor cursor;
        /**
         * Static and only ever appended to, so every subclass and test in this class loader writes
         * to the same list.
         */
        static final List<String> updates = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            cursor = new MatrixCursor(new String[] {"name"});
            cursor.addRow(new Object[] {"squircle"});
            return cursor;
        }

        public int update(Uri u, ContentValues v, String s, String[] a) {
            // Each update is logged as "<last path segment>=<name value>".
            updates.add(u.getLastPathSegment() + "=" + v.getAsString("name"));
            return 1;
        }

        public String getType(Uri u) { return null; }

        public Uri insert(Uri u, ContentValues v) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }
    }

    @Test
    public void job1CopiesIconShape() {
        Robolectric.setupContentProvider(ThemeProvider.class, "test.theme");
        // Job 1 queries the provider for the shape name and writes it under the
        // `icon_shape_name_preview` segment. The cursor must be closed afterwards.
        run(1, new IconShapePreviewSync(app(), new ProviderConfig(new ContentUriBuilder(Uri.parse("content://test.theme")))));
        assertEquals(List.of("icon_shape_name_preview=squircle"), ThemeProvider.updates);
        assertTrue(ThemeProvider.cursor.isClosed());
    }

    // Media store rows: path, folder.
    public static class Media extends ThemeProvider {
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Uses the caller's projection as the column names, so the values in each row line up
            // with whatever columns were requested.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[] {"/dcim/a.jpg", "Camera"});
            c.addRow(new Object[] {"/dl/b.jpg", "Download"});
            return c;
        }
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each time, about five
     * seconds at most. It returns quietly on timeout and leaves the failure to the assertions that
     * follow.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
    }

    @Test
    public void job2PreviewsInstalledApps() throws Exception {
        IconShapeSettingActivity activity = activity(IconShapeSettingActivity.class);
        ImageView preview = activity.previewViews.get(0);
        // Preview loading finishes off the test thread, so the test waits until the first preview
        // view has a drawable.
        await(() -> preview.getDrawable() != null);
        assertEquals(IconShapeSettingActivity.iconItems.size(), activity.icons.size());
        // The preview shows the same bitmap object stored on the first icon item, at a width of
        // 192.
        Bitmap shaped = ((IconItem) IconShapeSettingActivity.iconItems.get(0)).icon;
        assertSame(shaped, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertEquals(192, shaped.getWidth());
    }

    @Test
    public void job3To5FolderPanel() throws Exception {
        // Without this grant the activity has no access to read images, so the media provider
        // would not be queried.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Media.class, "media");
        ImageSelectorActivity activity = activity(ImageSelectorActivity.class);
        // The first provider row belongs to "Camera", and that folder is selected first.
        await(() -> activity.currentFolder != null);
        assertEquals("Camera", activity.currentFolder.name);
        ListView panel = (ListView) activity.folderPanel;
        assertEquals(2, panel.getAdapter().getCount());
        assertEquals(View.GONE, panel.getVisibility());
        ((ViewGroup) panel.getParent().getParent()).getChildAt(1).performClick();
        // Clicks the toggle beside the panel's container, then lets 400 ms pass so the panel's
        // show transition can run before its visibility is checked.
        idle(400);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Choosing position 1 switches to "Download". The panel then sits moved down by its own
        // height and is hidden.
        panel.performItemClick(null, 1, 0);
        idle(0);
        assertEquals("Download", activity.currentFolder.name);
        assertEquals(panel.getHeight(), panel.getTranslationY(), 0f);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void job7StepsTransition() {
        List<Object> applied = new ArrayList<>();
        // Records each applied progress value, and each reschedule as its delay from now, instead
        // of drawing or posting.
        StateTransitionDrawable drawable = new StateTransitionDrawable(Color.BLACK, Color.WHITE) {
            public void applyProgress(float progress, int state) { applied.add(progress); }

            public void scheduleSelf(Runnable what, long when) { applied.add(when - SystemClock.uptimeMillis()); }
        };
        // A linear interpolator makes progress equal the elapsed fraction. For example, 80 ms in
        // gives 0.4, which fits a 200 ms transition.
        drawable.interpolator = t -> t;
        // Starting applies progress 0 and schedules the next step 16 ms ahead. The second step,
        // 280 ms in, clamps to 1 and clears `running` without scheduling again.
        drawable.transitionTo(1);
        ShadowSystemClock.advanceBy(Duration.ofMillis(80));
        drawable.updater.run();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        drawable.updater.run();
        assertEquals(List.of(0f, 16L, 0.4f, 16L, 1f), applied);
        assertFalse(drawable.running);
    }

    @Test
    public void job9StartsPlayer() {
        MPlayerView view = new MPlayerView(app());
        view.videoPath = "/clip.mp4";
        // Gives the shadow player a 1000 ms duration for this path so that preparing it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(view.videoPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        view.renderer.surface = new Surface(new SurfaceTexture(0));
        // Job 9 sets up the player on the renderer's surface. After the looper runs, the player is
        // looping and started.
        run(9, new PlayerStartTask(view));
        idle(0);
        assertTrue(view.mediaPlayer.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(view.mediaPlayer).getState());
        // a video that cannot be read is not prepared (a device's player throws there)
        MPlayerView missing = new MPlayerView(app());
        missing.videoPath = "/missing.mp4";
        // Opening this path throws, and the ASSERT behaviour makes any call made in a wrong state
        // fail the test, so the player can only stay idle.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing.videoPath), new java.io.IOException("missing"));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        missing.renderer.surface = view.renderer.surface;
        run(9, new PlayerStartTask(missing));
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(missing.mediaPlayer).getState());
        // Releases the surface shared by both views.
        view.renderer.surface.release();
    }

    @Test
    public void job11Background() {
        NotificationCenterView view = new NotificationCenterView(app());
        // The view is laid out at 1000 by 2000 before job 11 sets its background.
        view.layout(0, 0, 1000, 2000);
        run(11, view);
        assertEquals(2131234315, shadowOf(view.getBackground()).getCreatedFromResId()); // no wallpaper here
    }

    @Test
    public void job12_13_25AnimateAttachedViews() {
        ClockHandsHolder hands = new ClockHandsHolder(app());
        ClockBindingHolder world = new ClockBindingHolder(app());
        com.material.widget.Switch toggle = new com.material.widget.Switch(app(), null);
        FrameLayout root = new FrameLayout(app());
        root.addView(hands);
        root.addView(world);
        root.addView(toggle);
        // Attaching the root to a visible activity's window is what starts the hands and the
        // toggle animation.
        activity(Activity.class).setContentView(root);
        idle(0);
        // -1 marks the rotation, so a changed value shows the second hands were updated after the
        // setup.
        hands.secondHand.setRotation(-1);
        world.binding.clockSecond1.setRotation(-1);
        toggle.setChecked(true);
        idle(128);
        // 128 ms into a 250 ms animation, the thumb sits at the interpolated value of 128/250 =
        // 0.512.
        assertEquals(toggle.interpolator.getInterpolation(128 / 250f), toggle.thumbPosition, 1e-4f);
        // Long past the animation's end, the thumb rests at 1 and the animating flag is cleared.
        idle(1000);
        assertEquals(1f, toggle.thumbPosition, 0f);
        assertFalse(toggle.animating);
        assertNotEquals(-1f, hands.secondHand.getRotation(), 0f);
        assertNotEquals(-1f, world.binding.clockSecond1.getRotation(), 0f);
    }

    @Test
    public void job14SeekBarFollows() {
        PicMotionActivity activity = activity(PicMotionActivity.class);
        // After 900 ms the seek bar has advanced into the 600 to 1000 range.
        idle(900);
        int progress = activity.binding.seekBar.getProgress();
        assertTrue(progress >= 600 && progress <= 1000);
        // Once tracking starts, progress no longer follows the playback, so it stays put over the
        // next 600 ms.
        activity.binding.seekBar.onStartTrackingTouch(activity.binding.seekBar);
        idle(600);
        assertEquals(progress, activity.binding.seekBar.getProgress());
    }

    @Test
    public void job22HotWords() throws Exception {
        // One line with a "|"-separated link and one plain word. Each becomes one child in the hot
        // word layout.
        Files.writeString(new File(app().getFilesDir(), "HotWord.txt").toPath(), "news|https://n.example\nweather\n");
        SearchActivity activity = activity(SearchActivity.class);
        idle(0);
        assertEquals(View.VISIBLE, activity.binding.hotWordLayout.getVisibility());
        assertEquals(2, activity.binding.hotWordLayout.getChildCount());
    }

    @Test
    public void job26RunsQueueAfterFailure() throws Exception {
        // A single worker thread runs the queued tasks one after another.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        TaskDispatcher dispatcher = new TaskDispatcher(pool);
        CountDownLatch done = new CountDownLatch(1);
        // Holding the dispatcher's monitor makes any synchronized dispatcher code on the worker
        // thread wait, so both tasks are scheduled before either runs.
        synchronized (dispatcher) {
            dispatcher.schedule(new QueuedTask(new TaskGroup("g"), "bad", () -> {
                throw new IllegalStateException("bad");
            }));
            dispatcher.schedule(new QueuedTask(new TaskGroup("g"), "c", done::countDown));
        }
        // The second task in group "g" must still run after the first one throws.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdownNow();
    }

    @Test
    public void defaultTimesOut() {
        ThemeEachCategoryActivity activity = activity(ThemeEachCategoryActivity.class);
        // Ten seconds with no data lets the loading timeout fire. It hides the dialog and shows
        // the toast.
        idle(10_000);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals("Time out, please check later", ShadowToast.getTextOfLatestToast());
    }
}
