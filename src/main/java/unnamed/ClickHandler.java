/*
 * Routes clicks from many unrelated screens through one listener. kind selects the action, and
 * target is the object it acts on, cast in each branch to the type that branch expects. The pair
 * is fixed at construction, so a handler built with a target of the wrong type for its kind fails
 * with ClassCastException on click. Branches open activities, dialogs or fragments, change view
 * state or close screens. Any kind outside 0 to 27 falls through to the ad click handler.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.launcher.theme.store.KKStoreTabHostActivity;
import com.launcher.theme.store.ThemeSearchMainActivity;
import com.launcher.theme.store.view.LiveWallpaperFeedView;
import com.launcher.theme.store.view.ThemeFeedView;
import com.launcher.theme.store.view.WallpaperFeedView;
import com.liblauncher.launcherguide.HomeReset;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liblauncher.wallpaperwall.service.WallpaperWallServices;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.OSAppLibraryLayout;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.guide.SetDefaultLauncherActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.creative.widget.clock.ClockSettingActivity;


public final class ClickHandler
        implements View.OnClickListener {

    /**
     * Selects the onClick branch; the values 0 to 27 each have their own case.
     */
    public final int    kind;
    /**
     * The object the chosen branch acts on; its runtime type must match the type that branch casts
     * to.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    public final void  onClick(View view) {
        int kind   = this.kind;
        Object target = this.target;
        switch (kind) {
            // The target wraps the activity in an ActivityHolder. This branch launches a media
            // pick request, filtered by MediaTypeFilter, through the activity's registered
            // launcher.
            case 27:
                ResultLauncher mediaPickLauncher =
                        ((WallpaperWallGuideActivity) ((ActivityHolder) target).activity).mediaPickLauncher;
                MediaPickRequest request = new MediaPickRequest();
                request.mediaType = MediaTypeFilter.INSTANCE;
                mediaPickLauncher.launch(request);
                return;
            case 26:
                WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) target;
                int             messageRes = R.string.wallpaper_list_empty;
                // When the wallpaper data check passes, only a toast with the empty-list message
                // appears and no wallpaper screen opens.
                if (ListUtils.isActive(activity.wallpaperData)) {
                    Toast toast = Toast.makeText(
                            activity,
                            messageRes,
                            Toast.LENGTH_SHORT
                    );

                    // On Android 7.0 and 7.1 the toast goes through ToastCompat.fix before it is
                    // shown; other versions show it as is.
                    int sdk = Build.VERSION.SDK_INT;
                    if ((sdk == Build.VERSION_CODES.N)
                            || (sdk == Build.VERSION_CODES.N_MR1)) {
                        ToastCompat.fix(toast);
                    }

                    toast.show();
                } else {
                    Intent intent;
                    // Tries three intents in order, each with FLAG_ACTIVITY_NEW_TASK: the live
                    // wallpaper preview for WallpaperWallServices, then the general live wallpaper
                    // chooser, then a third wallpaper action. Each ActivityNotFoundException is
                    // printed and the next intent is tried. If all three fail, the click does
                    // nothing more.
                    try {
                        intent = new Intent();
                        intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra(
                                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                new ComponentName(activity, WallpaperWallServices.class)
                        );
                        intent.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        );
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        try {
                            intent = new Intent();
                            intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            );
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e3) {
                            e3.printStackTrace();
                            try {
                                intent = new Intent();

                                intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                return;
            case 25:
                // Opens the store tab host on its wallpaper tab, with 0 and false, using the feed
                // view's context. Cases 22 and 9 do the same for the theme and live wallpaper
                // tabs.
                KKStoreTabHostActivity.launch(
                        ((WallpaperFeedView) target).getContext(),
                        "WALLPAPER", 0, false
                );
                return;
            case 24:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) target;
                CharSequence text = themeSearchMainActivity.getBinding().searchInput.getText();
                // When the field holds text, the click clears the query, hides the results and
                // shows the default content. Only an empty field closes the screen, so clearing
                // takes one click and leaving takes a second.
                if (text.length() > 0) {
                    themeSearchMainActivity.getBinding().searchInput.setText("");
                    themeSearchMainActivity.getBinding().searchResult.setVisibility(View.GONE);
                    themeSearchMainActivity.getBinding().defaultContent.setVisibility(View.VISIBLE);
                } else {
                    themeSearchMainActivity.finish();
                }
                return;
            case 23:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) target;
                Intent intent = new Intent();

                intent.setAction("goto_categories_action");
                // Limiting the broadcast to the app's own package means only receivers inside this
                // app get the categories request.
                intent.setPackage(themeListAdapter.activity.getPackageName());
                themeListAdapter.activity.sendBroadcast(intent);
                return;
            case 22:
                KKStoreTabHostActivity.launch(((ThemeFeedView) target).getContext(), "THEME", 0, false);
                return;
            case 21:
                FillPanelFragment fillPanelFragment = (FillPanelFragment) target;

                FragmentManager childFragmentManager = fillPanelFragment.getChildFragmentManager();
                // Calling getClass() on a null reference throws NullPointerException, so these
                // calls stop the branch before a sheet is shown without a manager or a color.
                childFragmentManager.getClass();
                ColorInfo colorInfo = fillPanelFragment.getConfig().getFill();
                colorInfo.getClass();

                // The bottom sheet edits the config's fill ColorInfo object directly; case 20 does
                // the same with the config's color.
                ColorEditBottomSheetFragment fillEditFragment = new ColorEditBottomSheetFragment();
                fillEditFragment.colorInfo = colorInfo;
                fillEditFragment.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;
            case 20:
                ColorPanelFragment colorPanelFragment = (ColorPanelFragment) target;
                FragmentManager childFragmentManager2 = colorPanelFragment.getChildFragmentManager();
                childFragmentManager2.getClass();
                ColorInfo colorInfo2 = colorPanelFragment.getConfig().getColor();
                colorInfo2.getClass();

                ColorEditBottomSheetFragment colorEditFragment2 = new ColorEditBottomSheetFragment();
                colorEditFragment2.colorInfo = colorInfo2;
                colorEditFragment2.show(childFragmentManager2, "ColorEditBottomSheetFragment");
                return;
            case 19:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) target;
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                // Runs HomeReset.reset with this activity, then closes the activity.
                HomeReset.reset(setDefaultLauncherActivity);

                setDefaultLauncherActivity.finish();
                return;
            case 18:
                SeekbarContainerView seekbarContainerView = (SeekbarContainerView) target;
                String key = seekbarContainerView.key;
                SeekbarContainerBinding binding = seekbarContainerView.binding;

                // A string switch on a null key throws NullPointerException, so the view's key
                // must be set. Each known key maps to its default position: opacity 255, angle
                // 180, scale 100, width 18, vertical_dist 2, horizon_dist 0, and the other known
                // keys 50. Unknown keys leave the bar unchanged.
                switch (key) {
                    case "opacity":
                        binding.seekBar.setProgress(255);
                        break;
                    case "vertical_dist":
                        binding.seekBar.setProgress(2);
                        break;
                    case "move_x":
                        binding.seekBar.setProgress(50);
                        break;
                    case "move_y":
                        binding.seekBar.setProgress(50);
                        break;
                    case "radius":
                        binding.seekBar.setProgress(50);
                        break;
                    case "angle":
                        binding.seekBar.setProgress(180);
                        break;
                    case "scale":
                        binding.seekBar.setProgress(100);
                        break;
                    case "width":
                        binding.seekBar.setProgress(18);
                        break;
                    case "position_1":
                        binding.seekBar.setProgress(50);
                        break;
                    case "position_2":
                        binding.seekBar.setProgress(50);
                        break;
                    case "horizon_dist":
                        binding.seekBar.setProgress(0);
                        break;
                    default:
                        break;
                }
                // Applied after the key defaults, so a per-view resetValue wins; -1 means there is
                // none. With key "angle" and resetValue 90, the bar ends at 90.
                int progress = seekbarContainerView.resetValue;
                if (progress != -1) {
                    binding.seekBar.setProgress(progress);
                }
                return;
            case 17:
                SearchActivity searchActivity = (SearchActivity) target;
                // The card list goes out under the "list" extra, and request code 1 identifies the
                // reply in the activity's result callback.
                Intent cardIntent = new Intent(searchActivity, CardManager.class);
                cardIntent.putStringArrayListExtra(
                        "list",
                        searchActivity.cardList
                );
                searchActivity.startActivityForResult(
                        cardIntent,
                        1
                );
                return;
            case 16:
                PanelAnimator panelAnimator = (PanelAnimator) target;

                // Cancelling first keeps the two panel animations from running together; a click
                // on any other view only cancels.
                panelAnimator.cancelAll();
                if (view.getId() == R.id.panel_button_1) {
                    panelAnimator.firstAnimator.start();
                } else
                    if (view.getId() == R.id.panel_button_2) {
                        panelAnimator.secondAnimator.start();
                    }
                return;
            case 15:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) target;

                PlayerControlView playerControlView = settingsViewHolder.owner;

                // Row 0 opens the speed choices and row 1 the audio track choices, both anchored
                // to the settings button. Any other position, including -1 when RecyclerView
                // reports no position, dismisses the settings window.
                int position = settingsViewHolder.getBindingAdapterPosition();

                View root = playerControlView.settingsButton;
                if (position == 0) {
                    SpeedOptionsAdapter speedAdapter = playerControlView.playbackSpeedAdapter;

                    root.getClass();

                    playerControlView.displaySettingsWindow(
                            speedAdapter,
                            root
                    );
                } else
                if (position == 1) {
                    TrackOptionsAdapter trackAdapter = playerControlView.audioTrackSelectionAdapter;

                    root.getClass();

                    playerControlView.displaySettingsWindow(
                            trackAdapter,
                            root
                    );
                } else {
                    playerControlView.settingsWindow.dismiss();
                }
                return;
            case 14:
                PlayerControlView playerControlView2 = (PlayerControlView) target;

                // Flips fullscreen from the view's current flag.
                playerControlView2.updateIsFullscreen(
                            !playerControlView2.isFullscreen
                );
                return;
            case 13:
                OSAppLibraryLayout.handleClick((OSAppLibraryLayout) target);
                return;
            case 12:
                ((NotificationToolbarMoreActivity) target).hostActivity.finish();
                return;
            case 11:
                com.videoclip.MainActivity mainActivity = (
                        com.videoclip.MainActivity
                ) target;
                mainActivity.pickVideo(
                        1002
                );
                return;
            case 10:
                Context context = (com.example.feedback_client.MainActivity) target;
                context.startActivity(
                        new Intent(
                                context,
                                FeedbackFAQActivity.class
                        )
                );
                return;
            case 9:
                KKStoreTabHostActivity.launch(
                        ((LiveWallpaperFeedView) target).getContext(),
                        "LIVE_WALLPAPER",
                        0, false);
                return;
            case 8:
                SubscribePageView subscribePageView = (SubscribePageView) target;
                // The sheet opens only when the page data passes the availability check, and the
                // page's activity must be an AppCompatActivity for the cast. Case 7 does the same
                // with index 3 for the wallpaper page.
                if (ListUtils.isAvailable(subscribePageView.data)) {
                    FragmentManager supportFragmentManager =
                            ((AppCompatActivity) subscribePageView.activity).getSupportFragmentManager();
                    ScrollHolder.show(
                            supportFragmentManager,
                            0,
                            subscribePageView.item
                    );
                }
                return;
            case 7:
                WallpaperPageView wallpaperPageView = (WallpaperPageView) target;
                if (ListUtils.isAvailable(wallpaperPageView.data)) {
                    FragmentManager supportFragmentManager2 =
                            ((AppCompatActivity) wallpaperPageView.activity).getSupportFragmentManager();

                    ScrollHolder.show(
                            supportFragmentManager2,
                            3,
                            wallpaperPageView.item
                    );
                }
                return;
            case 6:
                Context homeContext = (HomeActivity) target;

                // Starts the editor activity with a "config" extra holding the title of a freshly
                // built IconConfig.
                homeContext.startActivity(
                        new Intent(
                                homeContext,
                                MainActivity.class
                        ).putExtra(
                                "config",
                                new IconConfig(
                                        "", null,
                                        null, null,
                                        null,
                                        30,
                                        null)
                                        .getTitle()
                        )
                );
                return;

            case 5:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) target;
                // Forwards the click to the launcher as a click on the folder layout's parent
                // view; in any other context the click is ignored.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    Context launcherContext = folderSuperLayout.getContext();
                    launcherContext.getClass();
                    ((Launcher) launcherContext).onClick(
                            ((View) folderSuperLayout.getParent())
                    );
                    return;
                }
                return;
            case 4:
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) target;

                folderSuperConfigActivity.finish();
                return;
            case 3:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) target;

                dropdownEndIconDelegate.toggleDropdown();

                return;
            case 2:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) target;

                // The calendar intent may be null, and then nothing starts; otherwise it is
                // launched through startActivitySafely.
                Intent calednderIntent = AppUtil.getCalenderIntent(
                        composeWidgetView.getContext().getPackageManager()
                );
                if (calednderIntent != null) {
                    DrawableUtils.startActivitySafely(
                            composeWidgetView.getContext(),
                            calednderIntent
                    );
                }
                return;
            case 1:
                ColorEditBottomSheetFragment colorEditFragment = (ColorEditBottomSheetFragment) target;

                        FragmentManager parentFragmentManager = colorEditFragment.getParentFragmentManager();
                        parentFragmentManager.getClass();

                    ColorInfo colorInfo3 = colorEditFragment.getColorInfo();
                    // The callback, built with code 1 and the edit fragment, lets the color picker
                    // report its choice back to this sheet. The picker opens in mode 0 on the
                    // parent fragment manager.
                    ColorCallback colorCallback = new ColorCallback(1, colorEditFragment);

                        ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                        colorSelectFragment.mode = 0;
                        colorSelectFragment.colorInfo = colorInfo3;
                        colorSelectFragment.callback = colorCallback;
                        colorSelectFragment.show(
                                parentFragmentManager,
                                "ColorSelectFragment"
                        );

                    return;

            case 0:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) target;
                boolean adaptWallpaper = clockSettingActivity.isColorAdapterWallpaper;

                // commit() writes synchronously, so the setting is stored before either broadcast
                // below is sent.
                PrefUtils.getPrefs(clockSettingActivity).edit()
                        .putBoolean(
                                "clock_color_adapter_wallpaper",
                                adaptWallpaper
                        ).commit();
                int requestFromWidget = 101;

                // Launch mode 101 needs a real widget id: with appWidgetId -1 nothing is stored or
                // broadcast, yet the screen still closes. In this mode the update broadcast also
                // carries the drop-widget flag.
                if (clockSettingActivity.launchMode == requestFromWidget) {
                    if (clockSettingActivity.appWidgetId != -1) {
                        SettingData.setWidgetClockThemeKey(
                                clockSettingActivity,
                                clockSettingActivity.themeKey
                        );
                        clockSettingActivity.themeApplied = true;
                        Intent updateIntent = new Intent("action_clock_view_update");
                        updateIntent.putExtra(
                                "extra_is_drop_widget",
                                clockSettingActivity.isDropWidget
                        );
                        updateIntent.setPackage(
                                "com.model.creative.launcher"
                        );
                        clockSettingActivity.sendBroadcast(
                                updateIntent
                        );
                    }
                } else {
                    SettingData.setWidgetClockThemeKey(
                            clockSettingActivity,
                            clockSettingActivity.themeKey
                    );
                    clockSettingActivity.themeApplied = true;
                    // Other launch modes always store the theme key and send the update broadcast,
                    // limited to one fixed package, without the drop-widget extra.
                    clockSettingActivity.sendBroadcast(
                            new Intent("action_clock_view_update")
                                    .setPackage("com.model.creative.launcher")
                    );
                }
                // Every path through this branch ends by closing the settings screen.
                clockSettingActivity.finish();
                return;
            default:
                // Any kind not matched above, including negative values, is handled as an ad click
                // with the clicked view.
                dramerex.AdClickTarget.handleClick((dramerex.AdClickTarget) target, view);
        }
    }

}
