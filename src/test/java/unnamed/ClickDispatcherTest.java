/*
 * Tests ClickDispatcher, a click listener whose type number selects the action taken on its
 * target. Actions include opening screens, finishing activities, clearing fields, saving settings
 * and toggling state. Targets are activities started through Robolectric, or fragments attached to
 * a host activity. Results are read from Robolectric shadows: the next started intent, broadcasts,
 * result codes and the latest alert dialog. Some tests instead click a view built by the app's own
 * classes and check the same kind of effect.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.FragmentManager;
import com.launcher.theme.store.*;
import com.model.creative.launcher.*;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs the activity through create, start and resume, so views and bindings exist.
     */
    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static void click(int type, Object target) {
        // The clicked View is a throwaway; the dispatcher acts on its target.
        new ClickDispatcher(type, target).onClick(new View(app()));
    }

    static Intent next() {
        // Each call removes the returned intent, so successive calls yield later starts in order.
        return shadowOf(app()).getNextStartedActivity();
    }

    static <F extends androidx.fragment.app.Fragment> F attach(F f) {
        // Each attached fragment gets its own freshly started host activity, under the tag "host".
        new FragmentManager(start(Activity.class)).add(f, "host");
        return f;
    }

    @Test
    public void type0PrimePage() {
        click(0, start(ABCPrimeFeaturesPrefActivity.class));
        assertEquals(PrimeSubsectionActivity.class.getName(), next().getComponent().getClassName());
        // Opening the prime page does not mark the user as prime.
        assertFalse(KKStoreTabHostActivity.isPrimeUser(app()));
    }

    @Test
    public void closingTypes() {
        DetailFragment detail = attach(new DetailFragment());
        Activity[] a = {start(com.model.creative.launcher.setting.pref.AppCompatPreferenceActivity.class), start(Activity.class),
                start(com.model.creative.widget.clock.ClockSettingActivity.class), start(PrimeSubsectionActivity.class),
                start(com.model.creative.launcher.guide.SetDefaultLauncherActivity.class), detail.requireActivity(),
                start(com.liblauncher.ToolbarActivity.class), start(com.model.creative.launcher.folder.FolderSuperConfigActivity.class),
                start(com.model.creative.launcher.hide.HideAppsShowActivity.class)};
        int[] types = {1, 2, 4, 21, 23, 26, 28, 8, 10};
        for (int i = 0; i < 9; i++) {
            // Types pair with activities by index. Index 5 clicks the DetailFragment, whose
            // activity is a[5], and each target must end up finishing.
            click(types[i], i == 5 ? detail : a[i]);
            assertTrue(a[i].isFinishing());
        }
        // Type 10 also sets RESULT_OK on the hide-apps screen before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(a[8]).getResultCode());
    }

    @Test
    public void type3ClearsText() {
        EditText field = new EditText(app());
        field.setText("abc");
        click(3, new ToggleHost(field, new View(app())));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void type5SelectsColour() {
        ColorPickerHostFragment host = attach(new ColorPickerHostFragment());
        click(5, host);
        // Type 5 shows a ColorSelectFragment in mode 1. Picking list item 2 in the resulting
        // dialog stores that colour on the host.
        assertEquals(1, ((ColorSelectFragment) host.getParentFragmentManager().findFragmentByTag("ColorSelectFragment")).mode);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(0xfff44336, host.getColorInfo().color);
    }

    @Test
    public void types6And12Alarms() {
        // Registering a handler for ACTION_SHOW_ALARMS lets the intent resolve. Each widget click
        // then starts one, read back in click order.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SHOW_ALARMS), ShadowResolveInfo.newResolveInfo("o", "o"));
        new com.model.creative.launcher.widget.ComposeWidgetView(app()).performClick();
        new com.weather.widget.LiuDigtalClock(app()).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, next().getAction());
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, next().getAction());
    }

    @Test
    public void type7SavesSheet() {
        com.model.creative.widget.flip.FlipWidgetConfigBottomSheet sheet = new com.model.creative.widget.flip.FlipWidgetConfigBottomSheet();
        sheet.widgetId = 3;
        sheet.itemTypes.add(1);
        sheet.show(new FragmentManager(start(Activity.class)), "flip");
        click(7, new FlipWidgetConfigHolder(sheet));
        // Widget id 3 with item type 1 is saved as "1" under key types_3, and the sheet's dialog
        // is dismissed.
        assertEquals("1", app().getSharedPreferences("flip_widget", 0).getString("types_3", null));
        assertFalse(sheet.getDialog().isShowing());
    }

    @Test
    public void types11And15() {
        click(11, start(com.iconlib.edit.studio.HomeActivity.class));
        assertEquals("apply_icon_pack", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        com.videoclip.MainActivity clip = start(com.videoclip.MainActivity.class);
        click(15, clip);
        // Type 11 sends the apply_icon_pack broadcast, and type 15 starts an activity for result
        // with request code 1001.
        assertEquals(1001, shadowOf(clip).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void type13ChoosesFilter() {
        click(13, attach(new FilterSettingFragment()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Choosing item 2 in the filter dialog stores filter index 2.
        assertEquals(2, LiveWallpaperActivity.getFilterIndex(app()));
    }

    @Test
    public void type14IconPacks() {
        IconPackSettingFragment settings = attach(new IconPackSettingFragment());
        click(14, settings);
        ((IconPackSelectFragment) settings.getParentFragmentManager().findFragmentByTag("IconPackSelectFragment")).callback.onSelected("p");
        // The selection is simulated through the callback of the shown IconPackSelectFragment, and
        // the chosen pack is saved to preferences.
        assertEquals("p", app().getSharedPreferences("icon_pack_pref", 0).getString("pref_icon_pack", null));
    }

    @Test
    public void type16SwitchesMode() {
        com.google.android.material.datepicker.MaterialDatePicker picker = new com.google.android.material.datepicker.MaterialDatePicker(() -> true);
        picker.confirmButton = new Button(app());
        picker.confirmButton.setEnabled(false);
        picker.headerToggleButton = new com.google.android.material.internal.CheckableImageButton(app());
        click(16, picker);
        assertTrue(picker.confirmButton.isEnabled() && picker.headerToggleButton.isChecked());
        // Type 16 enables confirm, checks the header toggle and switches inputMode to 1.
        assertEquals(1, picker.inputMode);
    }

    @Test
    public void type17SavesTabs() {
        Activity host = start(Activity.class);
        NotificationToolbarMoreActivity more = new NotificationToolbarMoreActivity(host);
        for (String t : new String[] {"ALL_APPS", "WIFI", "DATA", "BOOST"}) more.tabValues.put("TAB_" + t, t);
        click(17, more);
        // Four tabs are mapped, but the saved string has five slots. The slot with no entry in the
        // map comes out as "null", and the host finishes.
        assertEquals("ALL_APPS;WIFI;DATA;null;BOOST;", com.model.creative.launcher.setting.data.SettingData.getNotificationToolbarMore(host));
        assertTrue(host.isFinishing());
    }

    @Test
    public void type19TogglesPassword() {
        EditText field = new EditText(app());
        field.setText("secret");
        View icon = new View(app());
        // The delegate wires the icon's click itself. The click removes the password masking while
        // keeping the cursor at 3.
        new PasswordToggleDelegate(field, icon);
        field.setSelection(3);
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void types22And27Clear() {
        com.example.search.SearchActivity s = start(com.example.search.SearchActivity.class);
        s.binding.historyLayout.setVisibility(View.GONE);
        s.binding.clearButton.performClick();
        // The search screen's clear button restores the history list, and the theme search's clear
        // button empties the input.
        assertEquals(View.VISIBLE, s.binding.historyLayout.getVisibility());
        ThemeSearchMainActivity t = start(ThemeSearchMainActivity.class);
        t.getBinding().searchInput.setText("dark");
        t.getBinding().clearButton.performClick();
        assertEquals("", t.getBinding().searchInput.getText().toString());
    }

    @Test
    public void type24ClosesPopup() {
        int[] state = {0};
        View popup = new View(app());
        new FrameLayout(app()).addView(popup);
        PopupController c = new PopupController(popup, s -> state[0] = s);
        click(24, c);
        // The popup needs a parent for type 24 to hide it. The close is flagged as by the user,
        // and state 1 is passed to the callback.
        assertTrue(c.closedByUser && state[0] == 1);
        assertEquals(View.GONE, popup.getVisibility());
    }

    @Test
    public void type25OpensEditor() {
        new com.model.creative.slidingmenu.lib.SidebarLayoutCustom(start(Activity.class)).getChildAt(0).performClick();
        // The default of true makes the assertion fail if the isDark extra is missing.
        assertFalse(next().getBooleanExtra("isDark", true));
    }

    @Test
    public void defaultTogglesPin() {
        PinnableItemFragment page = attach(new PinnableItemFragment(new PinItem("i", false, 4)));
        ImageView pin = page.getBinding().pinIcon;
        pin.performClick();
        // The item starts with a count of 4, and the first click raises it to 5. A second click
        // turns it back, shown by the ic_pin drawable.
        assertEquals("5", page.getBinding().pinCountText.getText().toString());
        pin.performClick();
        assertEquals(R.drawable.ic_pin, shadowOf(pin.getDrawable()).getCreatedFromResId());
    }
}
