/*
 * Drives TaskRunnable3 for each id under Robolectric, passing the two objects that case works on
 * and then checking the effect on views, activities, lists or callbacks. Callbacks are dynamic
 * proxies from rec that append each method name and its arguments to calls, so a test reads a
 * method name at index 0 and its first argument at index 1. Work that a case posts to the main
 * looper is drained with idle, in one test inside a polling loop. Three tests use constructors
 * that take a helper or task object in place of the id.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.util.*;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.launcher.editlib.ChangeIconSelectActivity;
import com.android.customization.model.iconpack.IconPack2Option;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.liblauncher.freestyle.*;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.*;
import com.model.creative.launcher.folder.*;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$1$1;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;
import org.xmlpull.v1.XmlPullParser;

/** TaskRunnable3: one test per id (id 9 is in ViewUpdateTaskTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskRunnable3Test {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void run(int id, Object first, Object second) {
        new TaskRunnable3(id, first, second).run();
    }

    static void idle() {
        // Runs everything already queued on the paused main looper.
        ShadowLooper.idleMainLooper();
    }

    static <T extends Activity> T activity(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A laid-out list: a data change requests layout. */
    static RecyclerView shown(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(app());
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 10, 10);
        return list;
    }

    /**
     * Shared log for rec proxies; JUnit makes a new instance for each test method, so each test
     * starts with an empty list.
     */
    final List<Object> calls = new ArrayList<>();

    /** A type whose every call adds its name and arguments to calls. */
    <T> T rec(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName());
            calls.addAll(Arrays.asList(a));
            // Every recorded method returns null, so callers get no result.
            return null;
        }));
    }

    @Test
    public void id0GroupsIconsInRows() throws Exception {
        // Registers the pack so the picker finds it as an installed package.
        shadowOf(app().getPackageManager()).addPackage("test.pack");
        XmlPullParser parser = Xml.newPullParser(); // the pack's xml "drawable"; x is no drawable, a repeats
        parser.setInput(new StringReader("<r><category title='A'/><item drawable='"
                + String.join("'/><item drawable='", "a b a x c d e f".split(" ")) + "'/></r>"));
        Resources own = app().getResources();
        ShadowPackageManager.resources.put("test.pack", new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            public int getIdentifier(String name, String type, String pkg) {
                // Returns 0, the not-found answer, for appfilter and for x; every other name
                // resolves to 7, so each kept icon shows as 7.
                return name.matches("appfilter|x") ? 0 : 7;
            }

            public XmlResourceParser getXml(int id) {
                // Every XmlResourceParser call goes to the XmlPullParser method of the same name,
                // so the picker reads the string above.
                return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(), new Class[]{XmlResourceParser.class},
                        (p, m, a) -> XmlPullParser.class.getMethod(m.getName(), m.getParameterTypes()).invoke(parser, a));
            }
        });
        Intent intent = new Intent(app(), ChangeIconSelectActivity.class).putExtra("package_name", "test.pack");
        ChangeIconSelectActivity picker = Robolectric.buildActivity(ChangeIconSelectActivity.class, intent).setup().get();
        // Polls up to 500 times with a 10 ms sleep, draining the looper each time, until the list
        // has an adapter.
        for (int i = 0; i < 500 && picker.listView.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // Eight names lose x and the second a, leaving six ids: after the category row for A, a
        // row of five and then a row of one.
        assertEquals("[[<>A], [7, 7, 7, 7, 7], [7]]", picker.iconRows.toString());
    }

    @Test
    public void id1AddsSpacing() {
        RecyclerView list = new RecyclerView(app());
        run(1, list, new ArrayList<>());
        // The first decoration added is an instance of the bottom dialog fragment's generated
        // class.
        assertTrue(list.getItemDecorationAt(0) instanceof ComposeWidgetBottomDialogFragment$onCreateView$1$1);
    }

    @Test
    public void id2RestoresScroll() {
        SourceEditOption page = new SourceEditOption();
        page.rootView = new View(app());
        activity(Activity.class).setContentView(page.rootView);
        page.scrollView = new View(app());
        Bundle state = new Bundle();
        state.putInt("SCROLL_POSITION_Y", 120);
        // The Y offset of 120 comes from the bundle key SCROLL_POSITION_Y and shows only after the
        // posted work runs.
        run(2, page, state);
        idle();
        assertEquals(120, page.scrollView.getScrollY());
    }

    @Test
    public void id3ExplainsBadDate() {
        TextInputLayout field = new TextInputLayout(app());
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int[] hooks = new int[1];
        run(3, new DateFormatTextWatcher(field, format) {
            public void onInvalidDate() {
                hooks[0]++;
            }
        }, "1 2");
        // The space in the pattern text is shown as a no-break space, and the example is today's
        // date in the same UTC format; the overridden hook must run once.
        assertEquals("Invalid format.\nUse this format: 1\u00a02\nExample: " + format.format(new Date()), field.error.toString());
        assertEquals(1, hooks[0]);
    }

    @Test
    public void id4GivesTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        run(4, rec(ErrorCallback.class), bitmap);
        assertEquals(List.of("onResult", bitmap), calls);
    }

    @Test
    public void id5CompletesTransition() {
        SpecialEffectsOperation operation = new SpecialEffectsOperation();
        TransitionEffect effect = new TransitionEffect();
        operation.effects.add(effect);
        // Running with the effect from the operation's own list marks the operation completed.
        run(5, operation, effect);
        assertTrue(operation.completed);
    }

    @Test
    public void id6SetsBounds() {
        View view = new View(app());
        // This constructor takes the helper object first, then the view and its new bounds.
        new TaskRunnable3(new ViewBoundsHelper(), view, new Rect(1, 2, 30, 40)).run();
        // Left, top, right and bottom must match the Rect exactly.
        assertEquals(new Rect(1, 2, 30, 40), new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    @Test
    public void id7GivesTheModel() {
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet();
        LauncherModel model = new LauncherModel();
        run(7, sheet, model);
        assertSame(model, sheet.model);
    }

    @Test
    public void id8ShowsFolderBg() throws Exception {
        // A 4 by 1 PNG lets the background's width show that it was decoded from this file.
        File file = new File(app().getFilesDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, out);
        }
        SuperFolderBgItem bg = new SuperFolderBgItem();
        bg.setFilePath(file.getPath());
        FolderSuperLayout folder = new FolderSuperLayout(app());
        run(8, folder, bg);
        assertEquals(4, folder.getBackground().getIntrinsicWidth());
    }

    @Test
    public void id10ShowsFrames() {
        FrameEditActivity editor = activity(FrameEditActivity.class);
        RecyclerView list = shown(new FrameListAdapter());
        run(10, editor, list.getAdapter());
        assertEquals(View.GONE, editor.getBinding().progressView.getVisibility());
        // A requested layout shows that the adapter was told its data changed.
        assertTrue(list.isLayoutRequested());
    }

    @Test
    public void id11ReplacesStyles() {
        FreeStyleSelectStyleActivity picker = activity(FreeStyleSelectStyleActivity.class);
        picker.progressView = new View(picker);
        picker.recyclerView = shown(new FrameListAdapter());
        picker.styleItems.add("old");
        run(11, new StyleLoadCallback(picker), new ArrayList<>(List.of("a")));
        // The old entry is gone and only the new list remains.
        assertEquals(List.of("a"), picker.styleItems);
        assertTrue(picker.recyclerView.isLayoutRequested());
    }

    @Test
    public void id12ReplacesStyles() {
        FreeStyleSettingActivity settings = activity(FreeStyleSettingActivity.class);
        settings.progressView = new View(settings);
        settings.styleRecyclerView = shown(new FrameListAdapter());
        settings.styleItems.add("old");
        run(12, new FreeStyleLoadTask(settings), new ArrayList<>(List.of("a")));
        assertEquals(List.of("a"), settings.styleItems);
        assertTrue(settings.styleRecyclerView.isLayoutRequested());
        // The settings case also marks styles as loaded.
        assertTrue(settings.stylesLoaded);
    }

    @Test
    public void id13PreviewsStyle() {
        FreeStyleSettingActivity settings = activity(FreeStyleSettingActivity.class);
        settings.previewView = new FreeStylePreviewView(settings);
        settings.shapeColor = Color.RED;
        settings.iconScale = 0.5f;
        // Takes the task, a 0 and the style bean; the effect is checked by drawing the preview.
        new TaskRunnable3(new FreeStyleLoadTask(settings), 0, new FreeStyleItemBean()).run();
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        settings.previewView.layout(0, 0, 100, 100);
        settings.previewView.draw(new Canvas(drawn));
        // At iconScale 0.5 the center pixel still lies in the shape and takes the red shape color.
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertEquals(0, drawn.getPixel(10, 50)); // outside the half-size shape
    }

    @Test
    public void id14BindsItems() {
        ItemListView view = new ItemListView(app());
        run(14, view, new ItemData("Title", new ArrayList<>(List.of("x", "y"))));
        // With the title first, x and y follow, so child 2 shows y.
        assertEquals("y", ((TextView) view.getChildAt(2)).getText().toString());
    }

    /** Pack p whose table has one row "x, a". */
    static IconPackSource pack(String table) {
        RoboCursor cursor = new RoboCursor();
        // One row whose single column is the comma-joined list.
        cursor.setResults(new Object[][]{{"x, a"}});
        shadowOf(app().getContentResolver()).setCursor(Uri.parse("content://p.provider/" + table), cursor);
        return new IconPackSource("p");
    }

    @Test
    public void id15ReadsIconBacks() {
        run(15, new IconBackPicker(new IconBackProvider(pack("icon_back_name"), app())), rec(IconBackCallback.class));
        idle();
        // Index 1 is the callback's first argument: the row split at the comma with spaces
        // dropped, giving x and a.
        assertEquals(List.of("x", "a"), calls.get(1));
    }

    @Test
    public void id16ReadsDecorators() {
        run(16, new IconDecoratorPicker(new IconDecoratorProvider(pack("icon_decorator_name"), app())), rec(IconDecoratorCallback.class));
        idle();
        assertEquals(List.of("x", "a"), calls.get(1));
    }

    @Test
    public void id17GivesOptions() {
        ArrayList options = new ArrayList();
        run(17, rec(OptionsCallback.class), options);
        // The very list passed in is handed on, not a copy.
        assertSame(options, calls.get(1));
    }

    /** Runs id 18 for pack, with nodes saved for it; returns the options. */
    List options(String pack) throws IOException {
        // Saves one node with empty resources as the pack's stored data.
        Files.write(PrefUtils.Companion.getFile(app(), pack).toPath(), "[{\"resources\":{}}]".getBytes());
        calls.clear();
        IconPackApplier.sPackageName = pack;
        run(18, new IconPackApplier(app(), false), rec(OptionsCallback.class));
        // The static name is set only for the run and cleared after it, so no other test sees it.
        IconPackApplier.sPackageName = null;
        idle();
        // Index 1 is the list given to the options callback after the queued work runs.
        return (List) calls.get(1);
    }

    @Test
    public void id18FetchesUnlessBuiltIn() throws Exception {
        // A pack with saved nodes gives nodes whose resources are IconPack2Option.
        assertTrue(((NodeBean) options("saved.pack").get(0)).getResources() instanceof IconPack2Option);
        // The name s_s instead yields an option named Default.
        assertEquals("Default", ((IconPackOption) options("s_s").get(0)).packData.name);
    }

    @Test
    public void ids19And20Deliver() {
        DataCallback callback = rec(DataCallback.class);
        ArrayList packs = new ArrayList();
        Exception error = new Exception();
        run(19, callback, packs);
        run(20, callback, error);
        // Null callbacks are skipped, so only two calls are recorded.
        run(19, null, packs);
        run(20, null, error);
        assertEquals(List.of("onData", packs, "onError", error), calls);
    }

    static CronetRequest request() {
        return new CronetRequest(new CronetRequest.Engine());
    }

    @Test
    public void id21TracesUpload() {
        ReadRequest read = new ReadRequest(ByteBuffer.allocate(1), () -> { });
        // The first argument, 7, appears in the trace section name.
        run(21, "7", new UploadTaskRunnable(request(), read, 1));
        assertTrue(read.done);
        assertTrue(ShadowTrace.getPreviousSections().contains("JavaUploadDataSinkBase#executeOnExecutor 7 running callback"));
        // Every section the task began is closed again.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void id22FailsRequest() {
        CronetRequest request = request();
        Exception cause = new IOException();
        run(22, request, (UploadRunnable) () -> {
            throw cause;
        });
        assertEquals("Exception received from UploadDataProvider", request.error.getMessage());
        // The provider's exception is wrapped with a fixed message and kept as the cause.
        assertSame(cause, request.error.getCause());
    }

    @Test
    public void id23ReportsRedirect() {
        CronetRequest request = request();
        request.callback = new DeferredDispatch(request, rec(RequestCallback.class));
        TaskRunnable3 redirect = new TaskRunnable3(23, request, new ResponseInfo("a", 302));
        request.redirectUrl = "b"; // read when the task runs
        redirect.run();
        // Index 3 is the third argument of the first recorded call; getting b, set only after the
        // task was built, shows the URL is not captured at construction.
        assertEquals("b", calls.get(3));
    }

    @Test
    public void id24QueuesRead() {
        CronetRequest request = request();
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects tasks, so nothing runs until the test runs the queued one.
        request.executor = queued::add;
        ReadRequest read = new ReadRequest(ByteBuffer.allocate(1), () -> { });
        run(24, request, read);
        assertFalse(read.done);
        queued.get(0).run();
        assertTrue(read.done);
    }

    @Test
    public void id25CancelsAndReleases() {
        CronetRequest request = request();
        DeferredDispatch dispatch = new DeferredDispatch(request, rec(RequestCallback.class));
        run(25, dispatch, new ResponseInfo("a", 200));
        assertEquals("onCanceled", calls.get(0));
        assertTrue(dispatch.finished);
        // Canceling also brings the engine's active request count back to 0.
        assertEquals(0, request.engine.activeRequestCount.get());
    }

    @Test
    public void id26RemovesShortcut() {
        FolderInfo folder = new FolderInfo();
        ShortcutInfo shortcut = new ShortcutInfo(new Intent(), "Mail");
        folder.contents.add(shortcut);
        run(26, folder, shortcut);
        assertTrue(folder.contents.isEmpty());
    }

    static WallpaperHolder palette(int color) {
        // A wallpaper with one swatch of the given color.
        return new WallpaperHolder(List.of(new PaletteSwatch(color, 10)));
    }

    @Test
    public void id27ColoursClock() {
        LiuDigtalClock clock = new LiuDigtalClock(app());
        run(27, clock, new WallpaperHolder[]{palette(Color.BLACK)});
        // A black wallpaper picks the light text color.
        assertEquals(clock.mLightColor, clock.timeText.getCurrentTextColor());
    }

    @Test
    public void id28ColoursClockAndIcon() {
        LiuDigtalClock clock = new LiuDigtalClock(app());
        run(28, new ImageTask(clock), palette(Color.WHITE));
        assertEquals(clock.mDarkColor, clock.timeText.getCurrentTextColor());
        // A white wallpaper picks the dark color, and the weather icon is set from the default
        // drawable.
        assertEquals(R.drawable.weather_icon_default, shadowOf(clock.weatherIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void otherIdsColourClock() {
        LiuDigtalClock clock = new LiuDigtalClock(app());
        // An unknown id with an ImageTask around a ClockHolder still colours the clock from the
        // wallpaper array.
        run(99, new ImageTask(new ClockHolder(clock)), new WallpaperHolder[]{palette(Color.WHITE)});
        assertEquals(clock.mDarkColor, clock.timeText.getCurrentTextColor());
    }
}
