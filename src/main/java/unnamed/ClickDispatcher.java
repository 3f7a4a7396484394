/*
 * Fixes a type code and a target object at construction, and on each click casts the target to the
 * class tied to that code and runs one action. The actions include closing or backing out of
 * screens, clearing or toggling text fields, and opening color, icon-pack and filter choosers.
 * Others save a frame edit in the background, broadcast an icon-pack apply request, flip a date
 * picker's input mode, store notification toolbar tabs and toggle an item's pin. A code with no
 * case of its own, meaning below 0 or above 28, falls to the pin toggle. A target that does not
 * match its code throws ClassCastException when clicked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.search.SearchActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.launcher.theme.store.LiveWallpaperActivity;
import com.launcher.theme.store.ThemeSearchMainActivity;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.ABCPrimeFeaturesPrefActivity;
import com.model.creative.launcher.PrimeSubsectionActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.guide.SetDefaultLauncherActivity;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.AppCompatPreferenceActivity;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.videoclip.MainActivity;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.util.ArrayList;

/**
 * Click listener that runs one of several actions on its target, picked by type.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 through 28 have their own cases, and any other value reaches
     * the default pin toggle.
     */
    public final int type;
    /**
     * Stored untyped and cast inside each case with no check beforehand, so the code and the
     * target class must agree.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Delegates the whole click to a static handler on the preferences activity.
                ABCPrimeFeaturesPrefActivity.handleButtonClick((ABCPrimeFeaturesPrefActivity) target);
                return;
            case 1:
                AppCompatPreferenceActivity appCompatPreferenceActivity = (AppCompatPreferenceActivity) target;
                appCompatPreferenceActivity.finish();
                return;
            case 2:
                Activity backActivity = (Activity) target;
                // Goes through onBackPressed, so whatever back handling the activity defines runs,
                // not a bare finish.
                backActivity.onBackPressed();
                return;
            case 3:
                ToggleHost toggleHost = (ToggleHost) target;
                EditText editText = toggleHost.editText;
                // The text is cleared and the icon state refreshed only when the host holds an
                // edit text. With a null field the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText may return null, in which case only the icon refresh runs.
                    if (text != null) {
                        text.clear();
                    }
                    toggleHost.refreshIconState();
                    return;
                }
                return;
            case 4:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) target;
                clockSettingActivity.finish();
                return;
            case 5:
                ColorPickerHostFragment colorFragment = (ColorPickerHostFragment) target;
                FragmentManager fragmentManager = colorFragment.getParentFragmentManager();
                ColorInfo colorInfo = colorFragment.getColorInfo();
                // The listener is bound back to the host fragment with code 0, so a color chosen
                // in the dialog is reported to that fragment.
                ColorChangeListener colorChangeListener = new ColorChangeListener(0, colorFragment);
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                // The dialog is opened in mode 1, seeded with the host's current color info, and
                // shown on the parent fragment manager under its class name as tag.
                colorSelectFragment.mode = 1;
                colorSelectFragment.colorInfo = colorInfo;
                colorSelectFragment.listener = colorChangeListener;
                colorSelectFragment.show(fragmentManager, "ColorSelectFragment");
                return;
            case 6:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) target;
                Intent clickIntent = LiuDigtalClock.getClockIntent(composeWidgetView.getContext());
                // When no clock intent can be built, the click is ignored. Otherwise it is
                // launched through startActivitySafely.
                if (clickIntent != null) {
                    DrawableUtils.startActivitySafely(composeWidgetView.getContext(), clickIntent);
                    return;
                }
                return;
            case 7:
                FlipWidgetConfigBottomSheet configSheet = ((FlipWidgetConfigHolder) target).sheet;
                // The sheet's current configuration is applied first and the sheet dismissed only
                // afterwards, so the config is read while the sheet still exists.
                FlipWidgetConfigBottomSheet.applyConfig(configSheet, FlipWidgetConfigBottomSheet.getCurrentConfig(configSheet));
                FlipWidgetConfigBottomSheet.dismissSheet(configSheet);
                return;
            case 8:
                FolderSuperConfigActivity.handleButtonClick((FolderSuperConfigActivity) target);
                return;
            case 9:
                FrameEditActivity frameEditActivity = (FrameEditActivity) target;
                String savePath = frameEditActivity.getFrameView().savePath;
                // Saving starts only when the frame view has a save path. Without one, no overlay
                // is shown and nothing runs.
                if (savePath != null) {
                    // The progress overlay is shown before the background save starts.
                    frameEditActivity.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    frameEditActivity.getBinding().progressText.setText("Saving");
                    FrameCanvasView frameView = frameEditActivity.getFrameView();
                    // The completion callback carries code 9, the activity and the save path.
                    TaskRunnable3 saveCallback = new TaskRunnable3(9, frameEditActivity, savePath);
                    ArrayList arrayList = new ArrayList();
                    // Gathers every AddImageView under the frame view into the list that is later
                    // handed to the background task.
                    FrameCanvasView.collectAddImageViews(arrayList, frameView);
                    // Hide the "add image" markers so they are not drawn into the saved frame.
                    for (int i = 0; i < arrayList.size(); i++) {
                        ((AddImageView) arrayList.get(i)).setDrawAdd(false);
                    }
                    View viewById = frameView.findViewById(R.id.layoutMain);
                    // The frame view, its layoutMain child, the callback and the marker list are
                    // passed to a task run on BackgroundExecutor, so the save does not run inside
                    // the click handler.
                    BackgroundExecutor.execute(new ViewUpdateTask(frameView, viewById, saveCallback, arrayList));
                    return;
                }
                return;
            case 10:
                HideAppsShowActivity.handleButtonClick((HideAppsShowActivity) target);
                return;
            case 11:
                HomeActivity homeActivity = (HomeActivity) target;
                Intent intent = new Intent("apply_icon_pack");
                // setPackage limits delivery of the broadcast to receivers in the app's own
                // package.
                intent.setPackage(homeActivity.getApplication().getPackageName());
                homeActivity.sendBroadcast(intent);
                return;
            case 12:
                LiuDigtalClock.handleClick((LiuDigtalClock) target, view);
                return;
            case 13:
                FilterSettingFragment filterFragment = (FilterSettingFragment) target;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(filterFragment.requireContext(), ListUtils.getDialogTheme(filterFragment.requireContext()));
                alertDialogBuilder.setTitle(R.string.setting);
                // The three filter values line up by index with the string array entries. The
                // chosen index is handed to the listener under code 2.
                int[] filterValues = {0, 1, 2};
                String[] stringArray = filterFragment.getResources().getStringArray(R.array.theme_paid_filter);
                // The stored filter index preselects the matching row in the single-choice list.
                int checkedItem = LiveWallpaperActivity.getFilterIndex(filterFragment.requireContext());
                ChoiceClickListener choiceListener = new ChoiceClickListener(2, filterValues, filterFragment);
                alertDialogBuilder.params.items = stringArray;
                alertDialogBuilder.params.itemClickListener = choiceListener;
                alertDialogBuilder.params.checkedItem = checkedItem;
                alertDialogBuilder.params.singleChoice = true;
                alertDialogBuilder.show();
                return;
            case 14:
                IconPackSettingFragment iconPackFragment = (IconPackSettingFragment) target;
                FragmentManager fragmentManager2 = iconPackFragment.getParentFragmentManager();
                // The callback carries code 3 and the host fragment, so a pack chosen in the
                // dialog is reported to that fragment.
                SelectionCallback selectListener = new SelectionCallback(3, iconPackFragment);
                IconPackSelectFragment iconPackSelectFragment = new IconPackSelectFragment();
                iconPackSelectFragment.callback = selectListener;
                iconPackSelectFragment.show(fragmentManager2, "IconPackSelectFragment");
                return;
            case 15:
                MainActivity mainActivity = (MainActivity) target;
                // Request code 1001 identifies this picker launch to the activity.
                mainActivity.startPicker(1001);
                return;
            case 16:
                MaterialDatePicker datePicker = (MaterialDatePicker) target;
                // The confirm button is re-enabled according to whether the current selection is
                // complete.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.headerToggleButton.toggle();
                // Flips the mode: 1 becomes 0, and any other value becomes 1. The toggle's
                // description and the picker fragment are then rebuilt for the new mode.
                datePicker.inputMode = datePicker.inputMode == 1 ? 0 : 1;
                datePicker.updateToggleContentDescription(datePicker.headerToggleButton);
                datePicker.startPickerFragment();
                return;
            case 17:
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) target;
                // Joins five tab values in fixed order, each followed by ';'. Values a to e give
                // "a;b;c;d;e;", and a missing key appends "null".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(notificationToolbarMoreActivity.tabValues.get("TAB_ALL_APPS"));
                stringBuffer.append(Character.toString(';'));
                stringBuffer.append(notificationToolbarMoreActivity.tabValues.get("TAB_WIFI"));
                stringBuffer.append(Character.toString(';'));
                stringBuffer.append(notificationToolbarMoreActivity.tabValues.get("TAB_DATA"));
                stringBuffer.append(Character.toString(';'));
                stringBuffer.append(notificationToolbarMoreActivity.tabValues.get("TAB_BATTERY"));
                stringBuffer.append(Character.toString(';'));
                stringBuffer.append(notificationToolbarMoreActivity.tabValues.get("TAB_BOOST"));
                stringBuffer.append(Character.toString(';'));
                // The string is stored through the host activity, which is finished once saving is
                // done.
                SettingData.setNotificationToolbarMore(notificationToolbarMoreActivity.hostActivity, stringBuffer.toString());
                SettingData.getCommonEnableNotificationToolbar(notificationToolbarMoreActivity.hostActivity);
                notificationToolbarMoreActivity.hostActivity.finish();
                return;
            case 18:
                ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView = (ParallaxWallpaperDisplayWidgetView) target;
                Context context = parallaxWallpaperDisplayWidgetView.getContext();
                return;
            case 19:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                TextView passwordField = passwordDelegate.editText;
                if (passwordField != null) {
                    // The caret position is read before the transformation is swapped and restored
                    // afterwards. A value of -1 (no selection) skips the restore.
                    int selectionEnd = passwordField.getSelectionEnd();
                    TextView currentField = passwordDelegate.editText;
                    boolean passwordHidden = false;
                    // The field counts as hidden only when a PasswordTransformationMethod is
                    // installed. Hidden text is revealed, and any other state is masked.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = true;
                    }
                    if (passwordHidden) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            case 20:
                return;
            case 21:
                PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) target;
                primeSubsectionActivity.finish();
                return;
            case 22:
                SearchActivity searchActivity = (SearchActivity) target;
                // Empties the query, shows the suggestion and history layouts and removes the clear
                // button.
                searchActivity.binding.searchInput.setText("");
                searchActivity.binding.suggestionLayout.setVisibility(View.VISIBLE);
                searchActivity.binding.historyLayout.setVisibility(View.VISIBLE);
                searchActivity.binding.clearButton.setVisibility(View.GONE);
                return;
            case 23:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) target;
                setDefaultLauncherActivity.finish();
                return;
            case 24:
                PopupController popupController = (PopupController) target;
                // The flag is set before the listener is told state 1, so the listener can see
                // that the user closed the popup.
                popupController.closedByUser = true;
                popupController.listener.notifyState(1);
                popupController.hide(false, false, false);
                return;
            case 25:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) target;
                Context context2 = sidebarLayoutCustom.getContext();
                Intent intent2 = new Intent(context2, SidebarEditActivity.class);
                // The sidebar editor always opens here with isDark set to false.
                intent2.putExtra("isDark", false);
                context2.startActivity(intent2);
                return;
            case 26:
                ((DetailFragment) target).requireActivity().onBackPressed();
                return;
            case 27:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) target;
                // Clears the query, hides the clear button and shows the suggestions again.
                themeSearchMainActivity.getBinding().searchInput.setText("");
                themeSearchMainActivity.getBinding().clearButton.setVisibility(View.GONE);
                themeSearchMainActivity.getBinding().suggestionLayout.setVisibility(View.VISIBLE);
                return;
            case 28:
                ToolbarActivity toolbarActivity = (ToolbarActivity) target;
                toolbarActivity.navigationOnClick();
                return;
            default:
                // Toggles the pin. Every step reads the old pinned value, and the flag flips only
                // at the end. For example, a pinned item with count 5 gets the ic_pin icon, is
                // removed from PinStore, drops to count 4, becomes unpinned and shows "4".
                PinnableItemFragment pinFragment = (PinnableItemFragment) target;
                if (pinFragment.getItem().pinned) {
                    pinFragment.getBinding().pinIcon.setImageResource(R.drawable.ic_pin);
                    PinStore.removePin(pinFragment.getContext(), pinFragment.getItem());
                    PinStore.setPinned(pinFragment.getContext(), pinFragment.getItem().itemId, false);
                    pinFragment.getItem().pinCount--;
                } else {
                    pinFragment.getBinding().pinIcon.setImageResource(R.drawable.ic_pinned);
                    PinStore.addPin(pinFragment.getContext(), pinFragment.getItem());
                    PinStore.setPinned(pinFragment.getContext(), pinFragment.getItem().itemId, true);
                    pinFragment.getItem().pinCount++;
                }
                pinFragment.getItem().pinned = !pinFragment.getItem().pinned;
                pinFragment.getBinding().pinCountText.setText(String.valueOf(pinFragment.getItem().pinCount));
                return;
        }
    }
}
