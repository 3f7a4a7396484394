/*
 * Robolectric tests for ClickHandler, which dispatches a click on an integer kind and a target
 * object. Each test builds the target for one or a few kinds, clicks it through the helpers, and
 * checks the started activity, broadcast, fragment, dialog or field the branch changed. The click
 * helper always passes a new View with no id, so kind 16 calls onClick directly to pass a specific
 * button id. The next and broadcast helpers read the shadow application's shared queues.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.*;
import android.content.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;
import com.iconlib.edit.studio.bean.*;
import com.launcher.theme.store.view.*;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.creative.launcher.folder.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static void click(int kind, Object target) {
        new ClickHandler(kind, target).onClick(new View(app()));
    }

    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Returns the most recent broadcast, not the oldest, so each test sees what its own last click
     * sent.
     */
    static Intent broadcast() {
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /**
     * Adds the fragment to a FragmentManager on a freshly started activity, so it has a host
     * before a handler opens child fragments from it.
     */
    static <F extends androidx.fragment.app.Fragment> F attach(F f) {
        new FragmentManager(start(Activity.class)).add(f, "host");
        return f;
    }

    @Test
    public void kind0AppliesClockTheme() {
        com.model.creative.widget.clock.ClockSettingActivity c = start(com.model.creative.widget.clock.ClockSettingActivity.class);
        c.isColorAdapterWallpaper = true;
        // In launch mode 101 with no widget id set, the click only finishes the activity without
        // applying a theme.
        c.launchMode = 101;
        click(0, c);
        assertTrue(c.isFinishing() && !c.themeApplied);
        // With widget id 7 and the drop flag set, the click applies the theme, broadcasts the drop
        // flag as an extra, and saves the wallpaper-adapting option in default preferences.
        c.appWidgetId = 7;
        c.isDropWidget = true;
        click(0, c);
        assertTrue(c.themeApplied && broadcast().getBooleanExtra("extra_is_drop_widget", false));
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("clock_color_adapter_wallpaper", false));
    }

    @Test
    public void kind2OpensCalendar() {
        Intent calendar = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
        // Registering a resolver for the calendar category lets the lookup succeed. The started
        // intent carries that category in its selector, not in its own categories.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(calendar, ShadowResolveInfo.newResolveInfo("o", "o"));
        click(2, new com.model.creative.launcher.widget.ComposeWidgetView(app()));
        assertTrue(next().getSelector().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    @Test
    public void kind3TogglesDropdown() {
        DropdownEndIconDelegate d = new DropdownEndIconDelegate(new com.google.android.material.textfield.TextInputLayout(app()).endLayout);
        d.setUp();
        d.setEditText(new AutoCompleteTextView(app()));
        click(3, d);
        assertTrue(d.dropdownShown);
    }

    @Test
    public void kinds4And12And19Close() {
        // Kind 12 is given an object built on the host activity, and it is the host that is
        // expected to finish.
        Activity config = start(FolderSuperConfigActivity.class);
        click(4, config);
        Activity host = start(Activity.class);
        click(12, new com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity(host));
        Activity guide = start(com.model.creative.launcher.guide.SetDefaultLauncherActivity.class);
        click(19, guide);
        assertTrue(config.isFinishing() && host.isFinishing() && guide.isFinishing());
    }

    @Test
    public void kind5ClicksInLauncher() {
        FrameLayout icon = new FrameLayout(app());
        icon.setTag(new com.model.creative.launcher.ShortcutInfo(new Intent().setClassName("com.x", "com.x.Main"), "X"));
        FolderSuperLayout folder = new FolderSuperLayout(start(com.model.creative.launcher.Launcher.class));
        // The folder sits inside a view whose tag is a ShortcutInfo, and kind 5 launches that
        // shortcut's intent.
        icon.addView(folder);
        click(5, folder);
        assertEquals("com.x.Main", next().getComponent().getClassName());
    }

    @Test
    public void kinds6And10OpenPages() {
        click(6, start(com.iconlib.edit.studio.HomeActivity.class));
        // The home page is opened with an empty "config" extra.
        assertEquals("", next().getStringExtra("config"));
        click(10, start(com.example.feedback_client.MainActivity.class));
        assertEquals(com.example.feedback_client.FeedbackFAQActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void kinds7And8ShowSheet() {
        AppCompatActivity a = start(AppCompatActivity.class);
        WallpaperPageView w = new WallpaperPageView(a);
        click(7, w);
        // A wallpaper page adds no ScrollHolder sheet. A subscribe page with data shows one whose
        // text is "Subscription", a newline, and then the selected item.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("ScrollHolder"));
        SubscribePageView s = new SubscribePageView(a);
        s.data = List.of("s1");
        s.item = "s1";
        click(8, s);
        ScrollView sheet = (ScrollView) ((ScrollHolder) a.getSupportFragmentManager().findFragmentByTag("ScrollHolder")).scrollView;
        assertEquals("Subscription\ns1", ((TextView) sheet.getChildAt(0)).getText().toString());
    }

    @Test
    public void kinds9And22And25OpenStore() {
        click(9, new LiveWallpaperFeedView(app()));
        click(22, new ThemeFeedView(app()));
        click(25, new WallpaperFeedView(app()));
        // next returns intents in click order, so kind 9 maps to tab WALLPAPER, kind 22 to THEME
        // and kind 25 to LIVE_WALLPAPER.
        for (String tab : new String[] {"WALLPAPER", "THEME", "LIVE_WALLPAPER"}) assertEquals(tab, next().getStringExtra("tab"));
    }

    @Test
    public void kinds11And17StartForResult() {
        com.videoclip.MainActivity clip = start(com.videoclip.MainActivity.class);
        click(11, clip);
        assertEquals(1002, shadowOf(clip).getNextStartedActivityForResult().requestCode);
        com.example.search.SearchActivity search = start(com.example.search.SearchActivity.class);
        search.cardList.add("weather");
        click(17, search);
        // The search page passes its card list as the "list" string-array extra.
        assertEquals(List.of("weather"), shadowOf(search).getNextStartedActivityForResult().intent.getStringArrayListExtra("list"));
    }

    @Test
    public void kinds13And14() {
        com.model.creative.launcher.OSAppLibraryLayout library = new com.model.creative.launcher.OSAppLibraryLayout(app());
        click(13, library);
        assertEquals(View.GONE, library.getVisibility());
        PlayerControlView player = new PlayerControlView(app());
        click(14, player);
        assertTrue(player.isFullscreen);
    }

    @Test
    public void kind15PlayerSettings() {
        Activity a = start(Activity.class);
        PlayerControlView player = new PlayerControlView(a);
        // The player is set as content so it is attached to a window, which the settings popup
        // needs for its anchor.
        a.setContentView(player);
        SettingsViewHolder row = new SettingsViewHolder(new TextView(a), player);
        for (int pos = 0; pos < 3; pos++) {
            new SpeedOptionsAdapter().bindViewHolder(row, pos);
            click(15, row);
            Object list = ((RecyclerView) player.settingsWindow.getContentView()).getAdapter();
            // Rows bound at position 0 show the playback-speed list, rows at position 1 show the
            // audio-track list, and rows at position 2 close the settings window.
            assertTrue(pos == 0 ? list == player.playbackSpeedAdapter : pos == 1 ? list == player.audioTrackSelectionAdapter : !player.settingsWindow.isShowing());
        }
    }

    @Test
    public void kind16Animates() {
        PanelAnimator panel = new PanelAnimator(ValueAnimator.ofFloat(0, 1), ValueAnimator.ofFloat(0, 1));
        panel.firstAnimator.start();
        View second = new View(app());
        second.setId(R.id.panel_button_2);
        // The clicked id selects the second panel: its animator starts and the first one, which
        // was running, stops.
        new ClickHandler(16, panel).onClick(second);
        assertTrue(panel.secondAnimator.isStarted() && !panel.firstAnimator.isStarted());
    }

    @Test
    public void kind18ResetsBar() {
        com.iconlib.edit.studio.views.SeekbarContainerView bar = new com.iconlib.edit.studio.views.SeekbarContainerView(app());
        bar.binding.seekBar.setMax(1000);
        bar.key = "opacity";
        click(18, bar);
        // For the "opacity" key the reset puts the bar at 255 even though its max is 1000.
        assertEquals(255, bar.binding.seekBar.getProgress());
    }

    @Test
    public void kinds20And21OpenSheet() {
        ColorPanelFragment color = attach(new ColorPanelFragment());
        FillPanelFragment fill = attach(new FillPanelFragment());
        // Both panels share a single config, whose first ColorInfo has colour 1.
        color.config = fill.config = new IconConfig("", null, null, new ColorInfo(1), new ColorInfo(2), 30, null);
        click(20, color);
        click(21, fill);
        String tag = "ColorEditBottomSheetFragment";
        assertEquals(1, ((ColorEditBottomSheetFragment) color.getChildFragmentManager().findFragmentByTag(tag)).colorInfo.color);
        ColorEditBottomSheetFragment sheet = (ColorEditBottomSheetFragment) fill.getChildFragmentManager().findFragmentByTag(tag);
        assertEquals("color_edit_bottom", sheet.getView().getTag());
        assertEquals("Colour", sheet.binding.titleView.getText().toString());
        // Tapping the first slot opens a ColorSelectFragment that holds the same ColorInfo
        // instance as the sheet, not a copy.
        sheet.getView().findViewById(R.id.color_edit_slot_1).performClick();
        assertSame(sheet.colorInfo, ((ColorSelectFragment) fill.getChildFragmentManager().findFragmentByTag("ColorSelectFragment")).colorInfo);
    }

    @Test
    public void kind23AsksCategories() {
        ThemeListAdapter adapter = new ThemeListAdapter(start(Activity.class), new ArrayList());
        // Position 0 yields a banner holder even though the theme list is empty.
        RecyclerView.ViewHolder banner = adapter.createViewHolder(new RecyclerView(app()), adapter.getItemViewType(0));
        adapter.bindViewHolder(banner, 0);
        ((ThemeViewHolder) banner).thumbnail.performClick();
        assertEquals("goto_categories_action", broadcast().getAction());
    }

    @Test
    public void kind24ClearsOrCloses() {
        com.launcher.theme.store.ThemeSearchMainActivity s = start(com.launcher.theme.store.ThemeSearchMainActivity.class);
        s.getBinding().searchInput.setText("dark");
        // The first click only clears non-empty search text. The second click, with the text
        // already empty, closes the page.
        click(24, s);
        assertEquals("", s.getBinding().searchInput.getText().toString());
        assertFalse(s.isFinishing());
        click(24, s);
        assertTrue(s.isFinishing());
    }

    @Test
    public void kind26SetsWallpaper() {
        WallpaperWallGuideActivity g = start(WallpaperWallGuideActivity.class);
        click(26, g);
        // Without wallpaper data the click shows a toast. With at least one entry it opens the
        // live-wallpaper chooser.
        assertEquals("No wallpaper found", ShadowToast.getTextOfLatestToast());
        g.wallpaperData.add("a.jpg");
        click(26, g);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", next().getAction());
    }

    @Test
    public void kind27AndDefault() {
        // An unknown kind such as 99 starts nothing.
        click(99, new dramerex.AdClickTarget());
        assertNull(next());
        WallpaperWallGuideActivity g = start(WallpaperWallGuideActivity.class);
        click(27, new ActivityHolder(g));
        assertEquals("image/*", next().getType());
    }
}
