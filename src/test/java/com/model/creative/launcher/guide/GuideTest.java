/*
 * Exercises the theme guide: ThemeSelectFragment hosted in QuickSettingActivity, its RecyclerView
 * of theme cards and their item decoration, and three runnables that apply a wallpaper or a theme.
 * Effects are observed through the shadow WallpaperManager, ShadowProcess's kill record, the
 * activity's finishing state, the "widget_config" preferences and the favorites content provider.
 * JUnit creates a fresh instance per test, so each test gets its own resumed activity. The main
 * looper is drained before each test, and LauncherProvider's static widget ids are put back to 0
 * afterwards because apply() sets them.
 */
package com.model.creative.launcher.guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.*;
import android.os.Process;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.*;
import com.model.creative.launcher.R;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowProcess;

/** The guide screens, hosted by QuickSettingActivity (default flavour, 320x470 mdpi). */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Runs once per test method, because JUnit builds a new instance of the class for each one.
     */
    private final QuickSettingActivity activity = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
    private final ThemeSelectFragment fragment = activity.fragment;

    @Before
    public void idle() {
        // Drains work the fragment posted during setup, such as the first RecyclerView layout,
        // before any card is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noWidgets() {
        // These ids are static, so a value left by one test would otherwise reach the runnables of
        // the next.
        LauncherProvider.COMPOSE_WIDGET_ID = 0;
        LauncherProvider.OS_WEATHER_WIDGET_ID = 0;
    }

    private RecyclerView cards() {
        return fragment.binding.selectRv;
    }

    /**
     * Looks a card up by child index, which matches its list position only while every card is
     * laid out and nothing is scrolled.
     */
    private boolean checked(int i) {
        return ((CompoundButton) cards().getChildAt(i).findViewById(R.id.theme_check_iv)).isChecked();
    }

    /**
     * Re-measures and lays out the list at its current size and bounds, so a pending change
     * appears in its children without waiting for a frame.
     */
    private void relayout() {
        RecyclerView rv = cards();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    }

    private static boolean killed() {
        // ShadowProcess records the kill instead of ending the test JVM, so the kill can be
        // asserted afterwards.
        return ShadowProcess.wasKilled(Process.myPid());
    }

    private boolean wallpaper(int res) {
        return WallpaperManager.getInstance(activity).hasResourceWallpaper(res);
    }

    /**
     * Every theme built here carries wallpaper_cherry, which is why the wallpaper checks look for
     * that resource whatever the package.
     */
    private static ThemeSelectFragment$ThemeInfo theme(String pkg) {
        return new ThemeSelectFragment$ThemeInfo(pkg, "t", "x", R.drawable.wallpaper_cherry);
    }

    @Test
    public void tsfViewListsTheFourDefaultThemesWithTheFirstChecked() {
        List<String> titles = new ArrayList<>();
        for (Object info : ThemeSelectFragment.getThemeInfoList(fragment)) {
            titles.add(((ThemeSelectFragment$ThemeInfo) info).title);
        }
        // The order of this list is also the index order used by setSelected and by the cards.
        assertEquals(List.of("Cherry", "Forest Green", "Royal Blue", "Violet"), titles);
        assertEquals(4, cards().getChildCount());
        assertTrue(checked(0));
        assertFalse(checked(1));
    }

    /**
     * Passes only if onCreateView throws ClassCastException when the fragment's host is a plain
     * Activity.
     */
    @Test(expected = ClassCastException.class)
    public void tsfViewNeedsAHostThatListensForClicks() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeSelectFragment f = new ThemeSelectFragment();
        // Attaches the fragment to the bare host directly, with no transaction and no
        // QuickSettingActivity involved.
        new FragmentManager(host).add(f, "theme");
        f.onCreateView(host.getLayoutInflater(), null, null);
    }

    @Test
    public void tsfLoadThemeFilesMarksTheDefaultFlavourLoaded() {
        ThemeSelectFragment f = new ThemeSelectFragment();
        ThemeSelectFragment.loadThemeFiles(f, activity);
        assertTrue(ThemeSelectFragment.isLoaded(f));
    }

    @Test
    public void tsfSelectionFollowsTheIndexAndIsNullPastTheEnd() {
        assertEquals("Cherry", fragment.getThemeSelected().title);
        // Index 2 is the third default theme, "Royal Blue".
        ThemeSelectFragment.setSelected(fragment, 2);
        assertEquals("Royal Blue", fragment.getThemeSelected().title);
        // Index 10 lies beyond the four themes, so the selection reads as null rather than
        // throwing.
        ThemeSelectFragment.setSelected(fragment, 10);
        assertNull(fragment.getThemeSelected());
    }

    @Test
    public void adapterBindsCardsSizedByTheScreenWithTitleAndPreviewByName() {
        // Adds a fifth theme whose preview name matches no drawable and whose wallpaper resource
        // is 0.
        ThemeSelectFragment.getThemeInfoList(fragment).add(new ThemeSelectFragment$ThemeInfo("p", "U", "no_such_preview", 0));
        cards().requestLayout();
        relayout();
        View card = cards().getChildAt(1);
        // On the 320x470 mdpi screen each card comes out 133 wide and 352 tall; these numbers
        // change with the screen qualifiers.
        assertEquals(133, card.getLayoutParams().width);
        assertEquals(352, card.getLayoutParams().height);
        assertEquals("Forest Green", ((TextView) card.findViewById(R.id.theme_check_tv)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.theme_iv)).getDrawable());
        // Child 4 is the added theme; because its preview name resolves to nothing, its image view
        // has no drawable.
        assertNull(((ImageView) cards().getChildAt(4).findViewById(R.id.theme_iv)).getDrawable());
    }

    @Test
    public void adapterTapSelectsTheCardAndRedraws() {
        // The click updates the selected index at once, but the check marks change only after the
        // following relayout.
        cards().getChildAt(2).performClick();
        assertEquals(2, ThemeSelectFragment.getSelectedIndex(fragment));
        relayout();
        assertTrue(checked(2));
        assertFalse(checked(0));
    }

    @Test
    public void adapter1OuterCardsGetAFullGapOutsideAndHalfGapsInside() {
        RecyclerView rv = cards();
        Rect rect = new Rect();
        // Each row holds {child index, left, right}: the first card gets 74 on its left and 37 on
        // its right, the last card (3) the mirror image, and a middle card 37 on both sides, since
        // 74 is twice 37.
        int[][] expected = {{0, 74, 37}, {3, 37, 74}, {1, 37, 37}};
        for (int[] e : expected) {
            // getItemOffsets writes the offsets into rect, so the same Rect is reused for each
            // row.
            rv.getItemDecorationAt(0).getItemOffsets(rect, rv.getChildAt(e[0]), rv, new RecyclerView.State());
            assertEquals(new Rect(e[1], 0, e[2], 0), rect);
        }
    }

    @Test
    public void twrSetsTheWallpaperAndEndsTheProcess() {
        // An ordinary package name: the wallpaper is set and the process is killed.
        new ThemeWallpaperRunnable(activity, theme("Nature love"), 0).run();
        assertTrue(wallpaper(R.drawable.wallpaper_cherry));
        assertTrue(killed());
    }

    @Test
    public void twrTheAndroidLPackageOnlyFinishes() {
        // The androidL package still gets the wallpaper, but only finishes the activity instead of
        // killing the process.
        new ThemeWallpaperRunnable(activity, theme("com.model.creative.launcher.androidL"), 3).run();
        assertTrue(wallpaper(R.drawable.wallpaper_cherry));
        assertTrue(activity.isFinishing());
        assertFalse(killed());
    }

    @Test
    public void warGoSetsTheWallpaperAndEndsTheProcess() {
        // The go button applies the selected theme, Cherry, with the same outcome as running the
        // wallpaper runnable directly.
        fragment.binding.themeSelectGoto.performClick();
        assertTrue(wallpaper(R.drawable.wallpaper_cherry));
        assertTrue(killed());
    }

    @Test
    public void warTheAndroidLPackageOnlyFinishes() {
        new WallpaperApplyRunnable(activity, theme("com.model.creative.launcher.androidL")).run();
        assertTrue(activity.isFinishing());
        assertFalse(killed());
    }

    private SharedPreferences widgets() {
        // Mode 0 is MODE_PRIVATE.
        return activity.getSharedPreferences("widget_config", 0);
    }

    /** Sets the widget ids, places their favorites rows and applies the theme. */
    private void apply(String pkg, int compose, int weather) {
        LauncherProvider.COMPOSE_WIDGET_ID = compose;
        LauncherProvider.OS_WEATHER_WIDGET_ID = weather;
        for (int id : new int[]{compose, weather}) {
            if (id == 0) continue;
            ContentValues values = new ContentValues();
            values.put("_id", id);
            activity.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
        }
        new ThemeApplyRunnable(activity, theme(pkg), "label").run();
    }

    private int appWidgetId(int id) {
        // Selects by _id and reads the first row's appWidgetId column.
        try (Cursor c = activity.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI,
                new String[]{"appWidgetId"}, "_id = " + id, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void tarWithoutWidgetsOnlySetsTheWallpaperAndEndsTheProcess() {
        // With both ids at 0, the runnable only sets the wallpaper and kills the process; no
        // widget preferences are written.
        apply("Neon", 0, 0);
        assertTrue(wallpaper(R.drawable.wallpaper_cherry));
        assertTrue(killed());
        assertTrue(widgets().getAll().isEmpty());
    }

    @Test
    public void tarTulipSetsTheColourTypesOfBothWidgets() {
        // For Tulip, id 5 gets type "internal_color_widget_1_1" and no category, id 6 gets
        // "internal_color_widget_1_2" with category "OTHER", and both rows get appWidgetId 8033.
        apply("Tulip", 5, 6);
        assertEquals("internal_color_widget_1_1", widgets().getString("widget_type_5", null));
        assertNull(widgets().getString("widget_category_5", null));
        assertEquals("internal_color_widget_1_2", widgets().getString("widget_type_6", null));
        assertEquals("OTHER", widgets().getString("widget_category_6", null));
        assertEquals(8033, appWidgetId(5));
        assertEquals(8033, appWidgetId(6));
    }

    @Test
    public void tarOtherThemesFallBackToTheLabelledComposeWidget() {
        // For any other theme, the compose widget's type is the label passed to the runnable, and
        // its row's appWidgetId becomes -1.
        apply("Cherry", 5, 0);
        assertEquals("label", widgets().getString("widget_type_5", null));
        assertEquals(-1, appWidgetId(5));
    }

    @Test
    public void tarTheIosPackageOnlyFinishes() {
        // The ios package only finishes the activity and leaves the process alive.
        apply("com.model.creative.launcher.ios", 0, 0);
        assertTrue(activity.isFinishing());
        assertFalse(killed());
    }

    @Test(expected = NullPointerException.class)
    public void tarANullPackageThrowsWhenAWidgetExists() {
        // The runnable throws NullPointerException when the package is null and a compose widget
        // id is set.
        LauncherProvider.COMPOSE_WIDGET_ID = 5;
        new ThemeApplyRunnable(activity, theme(null), "").run();
    }
}
