/*
 * ActionTask(kind, target).run() picks one action by its integer kind and applies it to the
 * target. Each test builds a target, runs a single kind and checks the visible effect. The
 * helpers: idle advances the main looper's fake clock so animations and delayed posts finish;
 * start builds a resumed activity; attach hosts a view in a new activity and lays it out at a
 * given size. Static holders such as WallpaperHelper.cachedValue are restored inside the test that
 * changes them.
 */
package unnamed;

import static java.util.Calendar.*;
import static org.junit.Assert.*;
import static android.media.MediaMetadataRetriever.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.*;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.*;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.launcher.theme.store.*;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.model.creative.draggablegridviewpager.DraggableGridViewPager;
import com.videoclip.VideoClipActivity;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static void run(int kind, Object target) {
        // Runs the task synchronously on the test thread; anything it posts still needs idle().
        new ActionTask(kind, target).run();
    }

    private static void idle(long ms) {
        // idleFor moves the fake clock forward and runs every task that falls due within that
        // span.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static <T extends View> T attach(T view, int w, int h) {
        start(Activity.class).setContentView(view, new FrameLayout.LayoutParams(w, h));
        // Lays the view out explicitly so it has its size straight away, without waiting for the
        // activity's traversal.
        view.layout(0, 0, w, h);
        return view;
    }

    @Test
    public void kinds0And12HideSpinnerAndFab() {
        View v = new com.model.creative.animation.AVLoadingIndicatorView(context);
        // Kind 0 hides its target at once, while kind 12 hides the button only after an animation,
        // hence the 300 ms idle.
        run(0, v);
        assertEquals(View.GONE, v.getVisibility());
        View fab = new com.material.widget.FloatingActionButton(context);
        run(12, fab);
        idle(300);
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void kind1SlidesBarUp() {
        ActionBarOverlayLayout l = attach(new ActionBarOverlayLayout(context), 100, 400);
        l.addView(l.actionBarTop = new View(context));
        // The bar is 120 tall, so sliding it fully up gives a translationY of -120.
        l.actionBarTop.layout(0, 0, 100, 120);
        run(1, l);
        idle(1000);
        assertEquals(-120f, l.actionBarTop.getTranslationY(), 0f);
    }

    @Test
    public void kind2CachesWallpaperValue() {
        WallpaperHelper.cachedValue = "old";
        // A target that is not a Context leaves the cache untouched; a Context copies the helper's
        // value by reference.
        run(2, "not a context");
        assertEquals("old", WallpaperHelper.cachedValue);
        run(2, context);
        assertSame(WallpaperHelper.getInstance(context).value, WallpaperHelper.cachedValue);
        // The field is static, so it is reset here before the next test runs.
        WallpaperHelper.cachedValue = null;
    }

    @Test
    public void kind3HidesBarOnceRingGone() {
        ProgressBarView bar = new ProgressBarView(context);
        bar.getIndeterminateDrawable().setVisible(true, false);
        // The first run leaves the bar visible; after 500 ms of looper time, a second run makes it
        // INVISIBLE.
        run(3, bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idle(500);
        run(3, bar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void kind4MarksConfigReady() {
        ConfigHolder c = new ConfigHolder();
        run(4, c);
        assertTrue(c.ready);
    }

    @Test
    public void kind5RestoresNoPurchases() {
        BillingHolder h = new BillingHolder(null, new BillingConnection());
        h.purchases.add("old");
        // Kind 5 empties the purchase list; the second call, with both fields null, must complete
        // without throwing.
        run(5, h);
        assertTrue(h.purchases.isEmpty());
        run(5, new BillingHolder(null, null));
    }

    @Test
    public void kind6SettlesSheet() {
        BottomSheetBehavior b = new BottomSheetBehavior();
        OverScroller s = new OverScroller(context);
        // A 500 px scroll over 1000 ms means the scroller is still running when kind 6 first runs.
        s.startScroll(0, 0, 0, 500, 1000);
        b.viewDragHelper = new PeekState(s);
        b.viewDragHelper.capturedView = new View(context);
        b.viewRef = new java.lang.ref.WeakReference<>(b.viewDragHelper.capturedView);
        BottomSheetHelper h = new BottomSheetHelper(b);
        h.targetState = 5;
        b.state = 2;
        // While the drag helper is still settling, the task reposts itself; once the helper is
        // gone, it stops and applies the target state 5.
        run(6, h);
        assertTrue(h.isPosted);
        b.viewDragHelper = null;
        run(6, h);
        assertFalse(h.isPosted);
        assertEquals(5, b.state);
    }

    @Test
    public void kind7ResetsCarousel() {
        Carousel c = new Carousel(context);
        c.motionLayout = attach(new MotionLayout(context), 10, 10);
        // Kind 7 brings a half-way MotionLayout back to progress 0.
        c.motionLayout.setProgress(0.5f);
        run(7, c);
        assertEquals(0f, c.motionLayout.getProgress(), 0f);
    }

    @Test
    public void kind8FallsBackToBackPress() {
        ComponentActivity a = start(ComponentActivity.class);
        // Kind 8 falls back to a back press, which finishes a plain ComponentActivity.
        run(8, a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void kind9StartsDragOnce() {
        DraggableGridViewPager g = new DraggableGridViewPager(context);
        g.addView(new View(context));
        FrameLayout parent = new FrameLayout(context);
        parent.addView(g);
        g.longPressArmed = true;
        g.downPosition = 0;
        // With a long press armed at position 0, kind 9 asks the parent to stop intercepting
        // touches, sets downPosition to -1 and disarms the press, so a second run has nothing to
        // start.
        run(9, g);
        assertTrue(shadowOf(parent).getDisallowInterceptTouchEvent());
        assertEquals(-1, g.downPosition);
        assertFalse(g.longPressArmed);
    }

    @Test
    public void kind10EndsPressedLook() {
        PressedView v = new PressedView(context);
        v.pressedRunnable = () -> { };
        v.setAlpha(0.6f);
        // Kind 10 clears the pending runnable and restores full alpha.
        run(10, v);
        assertNull(v.pressedRunnable);
        assertEquals(1f, v.getAlpha(), 0f);
    }

    @Test
    public void kind11FadesShownThumbOut() {
        View thumb = new View(context);
        FadeAnimationHolder h = new FadeAnimationHolder(thumb);
        h.fadeAnimator.setCurrentFraction(1f);
        // Fraction 1 with state 2 stands for a fully shown thumb; kind 11 fades it to alpha 0
        // within 600 ms.
        h.animationState = 2;
        run(11, h);
        idle(600);
        assertEquals(0f, thumb.getAlpha(), 0f);
    }

    @Test
    public void kind13StartsForwarding() {
        View v = new View(context);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(v);
        start(Activity.class).setContentView(parent);
        PopupWindow popup = new PopupWindow(new View(context), 10, 10);
        LongPressHelper h = new LongPressHelper(v, popup);
        v.setLongClickable(true);
        // While the view is long-clickable the popup stays hidden; once it is not, the task starts
        // forwarding, shows the popup and stops the parent from intercepting touches.
        run(13, h);
        assertFalse(popup.isShowing());
        v.setLongClickable(false);
        run(13, h);
        assertTrue(h.forwarding && popup.isShowing() && shadowOf(parent).getDisallowInterceptTouchEvent());
    }

    @Test
    public void kinds14And15RunFragmentWork() {
        boolean[] ran = {false, false};
        androidx.fragment.app.Fragment f = new androidx.fragment.app.Fragment();
        f.startTransitionListener = () -> ran[0] = true;
        run(14, f);
        androidx.fragment.app.FragmentManager m = new androidx.fragment.app.FragmentManager();
        m.pendingActions.add(() -> ran[1] = true);
        run(15, m);
        // Kind 14 runs the fragment's transition listener and kind 15 the manager's pending
        // action; both flags must be set.
        assertArrayEquals(new boolean[] {true, true}, ran);
    }

    @Test
    public void kind16ShowsRestingIcon() {
        ImageView icon = new com.model.creative.switchwidget.SwitchViewImageView(context);
        // The first entry of the icon array, star_on, is the drawable the view ends up showing.
        run(16, new SwitchIconHolder(icon, new int[] {android.R.drawable.star_on, 0}));
        assertEquals(android.R.drawable.star_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void kind17ReplaysGuide() {
        GuideSetDefaultView g = new GuideSetDefaultView(context);
        g.guideAnimator = new AnimatorSet();
        g.guideAnimator.play(ValueAnimator.ofFloat(0f, 1f).setDuration(1000L));
        // With one repeat left, the first run starts the animator; after cancel, the second run
        // leaves it stopped.
        g.remainingRepeats = 1;
        run(17, new GuideHolder(g));
        assertTrue(g.guideAnimator.isStarted());
        g.guideAnimator.cancel();
        run(17, new GuideHolder(g));
        assertFalse(g.guideAnimator.isStarted());
    }

    @Test
    public void kind19CopiesStrokeName() {
        IconStrokeStore s = new IconStrokeStore(context);
        ContentResolver r = context.getContentResolver();
        ContentValues v = new ContentValues();
        v.put("name", "thin");
        // Writes "thin" to the stroke-name entry, which kind 19 then copies to the preview entry.
        r.update(s.uriProvider.getUri("icon_stroke_name"), v, null, null);
        run(19, new IconStrokeHolder(s));
        Cursor c = r.query(s.uriProvider.getUri("icon_stroke_name_preview"), null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("thin", c.getString(0));
    }

    @Test
    public void kind20FadesHintOnce() {
        ImageSelectorActivity a = start(ImageSelectorActivity.class);
        // The activity schedules kind 20 itself: after 2 s the hint is no longer flagged as
        // showing, and 400 ms later its alpha has reached 0.
        idle(2000);
        assertFalse(a.hintShowing);
        idle(400);
        assertEquals(0f, a.hintView.getAlpha(), 0f);
    }

    @Test
    public void kind21AutoScrolls() {
        RecyclerView list = attach(new RecyclerView(context), 100, 200);
        list.setLayoutManager(new LinearLayoutManager(context));
        AutoScrollHelper h = new AutoScrollHelper(list, new TouchCallback() {
            @Override
            public void onMove(RecyclerView rv, RecyclerView.ViewHolder dragged, View target) {
            }
        });
        View item = new View(context);
        item.layout(0, 0, 100, 50);
        h.selectedHolder = new RecyclerView.ViewHolder(item) { };
        h.startY = 160f;
        // These values put the 50-tall item at 180 to 230, past the list's 200 px bottom, so kind
        // 21 scrolls the list by 1.
        h.deltaY = 20f;
        run(21, h);
        assertEquals(1, list.getScrollY());
        h.deltaY = 0f;
        // With no drag offset, the next step ends auto-scroll and resets scrollStartTime to
        // Long.MIN_VALUE.
        idle(20);
        assertEquals(Long.MIN_VALUE, h.scrollStartTime);
    }

    @Test
    public void kind22DeliversValue() {
        LazyValueHolder h = new LazyValueHolder();
        h.postValue("x");
        // postValue posts kind 22 to the main looper, so the value lands only when the looper
        // runs.
        idle(0);
        assertEquals("x", h.data);
    }

    @Test
    public void kind23AppliesTheme() {
        MineThemeView v = new MineThemeView(context);
        for (String p : new String[] {"theme.a", "theme.b"}) {
            ThemeItem t = new ThemeItem();
            t.packageName = p;
            t.name = p;
            v.themeItems.add(t);
        }
        v.applyThemePkg = "theme.a";
        // With theme.a applied, kind 23 broadcasts the app-prefixed ACTION_APPLY_THEME for theme.b
        // and marks that item applied.
        run(23, v);
        Intent sent = shadowOf(context).getBroadcastIntents().get(0);
        assertEquals(context.getPackageName() + ".ACTION_APPLY_THEME", sent.getAction());
        assertEquals("theme.b", sent.getStringExtra("EXTRA_THEME_PKG"));
        assertTrue(((ThemeItem) v.themeItems.get(1)).applied);
    }

    @Test
    public void kind24KeepsTheWallpapersItCopies() {
        MineWallpaperView v = new MineWallpaperView(context);
        run(24, v);
        v.wallpaperItems.add(new ThemeItem());
        // Running kind 24 again after adding an item still leaves exactly that one item in the
        // list.
        run(24, v);
        assertEquals(1, v.wallpaperItems.size());
    }

    @Test
    public void kind25AppliesSavedProgress() {
        MotionLayout l = new MotionLayout(context);
        l.setProgress(0.5f);
        start(Activity.class).setContentView(l);
        // Kind 25 reapplies the saved progress, so 0.5 survives.
        run(25, l);
        assertEquals(0.5f, l.getProgress(), 0f);
    }

    @Test
    public void kind26SizesRotatedClip() throws Exception {
        VideoClipActivity a = start(VideoClipActivity.class);
        String in = context.getCacheDir() + "/in.mp4";
        new File(in).createNewFile();
        VideoSource s = new VideoSource(context, in, "/no/dir/out.mp4");
        s.callback = new TranscodeCallback(a);
        s.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        ShadowMediaMetadataRetriever.addMetadata(in, METADATA_KEY_VIDEO_ROTATION, "90");
        ShadowMediaMetadataRetriever.addMetadata(in, METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(in, METADATA_KEY_VIDEO_HEIGHT, "1080");
        run(26, s);
        // A 90° rotation swaps the 1920x1080 frame to 1080x1920; 15552000 is 7.5 times the frame's
        // 2,073,600 pixels.
        assertEquals("1080x1920 15552000", s.outputSize.width + "x" + s.outputSize.height + " " + s.bitrate);
        // The output directory does not exist, yet the run ends by shutting down the executor and
        // finishing the activity.
        assertTrue(s.executor.isShutdown() && a.isFinishing());
    }

    @Test
    public void kind26ReportsAMissingInputOrSize() throws Exception {
        VideoClipActivity a = start(VideoClipActivity.class);
        VideoSource s = new VideoSource(context, "/no/in.mp4", "/no/dir/out.mp4");
        s.callback = new TranscodeCallback(a);
        // A missing input file also finishes the activity.
        run(26, s);
        assertTrue(a.isFinishing());
        VideoClipActivity b = start(VideoClipActivity.class);
        String in = context.getCacheDir() + "/sizeless.mp4";
        new File(in).createNewFile();
        VideoSource t = new VideoSource(context, in, "/no/dir/out.mp4");
        t.callback = new TranscodeCallback(b);
        t.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        // An empty file with no size metadata shuts the executor down and finishes the activity
        // too.
        run(26, t);
        assertTrue(t.executor.isShutdown() && b.isFinishing());
    }

    @Test
    public void kind27ClearsSelection() {
        SelectableListAdapter ad = new SelectableListAdapter();
        ad.selectedPosition = 2;
        int[] changes = {0};
        ad.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The click passes through two wrappers before reaching the adapter, which drops the
        // selection to -1 and notifies its observers exactly once.
        run(27, new ClickDispatcher(0, new ClickHandler2(0, new ItemClickHolder(ad))));
        assertEquals(-1, ad.selectedPosition);
        assertEquals(1, changes[0]);
    }

    @Test
    public void kind28PreparesPanel() {
        View v = attach(new com.model.creative.notificationtoolbar.NotificationCenterView(context), 100, 800);
        run(28, v);
        // Kind 28 moves an 800-tall panel up by its full height, and the background is set by work
        // posted to the looper.
        assertEquals(-800f, v.getTranslationY(), 0f);
        idle(0);
        assertNotNull(v.getBackground());
    }

    @Test
    public void otherKindsTickClock() {
        ClockHandsHolder c = new ClockHandsHolder(context);
        Calendar n;
        // Repeats until the second does not change between reading the clock and running the task,
        // so the hands reflect n.
        do {
            n = Calendar.getInstance();
            run(29, c);
        } while (n.get(SECOND) != Calendar.getInstance().get(SECOND));
        int m = n.get(MINUTE), s = n.get(SECOND);
        // The hour hand turns 30° per hour, 0.5° per minute and 1/120° per second, so 3:20:30
        // gives 90 + 10 + 0.25 = 100.25; HOUR is the 12-hour field.
        assertEquals(n.get(HOUR) * 30 + m / 2f + s / 120f, c.hourHand.getRotation(), 0.001f);
        // The minute hand turns 6° per minute and 0.1° per second; the second hand turns 6° per
        // second.
        assertEquals(m * 6 + s / 10f, c.minuteHand.getRotation(), 0.001f);
        assertEquals(s * 6, c.secondHand.getRotation(), 0.001f);
    }
}
