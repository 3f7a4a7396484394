/*
 * Exercises DispatchRunnable2, which is built from a target, two arguments and an integer type,
 * and on run carries out the action that type selects. Each test builds the objects one or two
 * types need, runs them on the test thread and checks the side effects, idling the main looper
 * where work is posted. The cropping case uses a four-argument constructor that takes a Rect
 * instead of a type. Rec implements the callback interfaces the types report to and appends
 * whatever each receives, so one list checks both which callbacks fired and in what order.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;
import com.android.customization.model.color.*;
import com.android.customization.model.iconpack.IconPack2Option;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.model.creative.launcher.*;
import com.model.creative.launcher.folder.*;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$2;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.chromium.net.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable2Test {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs synchronously; anything the type posts to the main looper only happens after the looper
     * is idled.
     */
    private static void run(Object target, Object first, Object second, int type) {
        new DispatchRunnable2(target, first, second, type).run();
    }

    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /**
     * Records success markers, results, errors and launcher lists in arrival order.
     */
    private static class Rec extends ArrayList<Object> implements ErrorListener, ResultHandler, WallpaperCallback {
        public void onSuccess() { add("ok"); }

        public void onSuccess(Object result) { add("ok:" + result); }

        public void onError(Throwable t) { add(t); }

        public void onLaunchersLoaded(ArrayList launchers) { add(launchers); }
    }

    @Test
    public void type0WritesColorConfig() throws Exception {
        ColorConfigRepository repository = new ColorConfigRepository(app(), false);
        Rec r = new Rec();
        ColorOption preset = new ColorOption("o", Collections.emptyMap(), "preset", 2, "TONAL_SPOT");
        // The first entry is a custom option that carries an icon pack name; the second is the
        // preset with index 2.
        run(repository, list(new ColorCustomOption("c", Collections.emptyMap(), 1, "VIBRANT", "t", "Cube"), preset), r, 0);
        JSONArray written = repository.readConfig();
        assertTrue(preset.isActive(repository));
        String both = "android.theme.customization.color_both";
        // The config is a JSON array with one object per option in list order; only the custom
        // option's object has the color_both key.
        assertEquals("1", written.getJSONObject(0).getString(both));
        assertFalse(written.getJSONObject(1).has(both));
        // The custom option's icon pack name is stored in the icon_pack_prefs preferences.
        assertEquals("Cube", PreferenceEditorHolder.getInstance(app()).getPrefs("icon_pack_prefs")
                .getString("icon_pack_name", null));
        // A single onSuccess call without a result, and no error.
        assertEquals(List.of("ok"), r);
    }

    @Test
    public void types1And2Throttle() {
        ColorOptionsModel model = new ColorOptionsModel(app(), new ColorConfigRepository(app(), false));
        long[] applied = new long[3];
        for (int i = 0; i < 3; i++) {
            // The clock advances 1000 ms before the first run and 300 ms before each later one, so
            // the runs happen at t, t+300 and t+600.
            ShadowSystemClock.advanceBy(Duration.ofMillis(i == 0 ? 1000 : 300));
            // The middle run uses the model directly as type 1; the others wrap it in a
            // ColorOptionsHolder as type 2. Both paths update the same lastApplyTime.
            run(i == 1 ? model : new ColorOptionsHolder(model), new ColorSelection(), new ColorSelection(), i == 1 ? 1 : 2);
            applied[i] = model.lastApplyTime;
        }
        assertEquals(applied[0], applied[1]); // 300 ms later: throttled
        // The third run, 600 ms after the first applied run, applies again. So the throttle gap is
        // more than 300 ms and at most 600 ms, counted from the last applied run.
        assertEquals(applied[0] + 600, applied[2]);
    }

    @Test
    public void types3And13Bitmaps() {
        Bitmap[] got = new Bitmap[1];
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Rect(10, 10, 60, 40) crops the bitmap to 60-10 = 50 by 40-10 = 30. The receiver is
        // called through the main looper, hence the idle on the next line.
        new DispatchRunnable2(null, (BitmapReceiver) b -> got[0] = b, source, new Rect(10, 10, 60, 40)).run();
        ShadowLooper.idleMainLooper();
        assertEquals(50, got[0].getWidth());
        assertEquals(30, got[0].getHeight());
        PathThemeStyleHelper helper = new PathThemeStyleHelper(app(), new ArrayList<>(List.of("heart")));
        helper.fallbackDrawable = new BitmapDrawable(app().getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // The asset "missing" cannot be found, so type 13 puts the helper's fallback drawable into
        // its holder.
        run(helper, app().getAssets(), "missing", 13);
        assertSame(helper.fallbackDrawable, helper.holder.getValue());
    }

    @Test
    public void type4FolderBackground() throws Exception {
        FolderSuperConfigActivity activity = Robolectric.buildActivity(FolderSuperConfigActivity.class).setup().get();
        File file = new File(app().getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8x8 PNG, so that type 4 has something to decode into the background.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SuperFolderBgItem item = new SuperFolderBgItem();
        // Type 4 makes the wrapped item the activity's folder background item, stores the file
        // path in it and sets the folder layout's background.
        run(new FolderSuperConfigActivity.BgItem(item), activity, file, 4);
        assertSame(item, activity.getFolderBgItem());
        assertEquals(file.getAbsolutePath(), item.filePath);
        assertNotNull(activity.getFolderSuperLayout().getBackground());
    }

    @Test
    public void type5AppliesIconPack() throws Exception {
        IconPackApplier applier = new IconPackApplier(app(), false);
        IconPackOption option = new IconPackOption();
        option.packData = new IconPack2Option("Cube", "", "", 0);
        Rec r = new Rec();
        run(applier, list(option), r, 5);
        // An empty list makes type 5 report an IndexOutOfBoundsException. It is recorded before
        // the first run's "ok" because that success arrives only after the delayed looper work.
        run(applier, new ArrayList(), r, 5);
        String json = applier.prefs.getString("selected_icon_pack", null);
        assertEquals("Cube", new JSONObject(json).getString("name"));
        // The selected pack's JSON is also written to the color_iconPack_select file, and the file
        // length matches the JSON length.
        assertEquals(json.length(), PrefUtils.Companion.getFile(app(), "color_iconPack_select").length());
        // Runs the delayed work, which sets the icon shape in the app's default preferences.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("squircle", app().getSharedPreferences(app().getPackageName() + "_preferences", 0)
                .getString("pref_icon_shape", null));
        assertTrue(r.get(0) instanceof IndexOutOfBoundsException);
        assertEquals("ok", r.get(1));
        Rec cleared = new Rec();
        // A plain ListItem instead of an IconPackOption still ends in a single success and no
        // error.
        run(applier, list(new ListItem()), cleared, 5);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("ok"), cleared);
    }

    @Test
    public void type6ListsPacks() {
        IconPackLoader loader = new IconPackLoader(app(), new ComposeWidgetBottomDialogFragment$onCreateView$2(list()));
        ArrayList nodes = new ArrayList();
        // Nine nodes named pack0 to pack8, with preview urls u0 to u8.
        for (int i = 0; i < 9; i++) {
            nodes.add(new NodeBean("pack" + i, "u" + i, new IconPack2Option(null, null, "", 0)));
        }
        run(loader, new ArrayList(), nodes, 6);
        run(loader, new ArrayList(), nodes, 6);
        // After two runs with the same nine nodes the list holds 13 entries, and the last one,
        // index 12, carries the ninth node's url.
        assertEquals(13, loader.packs.size());
        assertEquals("u8", ((IconPack2Option) loader.packs.get(12)).preview_url);
        // The loader's root view ends up with two icon buttons.
        assertEquals(2, ((LinearLayout) loader.rootView.findViewById(R.id.icon_btns)).getChildCount());
    }

    @Test
    public void types7And8CronetErrors() {
        CronetRequest request = new CronetRequest(new CronetRequest.Engine());
        IOException cause = new IOException();
        // Type 7 wraps the IOException thrown by the upload runnable in an
        // UploadCallbackException, keeps the original as its cause and records it on the request.
        run(new CronetUploadSink(request), "read", (UploadRunnable) () -> {
            throw cause;
        }, 7);
        assertTrue(request.error instanceof UploadCallbackException);
        assertSame(cause, request.error.getCause());
        request = new CronetRequest(new CronetRequest.Engine());
        DeferredDispatch dispatch = new DeferredDispatch(request, new RequestCallback() {
            public void onSucceeded(CronetRequest r, UrlResponseInfo i) { }

            public void onFailed(CronetRequest r, UrlResponseInfo i, CronetException e) {
                throw new IllegalStateException();
            }

            public void onCanceled(CronetRequest r, UrlResponseInfo i) { }
        });
        // Even though onFailed throws, type 8 still marks the dispatch finished and brings the
        // engine's active request count back to 0.
        run(dispatch, null, null, 8);
        assertTrue(dispatch.finished);
        assertEquals(0, request.engine.activeRequestCount.get());
    }

    @Test
    public void types9And10Callbacks() {
        ComponentName nova = new ComponentName("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.Main");
        // Registers a main activity in the launcher category with the package manager shadow, so
        // launcher queries find it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(nova);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(nova, filter);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Rec r = new Rec();
        // Type 9 delivers a list of launchers through the looper; the first bean's first app
        // points at the registered component.
        run(launcher, launcher, r, 9);
        ShadowLooper.idleMainLooper();
        LauncherBean bean = (LauncherBean) ((List) r.remove(0)).get(0);
        assertEquals(nova, ((ShortcutInfo) bean.getApps().get(0)).intent.getComponent());
        Error error = new Error();
        // Two runs with the flag false and one with it true, the last action throwing. Together
        // they record the action's mark, one success without a result and the thrown Error, in
        // that order. So an Error thrown by the action goes to onError instead of escaping run.
        run(new AtomicBoolean(false), r, (ThrowingAction) () -> r.add("ran"), 10);
        run(new AtomicBoolean(true), r, (ThrowingAction) () -> r.add("ran"), 10);
        run(new AtomicBoolean(false), r, (ThrowingAction) () -> {
            throw error;
        }, 10);
        assertEquals(List.of("ran", "ok:null", error), r);
    }

    @Test
    public void types11To15Weather() {
        WeatherData[] results = new WeatherData[1];
        // Type 11 parses the JSON string into a WeatherData and stores it in the first array slot.
        run(results, "{\"condition\":\"Rain\",\"temperature\":9}", new WeatherQuery("Oslo"), 11);
        assertEquals("Rain", results[0].condition);
        WeatherCardView card = new WeatherCardView(app());
        // Type 12 formats the text as the city, then the condition, then the temperature with a
        // degree sign.
        run(card, new WeatherData("Sunny", 21), new WeatherQuery("Rome"), 12);
        assertEquals("Rome Sunny 21\u00b0", card.getText().toString());
        // A result task that throws does not make run throw.
        run((WeatherResultTask) (d, q) -> {
            throw new IllegalStateException();
        }, null, null, 12);
        TouchListenerTask task = new TouchListenerTask();
        WeatherData snow = new WeatherData("Snow", -2);
        // Type 14 stores the data on the task; the second argument may be null.
        run(task, snow, null, 14);
        assertSame(snow, task.data);
        SidebarLayoutCustom sidebar = new SidebarLayoutCustom(app());
        // Type 15 adds the formatted text as the sidebar's last child.
        run(sidebar, new WeatherData("Fog", 4), new WeatherQuery("Lima"), 15);
        assertEquals("Lima Fog 4\u00b0", ((TextView) sidebar.getChildAt(sidebar.getChildCount() - 1)).getText().toString());
    }

}
