/*
 * Tests MultiTypeHolder, whose constructor arguments pick a behaviour and whose target field holds
 * the wrapped object. The behaviours include an async main-looper Handler, a builder pool, media
 * track labels, provider queries, a rewinding stream and slot holders. Others cover a multimap,
 * logo sliders, a collapsed FAB spec and UI-thread callbacks. The rest are fragment, drawer, feed
 * and tab commands and store lookups. It also drives the flip widget sheet's list with synthetic
 * touches and reads back the order saved in the flip_widget preferences.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.*;
import androidx.media3.common.Format;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.iconlib.edit.studio.bean.Logo;
import com.launcher.theme.store.view.LiveWallpaperFeedView;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.widget.flip.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns a view set as a started activity's content, so it is attached to a window.
     */
    private static View attached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds an audio-style Format from the four given fields and returns the label made with the
     * app's resources.
     */
    private static String label(String mime, int channels, String language, int roles) {
        Format f = new Format();
        f.sampleMimeType = mime;
        f.channelCount = channels;
        f.language = language;
        f.roleFlags = roles;
        return new MultiTypeHolder(app().getResources()).getTrackLabel(f);
    }

    /**
     * Five rows, the last of view type 1, giving TabsPanel an adapter to hold.
     */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int getItemCount() { return 5; }
        public int getItemViewType(int p) { return p == 4 ? 1 : 0; }
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup g, int t) { return new RecyclerView.ViewHolder(new View(app())) {}; }
        public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
    }

    /** The flip sheet's list, as the sheet shows it: rows 10, 11, 12, then the header row. */
    private static ViewGroup flipList() {
        // Saves types 5, 6, 7 and ids 10, 11, 12 for widget 7 before the sheet opens, so the list
        // starts from known data.
        FlipWidgetView.saveItems(app(), List.of(5, 6, 7), List.of(10, 11, 12), 7);
        FlipWidgetConfigBottomSheet s = new FlipWidgetConfigBottomSheet();
        s.widgetId = 7;
        s.show(new FragmentManager(Robolectric.buildActivity(Activity.class).setup().get()), "flip");
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the dialog's content frame is the sheet's list.
        return (ViewGroup) ((ViewGroup) s.getDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void touch(ViewGroup list, int action, float x, float y) {
        // Down time and event time are both 0 with no meta state; only action and position matter
        // here.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static String saved(String key) {
        // Keys carry the widget id, as in ids_7 and types_7.
        return app().getSharedPreferences("flip_widget", 0).getString(key, null);
    }

    /**
     * Records the selection and arguments it is queried with and answers every query with one row
     * holding hit.
     */
    public static final class Provider extends ContentProvider {
        String selection;
        String[] args;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            selection = s;
            args = a;
            MatrixCursor c = new MatrixCursor(p);
            // MatrixCursor requires each row to match the column count, so callers must ask for
            // exactly one column.
            c.addRow(new Object[]{"hit"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void otherTypesGetAsyncMainHandler() {
        Handler handler = (Handler) new MultiTypeHolder(0).target;
        Message message = Message.obtain(handler);
        handler.sendMessage(message);
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // isAsynchronous is checked after sending, so the handler itself must mark the message
        // async.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void holderTypesWrapTheirObject() {
        EditText edit = new EditText(app());
        // Type 17 wraps an AtomicBoolean that starts false.
        assertFalse(((AtomicBoolean) new MultiTypeHolder(17).target).get());
        assertTrue(new MultiTypeHolder(app()).target instanceof OverScroller);
        assertSame(edit, ((EditTextHelper) new MultiTypeHolder(edit).target).editText);
        // A null WorkDatabase is expected to fail at once with NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder((WorkDatabase) null));
    }

    @Test
    public void type2PoolKeepsTen() {
        MultiTypeHolder pool = new MultiTypeHolder(2);
        List<ReusableBuilder> recycled = new ArrayList<>();
        // Eleven builders go in but the pool keeps ten: the first ten come back in recycling order
        // and the eleventh obtain makes a fresh one.
        for (int i = 0; i < 11; i++) {
            recycled.add(new ReusableBuilder());
            pool.recycleBuilder(recycled.get(i));
        }
        for (int i = 0; i < 10; i++) {
            assertSame(recycled.get(i), pool.obtainBuilder());
        }
        assertFalse(recycled.contains(pool.obtainBuilder()));
    }

    @Test
    public void type1NamesTracks() {
        Format video = new Format();
        video.sampleMimeType = "video/avc";
        video.width = 1920;
        video.height = 1080;
        video.bitrate = 2500000;
        // 2500000 bits per second shows as 2.50 Mbps with two decimals; width and height are
        // joined by a multiplication sign.
        assertEquals("1920 × 1080, 2.50 Mbps", new MultiTypeHolder(app().getResources()).getTrackLabel(video));
        // Role flag 2 adds Alternate and two channels give Stereo, with parts joined by a comma
        // and space.
        assertEquals("English, Alternate, Stereo", label("audio/mp4a-latm", 2, "en", 2));
        // With no mime type, language or channel count the label falls back to Unknown.
        assertEquals("Unknown", label(null, -1, null, 0));
        // Six channels read as 5.1 surround sound.
        assertEquals("5.1 surround sound", label("audio/opus", 6, null, 0));
        // The undetermined code und keeps its code in parentheses after Unknown.
        assertEquals("Unknown (und)", label(null, -1, "und", 0));
    }

    @Test
    public void type13QueriesProvider() {
        Provider provider = Robolectric.setupContentProvider(Provider.class, "test.suggest");
        Uri uri = Uri.parse("content://test.suggest/search");
        Cursor cursor = new MultiTypeHolder(app(), uri).queryProvider(uri, new String[]{"name"}, new String[]{"cat"});
        assertTrue(cursor.moveToFirst());
        // The search term is expected as a bound argument, not written into the selection text.
        assertEquals("query = ?", provider.selection);
        assertArrayEquals(new String[]{"cat"}, provider.args);
        Uri none = Uri.parse("content://test.none/search");
        // No provider is registered for test.none, and the result is null rather than an
        // exception.
        assertNull(new MultiTypeHolder(app(), none).queryProvider(none, null, null));
    }

    @Test
    public void type26RewindsToFirstByte() throws IOException {
        // 300 bytes with marker 7 at position 0, more than the first 100-byte read, so the rewind
        // must go back past consumed bytes.
        byte[] data = new byte[300];
        data[0] = 7;
        MultiTypeHolder rewinder = new MultiTypeHolder(new ByteArrayInputStream(data), new StreamBufferPool());
        InputStream stream = (InputStream) rewinder.target;
        stream.read(new byte[100]);
        // The same wrapped stream comes back, now rewound to its first byte.
        assertSame(stream, rewinder.resetAndGetStream());
        assertEquals(7, stream.read());
        rewinder.flushStream();
        // After flushStream the stream is no longer readable.
        assertThrows(IOException.class, stream::read);
    }

    @Test
    public void obtainHolderSharesOneFade() {
        MultiTypeHolder factory = new MultiTypeHolder(3, true);
        // Index 5 gives the shared EmptySlotHolders instance; indexes 1 and 2 give the very same
        // PooledSlotHolder whatever the flag.
        assertSame(EmptySlotHolders.INSTANCE, factory.obtainHolder(5, false));
        assertTrue(factory.obtainHolder(1, false) instanceof PooledSlotHolder);
        assertSame(factory.obtainHolder(1, false), factory.obtainHolder(2, true));
    }

    @Test
    public void putAllValuesCollectsPerKey() {
        MultiTypeHolder multimap = new MultiTypeHolder(4, false);
        // Duplicates across calls collapse: a, b then b, c leave k with [a, b, c] in first-added
        // order.
        multimap.putAllValues("k", "a", "b");
        multimap.putAllValues("k", "b", "c");
        assertEquals("{k=[a, b, c]}", multimap.target.toString());
        NullPointerException e = assertThrows(NullPointerException.class, () -> multimap.putAllValues(null, "a"));
        // The message names the rejected entry, key and values.
        assertEquals("null key in entry: null=[a]", e.getMessage());
    }

    @Test
    public void requireEmptyPassesOnlyEmpty() {
        MultiTypeHolder.requireEmpty(new ArrayList());
        assertThrows(IllegalArgumentException.class, () -> MultiTypeHolder.requireEmpty(List.of("x")));
    }

    @Test
    public void logoSliders() {
        LogoEditor editor = new LogoEditor();
        MultiTypeHolder sliders = new MultiTypeHolder(5, editor);
        // Worked values: angle 0 gives rotation -180, horizon_dist 75 gives offset dx 0.25, scale
        // 4 gives size 0.1 and scale 150 gives 1.5.
        sliders.applyFloatParam("angle", 0);
        sliders.applyFloatParam("horizon_dist", 75);
        sliders.applyFloatParam("scale", 4);
        Logo logo = editor.getLogo();
        assertEquals(0.1f, logo.size, 1e-6f);
        assertEquals(-180f, logo.rotation, 0f);
        assertEquals(0.25f, logo.offset.dx, 1e-6f);
        sliders.applyFloatParam("scale", 150);
        assertEquals(1.5f, logo.size, 1e-6f);
    }

    @Test
    public void collapsedFabIsSquare() {
        MultiTypeHolder spec = new MultiTypeHolder(6, new ExtendedFloatingActionButton(app()));
        assertEquals(16, spec.getCollapsedPaddingTop());
        ViewGroup.LayoutParams params = spec.createLayoutParams();
        assertEquals(56, params.width);
        assertEquals(56, params.height);
    }

    @Test
    public void providerGivesPackageName() {
        // Type 7 wraps an ObjectProvider, and get() gives the package name of the context it
        // supplies.
        assertEquals("com.model.creative.launcher", new MultiTypeHolder(7, (ObjectProvider) () -> app()).get());
    }

    @Test
    public void type18SuccessUpdatesPreviewOnUiThread() {
        View view = attached();
        PreviewSectionController section = new PreviewSectionController(new Object(), view);
        // onSuccess only posts the update, so canUpdateWallpaper stays false until the main looper
        // is idled.
        new MultiTypeHolder(18, section).onSuccess();
        assertFalse(section.canUpdateWallpaper);
        idle();
        assertTrue(section.canUpdateWallpaper);
    }

    @Test
    public void type19UpdatesIconPackAndLogsErrors() {
        IconPackSectionController section = new IconPackSectionController(new Object(), attached());
        MultiTypeHolder callback = new MultiTypeHolder(19, section);
        callback.onSuccess();
        idle();
        assertTrue(section.canUpdateWallpaper);
        IOException failure = new IOException("offline");
        // Only the type 19 callback logs under IconPackSectionCtrl, so one entry is expected
        // although two errors are reported.
        callback.onError(failure);
        new MultiTypeHolder(18, section).onError(failure);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IconPackSectionCtrl");
        assertEquals(1, logs.size());
        assertEquals("Error loading options", logs.get(0).msg);
    }

    @Test
    public void flipDragSwapsAndSaves() {
        ViewGroup list = flipList();
        float h = list.getChildAt(0).getHeight();
        // Drags the third row (12) onto the header at index 3; the saved order stays 10,11,12, so
        // the header takes no part in a swap.
        touch(list, MotionEvent.ACTION_DOWN, 5, 2.5f * h);
        touch(list, MotionEvent.ACTION_MOVE, 5, 3.5f * h);
        touch(list, MotionEvent.ACTION_UP, 5, 3.5f * h);
        assertEquals("10,11,12", saved("ids_7"));
        // Dragging the first row down one row swaps it with the second, and both types and ids are
        // saved during the move, before any UP.
        touch(list, MotionEvent.ACTION_DOWN, 5, h / 2);
        touch(list, MotionEvent.ACTION_MOVE, 5, 1.5f * h);
        assertEquals("6,5,7", saved("types_7"));
        assertEquals("11,10,12", saved("ids_7"));
    }

    @Test
    public void flipSwipeRemovesRowButNotTheHeader() {
        ViewGroup list = flipList();
        float h = list.getChildAt(0).getHeight();
        // Swipes right by three quarters of the width at the header row and at row 1 (id 11); only
        // 11 goes, leaving 10,12.
        for (float y : new float[] {3.5f * h, 1.5f * h}) {
            touch(list, MotionEvent.ACTION_DOWN, 5, y);
            touch(list, MotionEvent.ACTION_UP, 5 + list.getWidth() * 0.75f, y);
        }
        assertEquals("10,12", saved("ids_7"));
    }

    @Test
    public void refreshFragmentsAllowsTransactions() {
        // saveInstanceState marks the fragment manager as saved, after which transactions are
        // refused; type 10 is expected to clear that flag.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().saveInstanceState(new Bundle()).get();
        assertTrue(activity.fragments.stateSaved);
        new MultiTypeHolder(10, activity).refreshFragments();
        assertFalse(activity.fragments.stateSaved);
    }

    @Test
    public void selectedStyleIsReturned() {
        FreeStyleSelectStyleActivity activity = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class).setup().get();
        FreeStyleItemBean bean = new FreeStyleItemBean();
        // Type 11 returns the position and item through the result intent and finishes the
        // activity.
        new MultiTypeHolder(11, activity).returnSelectedItem(3, bean);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(3, result.getIntExtra("extra_select_position", -1));
        assertSame(bean, result.getSerializableExtra("item_name"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Adds a drawer already marked open, 100 wide and full height (-1 is MATCH_PARENT), with the
     * given lock mode.
     */
    private static View drawer(DrawerLayout layout, int lockMode) {
        View drawer = new View(app());
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(100, -1);
        params.open = true;
        params.lockMode = lockMode;
        layout.addView(drawer, params);
        return drawer;
    }

    @Test
    public void dismissClosesOpenUnlockedDrawer() {
        DrawerLayout layout = new DrawerLayout(app());
        MultiTypeHolder command = new MultiTypeHolder(12, layout);
        View drawer = drawer(layout, 0);
        // Closing works once: a second perform on the closed drawer returns false, and a drawer in
        // lock mode 2, LOCK_MODE_LOCKED_OPEN, is left alone.
        assertTrue(command.perform(drawer));
        assertFalse(layout.isDrawerOpen(drawer));
        assertFalse(command.perform(drawer));
        assertFalse(command.perform(drawer(layout, 2)));
    }

    @Test
    public void feedShowsAtMostTwenty() {
        LiveWallpaperFeedView feed = new LiveWallpaperFeedView(app());
        ArrayList<WallpaperItem> items = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            items.add(new WallpaperItem());
        }
        // 35 items go in but 20 distinct ones are shown, and the loading view is hidden once items
        // arrive.
        new MultiTypeHolder(13, feed).setWallpaperItems(items, new ArrayList());
        assertEquals(20, new HashSet<>(feed.getWallpaperItems()).size());
        assertEquals(View.GONE, feed.getBinding().loadingView.getVisibility());
    }

    @Test
    public void tabsGroupByTitle() {
        ViewPager2 pager = new ViewPager2(app());
        pager.setCurrentItem(2, false);
        TabsPanel panel = new TabsPanel(new Rows(), new SeparatedTabLayout(app()), pager);
        panel.activeState = "B";
        TabItem s1 = new SubTabItem("s1", "-");
        TabItem a = new TabItem("A", "X");
        TabItem b = new TabItem("B", "Y");
        TabItem c = new TabItem("C", "X");
        // Titles come out in first-seen order, X then Y; under X the test expects s1, A and C but
        // not s2, and B, matching activeState, becomes active.
        new MultiTypeHolder(14, panel).updateTabs(List.of(s1, a, b, c, new SubTabItem("s2", "-")));
        assertEquals(List.of("X", "Y"), panel.tabTitles);
        assertEquals(List.of(s1, a, c), panel.itemsByTitle.get("X"));
        assertSame(b, panel.activeItem);
        assertEquals("Y", panel.tabLayout.getTabAt(1).view.getText().toString());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void lookupReadsStore() {
        KeyValueStore store = new KeyValueStore();
        store.values.put("theme", "dark");
        MultiTypeHolder lookup = new MultiTypeHolder(15, store);
        assertEquals("dark", lookup.lookupValue("theme"));
        // A missing key gives null rather than an exception.
        assertNull(lookup.lookupValue("missing"));
    }
}
