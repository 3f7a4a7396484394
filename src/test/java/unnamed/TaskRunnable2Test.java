/*
 * Drives TaskRunnable2 through each kind number under Robolectric, either by calling run directly
 * with a target object or by letting a view, service or activity post the task itself and then
 * advancing the main looper. attach shows a view in a fresh activity and drains what attaching
 * posted, and idle moves the paused main looper forward by fake milliseconds so timed repeats can
 * be counted. Clock tests compare the shown text against the time read while the job ran, through
 * at, so a minute change during the test can't cause a mismatch.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;
import com.android.photos.views.TiledImageView;
import com.example.search.SearchActivity;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.theme.store.ThemeApplyActivity;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.*;
import com.model.creative.notificationtoolbar.*;
import com.model.creative.ripple.layout.RippleView;
import com.model.creative.widget.SamsungWeatherClockView;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskRunnable2Test {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void run(int kind, Object target) {
        new TaskRunnable2(kind, target).run();
    }

    static void idle(long ms) {
        // The main looper runs on Robolectric's fake clock, so idleFor runs every task due within
        // ms without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Shows view in an activity and runs what attaching posted. */
    static <T extends View> T attach(T view) {
        // A view may have only one parent, so it is detached first when a test attaches it again.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        idle(0);
        return view;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Runs job (again if the minute turns meanwhile); formats when it ran. */
    static String at(String pattern, Runnable job) {
        long t;
        // If the minute changed while job ran, the screen may show the later minute, so the job
        // runs again; e.g. t at 59.9 s past the minute and the job ending 0.2 s later forces one
        // repeat.
        do {
            t = System.currentTimeMillis();
            job.run();
        } while (t / 60000 != System.currentTimeMillis() / 60000);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(t);
    }

    @Test
    public void kind0TicksEachSecond() {
        int[] ticks = new int[1];
        TickHost clock = new TickHost(app());
        clock.action = new TickAction(() -> ticks[0]++);
        attach(clock);
        // Attaching gives the first tick and each of the 2000 ms adds one per second, for 3 in
        // all.
        idle(2000);
        assertEquals(3, ticks[0]);
    }

    @Test
    public void kind1TurnsWorldDials() {
        ClockBindingHolder clock = new ClockBindingHolder(app());
        clock.tickTask.run();
        float hour = clock.binding.clockHour1.getRotation(); // GMT+9, +10, +2: 16, 17, 9 h ahead of GMT-7
        // A 12-hour dial turns 30 degrees per hour, so 16 h is 4 h or 120 degrees, 17 h is 150 and
        // 9 h is 270, wrapped by modulo 360 with 1 degree of tolerance.
        assertEquals((hour + 120) % 360, clock.binding.clockHour2.getRotation(), 1);
        assertEquals((hour + 150) % 360, clock.binding.clockHour3.getRotation(), 1);
        assertEquals((hour + 270) % 360, clock.binding.clockHour4.getRotation(), 1);
    }

    @Test
    public void kinds2To4ShowTimeAndDate() {
        // 24-hour mode makes the shown hour match the HH pattern.
        ShadowSettings.set24HourTimeFormat(true);
        for (DigitalClockHolderA c : new DigitalClockHolderA[]{new DigitalClockHolderA(app()),
                new DigitalClockHolderB(app()), new DigitalClockHolderC(app())}) {
            // The expected text is built from the moment attach ran, with English day and month
            // names.
            assertEquals(at("HH mm EEEE MMMM dd", () -> attach(c)),
                    text(c.hourView) + " " + text(c.minuteView) + " " + text(c.dayView) + " " + text(c.dateView));
        }
    }

    @Test
    public void kind5ShowsAPhoto() throws Exception {
        File photo = new File(app().getFilesDir(), "a.b.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photo.setLastModified(1584230400000L); // 2020-03-15 UTC
        PhotoSlideshowHolder slideshow = new PhotoSlideshowHolder(app());
        slideshow.paths.add(photo.getPath());
        attach(slideshow);
        assertNotNull(slideshow.imageView.getDrawable());
        // The name keeps its inner dot, so only the final extension is cut off, while the date
        // part gives year and month of the file's last-modified time.
        assertEquals("2020-03 a.b", text(slideshow.dateView) + " " + text(slideshow.nameView));
    }

    @Test
    public void kind6ShowsTimeAndDate() {
        ShadowSettings.set24HourTimeFormat(true);
        TimeTextHolder c = new TimeTextHolder(app());
        assertEquals(at("HH:mm E, dd MMM", () -> attach(c)), text(c.timeView) + " " + text(c.dateView));
    }

    @Test
    public void kind7AnimatesTheRing() {
        AnimatedRingDrawable ring = new AnimatedRingDrawable();
        attach(new View(app())).setBackground(ring);
        ring.start();
        idle(500);
        // Progress near 0.5 at 500 ms and the ring stopped by 1100 ms place the end of the run
        // between the two checks.
        assertEquals(0.5f, ring.progress, 0.05f);
        idle(600);
        assertFalse(ring.running);
    }

    @Test
    public void kind8ReaddsOverlays() {
        OverlayService service = Robolectric.setupService(OverlayService.class);
        View[] windows = {service.overlayView = new View(service), service.controlCenterPanel = new ControlCenterPanel(service),
                service.notificationCenterView = new NotificationCenterView(service)};
        for (View w : windows) {
            // Each view gets overlay-type window params before the task adds it back.
            w.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
        }
        run(8, service);
        idle(0);
        for (View w : windows) {
            assertTrue(w.isAttachedToWindow());
        }
        // The notification center comes back attached but hidden.
        assertEquals(View.INVISIBLE, windows[2].getVisibility());
    }

    @Test
    public void kind9CommitsEditors() {
        PreferenceEditorHolder prefs = PreferenceEditorHolder.getInstance(app());
        prefs.putInt(1, "a", "k");
        prefs.putInt(2, "b", "k");
        run(9, prefs);
        // Both editors are committed: 1 in file a plus 2 in file b gives 3.
        assertEquals(3, app().getSharedPreferences("a", 0).getInt("k", 0) + app().getSharedPreferences("b", 0).getInt("k", 0));
    }

    @Test
    public void kind10AnimatesTheRipple() {
        RippleAnimator ripple = new RippleAnimator(0x80000000, 0);
        ripple.enterInterpolator = new LinearInterpolator();
        ripple.setState(1);
        // Backdating startTime by 75 ms lets one tick see that much elapsed time.
        ripple.startTime = SystemClock.uptimeMillis() - 75;
        ripple.tickRunnable.run();
        assertEquals(0.25f, ripple.backgroundAlpha, 0.01f); // half the 150 ms fade of alpha 128
        // With 300 ms in total past the start, the tick must move state from 1 to 2.
        ripple.startTime -= 225;
        ripple.tickRunnable.run();
        assertEquals(2, ripple.state);
    }

    @Test
    public void kind11Invalidates() {
        RippleView view = new RippleView(app());
        shadowOf(view).clearWasInvalidated();
        run(11, view);
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void kind12LogsFailures() {
        // Kind 12 catches what the Runnable throws and logs it under tag Executor instead of
        // passing it up; the test fails if it escapes.
        run(12, (Runnable) () -> {
            throw new IllegalStateException("boom");
        });
        assertEquals("boom", ShadowLog.getLogsForTag("Executor").get(0).throwable.getMessage());
    }

    @Test
    public void kind13EndsTheFade() {
        SamsungWeatherClockView clock = new SamsungWeatherClockView(app());
        run(13, clock);
        // Running kind 13 leaves the first child fully opaque.
        assertEquals(1f, clock.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void kind14ShowsTopSites() throws Exception {
        // Two lines, the second without a | separator, must both become items.
        Files.write(new File(app().getFilesDir(), "TopSites.txt").toPath(), "News|http://news.test\nMail".getBytes());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(0);
        assertEquals(2, search.topSitesAdapter.items.size());
    }

    @Test
    public void kind15ReleasesCursor() {
        SearchView search = new SearchView(app());
        search.suggestionsAdapter = new SuggestionListAdapter();
        MatrixCursor cursor = new MatrixCursor(new String[0]);
        search.suggestionsAdapter.setCursor(cursor);
        // Kind 15 closes the cursor held by the suggestions adapter.
        run(15, search);
        assertTrue(cursor.isClosed());
    }

    @Test
    public void kind16Refreshes() {
        TickHost clock = new TickHost(app());
        run(16, clock);
        // Hours take one or two digits; minutes and seconds take two each.
        assertTrue(text(clock).matches("\\d{1,2}:\\d\\d:\\d\\d"));
    }

    @Test
    public void kind17TicksUntilOff() {
        int[] ticks = new int[1];
        PeriodicTaskHolder clock = new PeriodicTaskHolder(app());
        clock.action = new TickAction(() -> ticks[0]++);
        attach(clock);
        idle(1000);
        // Ticks must not run while enabled is false; across all 6000 ms the count must stay at 2.
        clock.enabled = false;
        idle(3000);
        clock.enabled = true;
        idle(2000);
        assertEquals(2, ticks[0]);
    }

    @Test
    public void kind18MarksExpiredSlice() {
        SliceView slice = attach(new SliceView(app()));
        slice.listContent = "content";
        slice.sliceMetadata = new SliceExpiryInfo(1);
        // Moving the clock 60 s past expiry info 1 makes the slice count as expired once the
        // posted check runs.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        idle(0);
        assertTrue(slice.currentView.showLastUpdated);
    }

    @Test
    public void kind19ChecksGaps() {
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager();
        grid.gapsPending = true;
        grid.checkForGapsRunnable.run();
        // Running the check clears the pending flag.
        assertFalse(grid.gapsPending);
    }

    @Test
    public void kind20ResetsTheGuide() {
        TeachingView teaching = new TeachingView(app());
        teaching.finished = true;
        // The static flag is set only for the run and reset after it, so later tests start from
        // false.
        Launcher.isShowTeachingView = true;
        run(20, new TeachingViewHolder(teaching));
        Launcher.isShowTeachingView = false;
        assertFalse(teaching.finished);
        // The guide text also goes back to the first step.
        assertEquals(app().getString(R.string.teaching_guide_first_step), text(teaching.guideTextView));
    }

    @Test
    public void kind21LeavesOverview() {
        Workspace workspace = attach(new Workspace(app()));
        workspace.overviewMode = true;
        workspace.setScaleX(0.5f);
        run(21, workspace);
        // 1000 ms lets the animation out of overview finish at scale 1.
        idle(1000);
        assertEquals(1f, workspace.getScaleX(), 0f);
    }

    @Test
    public void kind22AppliesTheme() {
        // The first child of the content frame is clicked to apply the theme passed in the intent
        // extra.
        ThemeApplyActivity activity = Robolectric.buildActivity(ThemeApplyActivity.class,
                new android.content.Intent(app(), ThemeApplyActivity.class).putExtra("theme_package", "blue")).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle(0);
        assertEquals("blue", PreferenceManager.getDefaultSharedPreferences(activity).getString("theme_package", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void kind23FreesTheTiles() {
        TiledImageView view = new TiledImageView(app());
        // The proxy answers 600 for calls without arguments and a 256 by 256 bitmap for any call
        // with arguments.
        view.setTileSource((RegionDecoder) Proxy.newProxyInstance(RegionDecoder.class.getClassLoader(), new Class[]{RegionDecoder.class},
                (p, m, a) -> a == null ? 600 : Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)));
        TiledImageDecoder decoder = view.renderer.decoder;
        // Lays out tiles for a 600 by 600 area at level 0 so there is work for kind 23 to release.
        decoder.layoutTiles(new Rect(0, 0, 600, 600), 0);
        run(23, view);
        // After kind 23 the worker thread has ended, no tiles remain and the bounds are cleared.
        assertFalse(decoder.worker.isAlive());
        assertEquals(0, decoder.tiles.size());
        assertTrue(decoder.bounds.isEmpty());
    }

    @Test
    public void kind24SettlesThePager() {
        ViewPager pager = new ViewPager(app());
        pager.addView(new View(app()));
        pager.addView(new View(app()));
        // Moving to page 1 posts work that kind 24 finishes: scroll state back to idle and page 0
        // hidden.
        attach(pager).setCurrentItem(1);
        idle(0);
        assertEquals(ViewPager.SCROLL_STATE_IDLE, pager.getScrollState());
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
    }

    @Test
    public void otherKindsCallTheCallback() {
        ViewModelHolder holder = new ViewModelHolder();
        int[] calls = new int[1];
        holder.presenter.callback = () -> calls[0]++;
        // Any kind without a case of its own, here -1, calls the presenter callback exactly once.
        run(-1, holder);
        assertEquals(1, calls[0]);
    }
}
