/*
 * Exercises TypedWrapper, a single class whose constructor kind number chooses both the payload it
 * builds and the behaviour its callback methods run, together with the ActionTask kinds it shares
 * holders with. Each test builds the wrapper for one kind, often around a holder object from the
 * app, then calls one callback and checks what it changed on that holder, a view, preferences,
 * broadcasts or the log. The static shared instance in contextInstance persists between tests, so
 * the test that relies on it resets it first. Every test uses Robolectric so that real framework
 * views, resolvers and wallpaper shadows are available.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.*;

import androidx.fragment.app.FragmentManager;
import androidx.media.AudioAttributesImplApi21;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.SkuDetails;
import com.android.customization.model.color.*;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.iconlib.edit.studio.bean.Background;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowResolveInfo;

import settings.ControlCenterControlsSetting;

@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {
    /**
     * The Robolectric application context, shared by all tests in a run.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh activity driven through create, start and resume, for code that needs a real
     * Activity.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Encodes a 4×4 bitmap as PNG so the wallpaper code receives a stream that decodes.
     */
    private static ByteArrayInputStream png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Builds insets with only left, right and bottom system-window values set and top fixed at 0,
     * so the tests can tell the three sides apart by value.
     */
    private static InsetsCompat insets(int left, int right, int bottom) {
        return new InsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(left, 0, right, bottom)).build());
    }

    /**
     * Content provider registered under the media authority; it records the selection and
     * arguments it receives and returns one row, so a test can check the query that was built.
     */
    public static final class Thumbnails extends ContentProvider {
        String selection;
        String[] args;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            selection = s;
            args = a;
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"/42.jpg"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A colour model set to a single page, with an empty section adapter and a real ViewPager2,
     * which is what the colour-update path reads.
     */
    private static ColorOptionsModel colorModel() {
        ColorOptionsModel model = new ColorOptionsModel(app(), new ColorConfigRepository(app(), false));
        model.singlePage = true;
        model.sectionAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() { return 0; }
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup g, int t) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
        };
        model.pager = new ViewPager2(app());
        return model;
    }

    /**
     * The index is both the option's name suffix and the colour index it reports, so the option
     * from simple(2) is the one matched by a config entry whose colour index is "2".
     */
    private static SimpleColorOption simple(int index) {
        return new SimpleColorOption("s" + index, Collections.emptyMap(), index, "TONAL_SPOT");
    }

    /**
     * The activity may be null for tests that only look at cached billing lists.
     */
    private static BillingHolder billing(Activity activity) {
        return new BillingHolder(activity, new BillingConnection());
    }

    @Test
    public void kind2ChainsFactories() {
        // Kind 2 composes the generated factory with the empty-request helper, and the order of
        // the two is checked as well as their presence.
        CompositeInfoFactory factory = (CompositeInfoFactory) new TypedWrapper(2).payload;
        assertArrayEquals(new ProtoInfoFactory[]{StaticInfoFactory.generatedFactory, TypedWrapper.emptyRequestHelper},
                factory.factories);
    }

    @Test
    public void kind6ProvidesNoNodes() {
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new TypedWrapper(6).payload;
        // Action 16 is the framework's click action; the provider exposes no node and refuses it.
        assertNull(provider.createAccessibilityNodeInfo(0));
        assertFalse(provider.performAction(0, 16, null));
    }

    @Test
    public void kind10BuildsFreshAttributes() {
        TypedWrapper audio = new TypedWrapper(10);
        ((AudioAttributes.Builder) audio.payload).setUsage(AudioAttributes.USAGE_ALARM);
        // Kind 10 holds an AudioAttributes.Builder, so the usage set on the payload must show up
        // in what is built.
        AudioAttributesImplApi21 first = (AudioAttributesImplApi21) audio.buildAudioAttributes();
        assertEquals(AudioAttributes.USAGE_ALARM, first.mAudioAttributes.getUsage());
        // A second build returns a new object rather than a cached one.
        assertNotSame(first, audio.buildAudioAttributes());
    }

    @Test
    public void otherKindsGetMapSharedOnesNone() {
        // An unrecognised kind such as 99 falls back to an empty HashMap payload.
        assertEquals(new HashMap(), new TypedWrapper(99).payload);
        assertNull(TypedWrapper.getDefault().payload);
    }

    @Test
    public void kind5SetsWallpaperIgnoringFlags() throws IOException {
        // contextInstance is a static cache, so it is cleared to keep earlier tests from deciding
        // which instance is returned.
        TypedWrapper.contextInstance = null;
        // Asking from an activity and then from the application yields the same cached object.
        assertSame(TypedWrapper.getSharedInstance(activity()), TypedWrapper.getSharedInstance(app()));
        TypedWrapper.contextInstance = null;
        // A lock-screen flag is passed, yet the system wallpaper receives the bitmap.
        new TypedWrapper(app()).setWallpaperStream(png(), WallpaperManager.FLAG_LOCK);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void kind12SuccessRequestsService() {
        Set scopes = new HashSet(List.of("profile"));
        RemoteServiceClient client = new RemoteServiceClient(scopes, null);
        // Result code 0 is success, and on success the client is asked for service with the exact
        // set it was created with.
        new TypedWrapper(client).onConnectFailed(new ConnectionResult(0));
        assertSame(scopes, client.requestedScopes);
    }

    @Test
    public void kind22WritesGroupAndLengthDelimited() {
        ProtoOutput out = new ProtoOutput();
        TypedWrapper writer = new TypedWrapper(out);
        ProtoSchema schema = new ProtoSchema() {
            public void writeTo(Object m, Object w) { ((ProtoOutput) ((TypedWrapper) w).payload).writeVarint32(150); }
            public int getSerializedSize(Object m) { return 2; }
        };
        // The schema writes the varint 150 (bytes 0x96 0x01) and reports a size of 2. Field 1 is
        // framed as a group: start tag 0x0B, body, end tag 0x0C. Field 2 is framed as
        // length-delimited: tag 0x12, length 2, body.
        writer.writeMessage(1, new BaseProtoMessage(), schema);
        writer.writeGroupTo(2, new BaseProtoMessage(), schema);
        assertArrayEquals(new byte[]{0x0B, (byte) 0x96, 1, 0x0C, 0x12, 2, (byte) 0x96, 1}, out.bytes.toByteArray());
    }

    @Test
    public void breathColourGoesToPreviewSlotAndLight() {
        BreathLightSettingActivity activity = Robolectric.buildActivity(BreathLightSettingActivity.class).setup().get();
        ImageView preview = new ImageView(activity);
        int[] colors = {Color.RED, Color.GREEN};
        // Kind 4 gets the holder for slot 1 of the colour array.
        new TypedWrapper(4, new ColorSlotHolder(preview, colors, 1, activity)).applyColor(Color.BLUE);
        assertEquals(Color.BLUE, ((ColorDrawable) preview.getDrawable()).getColor());
        // The array is updated in place, so slot 1 changes from green to blue while slot 0 stays
        // red.
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, colors);
        // The light preview holds the same array, so it sees the new colour without being handed a
        // copy.
        assertSame(colors, activity.lightPreview.getBreathLight().colors);
    }

    @Test
    public void purchasesThroughStandInAreNone() {
        BillingHolder holder = billing(activity());
        // -1 is set beforehand so the check below proves the task wrote 0 itself.
        holder.lastResponseCode = -1;
        new ActionTask(5, holder).run();
        assertEquals(0, holder.lastResponseCode);
        assertTrue(holder.purchases.isEmpty());
    }

    @Test
    public void bottomBarKeepsInsetsAndRelaysOut() {
        BottomAppBar bar = new BottomAppBar(app());
        // A running mode animator is set up so the test can check that applying insets stops it.
        bar.modeAnimator = ValueAnimator.ofFloat(0, 1);
        bar.modeAnimator.start();
        InsetsCompat insets = insets(10, 20, 30);
        // The same insets object is returned unchanged, while bottom, left and right are copied
        // onto the bar.
        assertSame(insets, new TypedWrapper(8, bar).applyBottomInsets(bar, insets, null));
        assertEquals(30, bar.bottomInset);
        assertEquals(10, bar.leftInset);
        assertEquals(20, bar.rightInset);
        assertFalse(bar.modeAnimator.isStarted());
    }

    @Test
    public void firstColorLoadSeedsAndNotifies() {
        ColorOptionsModel model = colorModel();
        WallpaperColorOption w1 = new WallpaperColorOption("w1", Collections.emptyMap(), "home_wallpaper", 0, "TONAL_SPOT");
        // One wallpaper option and two preset options, loaded while the first-load preference is
        // still unset.
        List options = List.of(w1, simple(1), simple(2));
        new TypedWrapper(24, model).updateColorOptions(options);
        // The wallpaper list becomes the model's placeholder followed by the wallpaper option.
        assertEquals(List.of(model.placeholderOption, w1), model.wallpaperOptions);
        assertEquals(options, model.activeOptions);
        // User input on the pager is disabled only in work posted to the main looper, so the
        // looper is idled before that is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(model.pager.isUserInputEnabled());
    }

    @Test
    public void laterColorLoadsKeepActiveOrPlaceholder() {
        // Marks the first load as done, so the saved config chooses the active options instead of
        // seeding them.
        app().getSharedPreferences("wallpaper", 0).edit().putBoolean("first_set_color_section", false).commit();
        ColorOptionsModel model = colorModel();
        List options = List.of(simple(1), simple(2));
        // A preset entry with colour index "2" selects simple(2), which is the second element of
        // the list.
        model.colorRepository.cache.put("color_cfg",
                "[{\"android.theme.customization.color_source\":\"preset\",\"android.theme.customization.color_index\":\"2\"}]");
        new TypedWrapper(24, model).updateColorOptions(options);
        assertEquals(options.subList(1, 2), model.activeOptions);
        // An empty config matches nothing, which leaves only the placeholder active.
        model.colorRepository.cache.put("color_cfg", "[]");
        new TypedWrapper(24, model).updateColorOptions(options);
        assertEquals(List.of(model.placeholderOption), model.activeOptions);
    }

    @Test
    public void typefaceShownOnlyWhenChanged() {
        TextView text = new TextView(app());
        TypedWrapper callback = new TypedWrapper(11, new FontController(text));
        callback.applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, text.getTypeface());
        // The text's typeface is changed behind the callback's back.
        text.setTypeface(Typeface.SERIF);
        // Passing the same typeface again changes nothing, so serif stays: the callback compares
        // with what it applied last, not with what the text view currently shows.
        callback.applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.SERIF, text.getTypeface());
    }

    @Test
    public void videoThumbnailQuery() {
        Thumbnails provider = Robolectric.setupContentProvider(Thumbnails.class, MediaStore.AUTHORITY);
        // Kind 13 queries thumbnails for the video whose id is the last path segment, 42.
        Cursor cursor = new TypedWrapper(13, app().getContentResolver())
                .queryVideoThumbnail(Uri.parse("content://media/external/video/media/42"));
        assertTrue(cursor.moveToFirst());
        assertEquals("kind = 1 AND video_id = ?", provider.selection);
        assertArrayEquals(new String[]{"42"}, provider.args);
    }

    @Test
    public void bitmapTransitionCrossFades() {
        ImageView image = new ImageView(app());
        // The holder's kind is 3, and the wrapped handler is made with flag 1 and false.
        TransitionHandler fade = new TypedWrapper(16, new MultiTypeHolder(3, false)).wrapWithFlags(1, false);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertTrue(fade.setBitmapDrawable(bitmap, new TransitionTarget(image)));
        // Layer 1 of the resulting TransitionDrawable holds the new bitmap, so the image fades
        // into it.
        assertSame(bitmap, ((BitmapDrawable) ((TransitionDrawable) image.getDrawable()).getDrawable(1)).getBitmap());
    }

    @Test
    public void collapsingToolbarKeepsInsetsWhenFitting() {
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(app());
        TypedWrapper listener = new TypedWrapper(9, layout);
        InsetsCompat insets = insets(10, 20, 30);
        // While the layout does not fit system windows, the insets are not stored.
        listener.onApplyWindowInsets(layout, insets);
        assertNull(layout.lastInsets);
        layout.setFitsSystemWindows(true);
        // Measure and layout run first so any pending layout is cleared and the next check sees
        // only the request caused by the new insets.
        layout.measure(0, 0);
        layout.layout(0, 0, 10, 10);
        // Once the layout fits system windows, the returned insets report 0 at the bottom, the
        // original insets are kept, and a new layout is requested.
        assertEquals(0, listener.onApplyWindowInsets(layout, insets).getBottomInset());
        assertSame(insets, layout.lastInsets);
        assertTrue(layout.isLayoutRequested());
    }

    @Test
    public void pickedColourUpdatesStrips() {
        List<Integer> told = new ArrayList<>();
        ColorPickerController picker = new ColorPickerController();
        picker.hueView = new ColorPickHueView(app());
        picker.satView = new ColorPickSatView(app());
        picker.listener = told::add;
        int color = Color.rgb(255, 128, 128);
        // For rgb(255,128,128), the hue strip gets the saturation and the saturation strip gets
        // the full hue, saturation and value triple.
        new TypedWrapper(18, picker).onColorSelected(color);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        assertEquals(hsv[1], picker.hueView.sat, 1e-6f);
        assertArrayEquals(hsv, picker.satView.hsv, 1e-6f);
        // The listener is told exactly once, with the colour as given.
        assertEquals(List.of(color), told);
    }

    @Test
    public void kind26LogsThemeBundleErrors() {
        IOException failure = new IOException("offline");
        new TypedWrapper(26, (Object) null).onError(failure);
        // A null error is not logged.
        new TypedWrapper(26, (Object) null).onError(null);
        // Kind 27 does not log under this tag, so only the first call is counted.
        new TypedWrapper(27, (Object) null).onError(failure);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ColorSectionController");
        assertEquals(1, logs.size());
        assertEquals("Error loading theme bundles", logs.get(0).msg);
    }

    @Test
    public void controlDragSwapsAndSaves() {
        // Adds one more launcher activity so the list has two rows to swap.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ShadowResolveInfo.newResolveInfo("o", "o"));
        ControlCenterControlsSetting setting = Robolectric.buildActivity(ControlCenterControlsSetting.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Moving by exactly one row height drags the first row onto the second.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5 + list.getChildAt(0).getHeight(), 0));
        // The saved order lists each component followed by ";", in the order it has after the
        // drag.
        assertEquals("ComponentInfo{com.model.creative.launcher/com.model.creative.launcher.Launcher};ComponentInfo{o/o.TestActivity};", SettingsStore.loadControlOrder(app()));
    }

    @Test
    public void productDetailsCachedThenForwarded() {
        BillingHolder holder = billing(null);
        List<Object> told = new ArrayList<>();
        ArrayList details = new ArrayList(List.of("theme_pack"));
        // The listener copies productDetails at the moment it is called, so the check shows the
        // cache was filled before forwarding.
        new TypedWrapper(20, new ProductQuery(holder, (result, list) -> told.add(new ArrayList(holder.productDetails))))
                .onProductDetailsResponse(new BillingOutcome(0), details);
        assertEquals(List.of(details), told);
    }

    @Test
    public void kind14TellsCallerThenCaches() {
        BillingHolder holder = billing(null);
        List<Integer> cachedWhenTold = new ArrayList<>();
        // Records how large the cache is when the caller hears back.
        SkuResultListener caller = (result, list) -> cachedWhenTold.add(holder.inAppSkuDetails.size());
        List<SkuDetails> skus = List.of(new SkuDetails("theme_pack"));
        new TypedWrapper(14, new CallbackTask(holder, caller, null, 0)).onSkuDetailsResponse(new BillingOutcome(0), skus);
        // A size of 0 shows the caller is told first and the details are cached afterwards.
        assertEquals(List.of(0), cachedWhenTold);
        assertEquals(skus, holder.inAppSkuDetails);
    }

    @Test
    public void purchaseViaStandInBroadcastsFailure() {
        BillingHolder holder = billing(activity());
        new TypedWrapper(21, new PurchaseRequest(holder, "theme_pack"))
                .onSkuDetailsResponse(new BillingOutcome(0), List.of(new SkuDetails("theme_pack")));
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        // Only the latest broadcast is checked, since earlier ones may come from activity setup.
        Intent failure = sent.get(sent.size() - 1);
        // The action is the activity's class name joined directly to the failure suffix.
        assertEquals("android.app.Activitycom.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT", failure.getAction());
        assertEquals("com.model.creative.launcher", failure.getPackage());
        assertEquals("theme_pack", failure.getStringExtra("key"));
    }

    @Test
    public void successFinishesPageOrShowsWaitingPage() {
        Activity activity = activity();
        ScrollHolder page = new ScrollHolder();
        new FragmentManager(activity).add(page, "page");
        // Kind 28 finishes the activity that hosts the page.
        new TypedWrapper(28, page).onSuccess();
        assertTrue(activity.isFinishing());
        page.scrollView = new View(app());
        page.scrollView.setVisibility(View.GONE);
        ResultHolder result = new ResultHolder();
        result.target = page;
        // Kind 29 reaches the page through the result holder's target and shows its hidden scroll
        // view.
        new TypedWrapper(29, result).onSuccess();
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());
    }

    @Test
    public void earnedRewardReachesRewardListener() {
        List<String> events = new ArrayList<>();
        new TypedWrapper(30, new WeatherParser() {
            public void onAdClosed() { events.add("closed"); }
            public void onAdReward() { events.add("reward"); }
        }).onUserEarnedReward();
        // Only the reward hook runs; the close hook is not called.
        assertEquals(List.of("reward"), events);
    }

    @Test
    public void backgroundSliders() {
        BackgroundSettingsPanel panel = new BackgroundSettingsPanel();
        TypedWrapper sliders = new TypedWrapper(23, panel);
        // Given these slider values, angle 90 gives rotation -90, horizon distance 75 gives dx
        // 0.25, and scale 5 gives size 0.1.
        sliders.onSliderChanged("angle", 90);
        sliders.onSliderChanged("horizon_dist", 75);
        sliders.onSliderChanged("scale", 5);
        Background background = panel.getEditedBackground();
        assertEquals(0.1f, background.size, 1e-6f);
        assertEquals(-90f, background.rotation, 0f);
        assertEquals(0.25f, background.offset.dx, 1e-6f);
    }
}
