/*
 * Exercises DispatchRunnable, which is built from an integer id and two arguments and on run
 * dispatches on the id. The tests group ids by the kind of work: plain callbacks, error handling,
 * fragment effects, views, launcher work, file saving and icon pack loading. Native graphics mode
 * gives real bitmap pixels, which the decode, save and drawn-pixel checks need. Rec implements
 * every callback interface the ids call into and appends what each receives, so one list shows
 * which callbacks fired and in what order.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.launcher.theme.store.MineThemeView;
import com.google.gson.JsonSyntaxException;
import com.model.creative.launcher.*;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.*;
import java.io.*;
import java.util.*;
import org.chromium.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchRunnableTest {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs synchronously on the test thread; posted work needs the looper idled.
     */
    private static void run(int id, Object first, Object second) {
        new DispatchRunnable(id, first, second).run();
    }

    private static Bitmap bitmap(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Writes a 10x10 PNG into the cache directory and returns its path, for the ids that read
     * image files.
     */
    private static String png(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap(10, 10).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static class Rec extends ArrayList<Object> implements ViewBinder, BitmapReceiver, ItemListener,
            ErrorCallback, ErrorListener, DataCallback, ItemListHolder, TypefaceCallback {
        public void bind(ResultHolder h) { add(h); }

        public void onBitmapReady(Bitmap b) { add(b); }

        public void onStateChanged(Object state) { add(state); }

        /**
         * Records nothing, so results passed here do not appear in the expected list.
         */
        public void onResult(Bitmap b) { }

        public void onError(OutOfMemoryError e) { add(e); }

        public void onSuccess() { }

        public void onError(Throwable t) { add(t); }

        public void onData(Object data) { add(data); }

        public void submitItems(List items) { add(items); }

        public void applyTypeface(Typeface t) { add(t); }
    }

    @Test
    public void callbackCases() {
        Rec r = new Rec();
        ResultHolder holder = new ResultHolder();
        Bitmap b = bitmap(2, 2);
        ListenerContext context = new ListenerContext();
        context.state = "open";
        OutOfMemoryError oom = new OutOfMemoryError();
        Exception e = new Exception();
        run(0, r, holder);
        run(4, r, b);
        // Id 6 passes the context's state to each listener in the list; the same Rec appears
        // twice, so "open" is recorded twice.
        run(6, List.of(r, r), context);
        run(8, r, oom);
        // An empty list is not submitted, but the one-item list is, which is why only the one-item
        // list appears in the expected list.
        run(16, r, new ArrayList());
        run(16, r, List.of("a"));
        run(17, r, e);
        // Id 99 hands the typeface to applyTypeface.
        run(99, r, Typeface.DEFAULT);
        assertEquals(List.of(holder, b, "open", "open", oom, List.of("a"), e, Typeface.DEFAULT), r);
    }

    @Test
    public void errorCases() {
        JobScheduler scheduler = app().getSystemService(JobScheduler.class);
        // Id 1 schedules the job, which can then be found as pending under id 7.
        run(1, scheduler, new JobInfo.Builder(7, new ComponentName(app(), JobInfoSchedulerService.class))
                .setMinimumLatency(1000).build());
        assertNotNull(scheduler.getPendingJob(7));
        run(1, scheduler, null); // swallowed
        // Id 2 catches the observer's exception and logs it at error level under HttpEngineWrapper
        // instead of rethrowing.
        run(2, (RequestObserver) i -> {
            throw new IllegalStateException();
        }, new HttpResponseInfo());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("HttpEngineWrapper").get(0).type);
        ThreadTaskGuard guard = new ThreadTaskGuard();
        // Id 3 lets the runnable's exception escape but still leaves the guard's running counter
        // at -1.
        assertThrows(IllegalStateException.class, () -> run(3, guard, (Runnable) () -> {
            throw new IllegalStateException();
        }));
        assertEquals(-1, guard.running.get());
        CronetRequest request = new CronetRequest(new CronetRequest.Engine());
        DeferredDispatch dispatch = new DeferredDispatch(request, new RequestCallback() {
            public void onSucceeded(CronetRequest r, UrlResponseInfo i) {
                throw new IllegalStateException();
            }

            public void onFailed(CronetRequest r, UrlResponseInfo i, CronetException e) { }

            public void onCanceled(CronetRequest r, UrlResponseInfo i) { }
        });
        // As with type 8 elsewhere, an exception from onSucceeded does not stop id 19 from
        // finishing the dispatch and releasing the engine's active request.
        run(19, dispatch, null);
        assertTrue(dispatch.finished);
        assertEquals(0, request.engine.activeRequestCount.get());
    }

    @Test
    public void case9And10FinishFragmentEffects() {
        FrameLayout container = new FrameLayout(app());
        androidx.fragment.app.TransitionEffect effect = new androidx.fragment.app.TransitionEffect();
        View shown = new View(app());
        androidx.fragment.app.SpecialEffectsOperation operation = null;
        // Builds two operations, one whose fragment has a view and one whose fragment has no view.
        // After the loop, operation refers to the second one.
        for (View view : new View[] {shown, null}) {
            TransactionHolder holder = new TransactionHolder();
            holder.operation = operation = new androidx.fragment.app.SpecialEffectsOperation();
            operation.finalState = View.VISIBLE;
            operation.fragment = new Fragment();
            operation.fragment.mView = view;
            effect.transitionInfos.add(holder);
        }
        // Id 10 adds the fragment's view to the container, and the operation with no view is
        // skipped without error.
        run(10, effect, container);
        assertSame(container, shown.getParent());
        // The effect must be in the operation's effects list before id 9 runs, and id 9 then marks
        // the operation completed.
        operation.effects.add(effect);
        run(9, operation, effect);
        assertTrue(operation.completed);
    }

    @Test
    public void viewCases() {
        ScrollHolder scroll = new ScrollHolder();
        scroll.scrollView = new View(app());
        Bundle state = new Bundle();
        state.putInt("SCROLL_POSITION_Y", 120);
        // Id 7 scrolls the view to the Y position stored under SCROLL_POSITION_Y.
        run(7, scroll, state);
        assertEquals(120, scroll.scrollView.getScrollY());
        DragLayer dragLayer = new DragLayer(app());
        Folder folder = new Folder(app());
        dragLayer.addView(folder);
        // Id 11 removes the folder from the drag layer.
        run(11, folder, dragLayer);
        assertNull(folder.getParent());
        RecyclerView recycler = new RecyclerView(app());
        // Id 12 adds one item decoration to the RecyclerView.
        run(12, recycler, new ArrayList());
        assertEquals(1, recycler.getItemDecorationCount());
        ImageView view = new ImageView(app());
        Bitmap b = bitmap(3, 3);
        run(24, view, b);
        assertSame(b, ((BitmapDrawable) view.getDrawable()).getBitmap());
        BitmapHolder holder = new BitmapHolder();
        holder.bitmap = bitmap(4, 4);
        // Id 24 shows a bitmap passed directly, while id 28 takes it from a BitmapHolder.
        run(28, view, holder);
        assertSame(holder.bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        ImageHolder tinted = new ImageHolder();
        tinted.imageView = view;
        view.setColorFilter(Color.RED);
        // Id 25 clears the image view's colour filter.
        run(25, tinted, b);
        assertNull(view.getColorFilter());
    }

    @Test
    public void launcherCases() {
        IconCache cache = new IconCache();
        // Id 15 adds a cache entry for the app's Launcher component.
        run(15, cache, app());
        assertNotNull(cache.icons.get(new ComponentName(app(), Launcher.class)));
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Id 20 reports the job as finished without asking for a reschedule.
        run(20, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        Launcher launcher = Robolectric.buildActivity(Launcher.class).create().get();
        ComponentName component = new ComponentName("a.b", "a.b.C");
        // Id 21 starts an activity for the given component.
        run(21, launcher, component);
        assertEquals(component, shadowOf(launcher).getNextStartedActivity().getComponent());
        ClockState clock = new ClockState();
        // Only the time of day, 13:05, matters here. Id 22 writes it as "13:05", so hours use the
        // 24-hour form.
        clock.source = new GregorianCalendar(2024, 0, 1, 13, 5);
        FormattedTime[] out = new FormattedTime[1];
        run(22, clock, out);
        assertEquals("13:05", out[0].text);
    }

    @Test
    public void case5SavesBlur() {
        // Id 5 saves the bitmap as the file "blur" in the app's "image" directory, and it decodes
        // back to width 10.
        run(5, app(), bitmap(10, 10));
        File blur = new File(app().getDir("image", 0), "blur");
        assertEquals(10, BitmapFactory.decodeFile(blur.getPath()).getWidth());
        // A recycled bitmap makes the save fail.
        Bitmap recycled = bitmap(4, 4);
        recycled.recycle();
        run(5, app(), recycled); // failures are silent
    }

    @Test
    public void case13SavesFrameWidget() throws Exception { // the rest: ViewUpdateTaskTest's save flow
        // Widget id 5 and the frame name become the key and value that id 13 stores in
        // widget_box_pref.
        Intent intent = new Intent(app(), FrameEditActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
                .putExtra("frame_name", "heart");
        FrameEditActivity activity = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        // Creates an empty temp file so its deletion by id 13 can be checked, together with the
        // photo's deletion.
        activity.openFileOutput("t.png", 0).close();
        activity.tempFileName = "t.png";
        File photo = new File(png("photo.png"));
        activity.tempUris.add(Uri.fromFile(photo));
        run(13, activity, "saved");
        assertEquals("heart", activity.getSharedPreferences("widget_box_pref", 0).getString("frame_widget_5_frame_name", null));
        assertFalse(activity.getFileStreamPath("t.png").exists() || photo.exists());
    }

    /**
     * Lays the view out at 30x30, draws it into a bitmap and returns the centre pixel.
     */
    private static int marker(AddImageView view) {
        view.layout(0, 0, 30, 30);
        Bitmap b = bitmap(30, 30);
        view.draw(new Canvas(b));
        return b.getPixel(15, 15);
    }

    @Test
    public void case14ShowsMarkers() {
        AddImageView slot = new AddImageView(app());
        slot.setDrawAdd(false);
        Rec r = new Rec();
        Exception failure = new Exception();
        // The task carries the listener and a failure; id 14 reports the failure to
        // onError(Throwable) and marks each slot in the list.
        run(14, new TaskRunnable3(20, r, failure), new ArrayList(List.of(slot)));
        assertEquals(List.of(failure), r);
        // The slot's centre pixel has the expected marker colour after id 14.
        assertEquals(0xff9e9e9e, marker(slot));
    }

    @Test
    public void case18LoadsIconPacks() {
        Rec r = new Rec();
        run(18, new IconPackApplier(app(), false), r); // the shipped icon_pack_default.json
        // Overrides the default data with an empty string and with text that is not JSON.
        for (String json : new String[] {"", "x"}) {
            run(18, new IconPackApplier(app(), false) {
                public String readDefaultData() {
                    return json;
                }
            }, r);
        }
        // Results arrive through the looper in run order: the shipped file's options, a list
        // starting with a ListItem for the empty data, and a JsonSyntaxException for the bad data.
        ShadowLooper.idleMainLooper();
        assertEquals("Cube 3d", ((IconPackOption) ((List) r.get(0)).get(1)).packData.name);
        assertTrue(((List) r.get(1)).get(0) instanceof ListItem);
        assertTrue(r.get(2) instanceof JsonSyntaxException);
    }

    @Test
    public void case23_26_27UseFilesAndCaches() throws Exception {
        // Id 23 sets the system wallpaper from the file and stores wallpaper_width in
        // wallpaper_prefs.
        run(23, new MineThemeView(app()), png("theme.png"));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(app().getSharedPreferences("wallpaper_prefs", 0).contains("wallpaper_width"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherCardView card = new WeatherCardView(activity);
        activity.setContentView(card);
        // Id 26 reads this cached weather JSON and, once the looper is idled, formats it onto the
        // card with the query's city.
        WidgetWeatherActivity.getWeatherPrefs(app()).edit()
                .putString("auto_weather_json", "{\"condition\":\"Sunny\",\"temperature\":21}").commit();
        run(26, card, new WeatherQuery("Paris"));
        ShadowLooper.idleMainLooper();
        assertEquals("Paris Sunny 21\u00b0", card.getText().toString());
        ImageView view = new ImageView(app());
        // Id 27 decodes the file at the request's path into the request's image view.
        run(27, new ImageFetcher(), new FetchRequest(png("fetch.png"), view));
        assertEquals(10, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
