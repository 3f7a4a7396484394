/*
 * Runs one of many click actions picked by an integer kind, each acting on a target object that is
 * cast to the type that kind expects. The shared onClick switch is the only entry point, and kind
 * and target are fixed at construction. Any kind outside 0 to 28 falls to the default branch,
 * which treats the target as a SliceRowView. Kind 27 hands the click to another ClickHandler2, and
 * kind 19 passes this handler to a WorkerThread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.android.colorpicker.ColorPickerLayout;
import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.google.gson.Gson;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.select.activities.ChoseAppsActivity;
import com.launcher.sidebar.EyeProtectionActivity;
import com.launcher.theme.store.DownLoadButton;
import com.launcher.theme.store.KKStoreTabHostActivity;
import com.launcher.theme.store.LiveWallpaperActivity;
import com.launcher.theme.store.ThemeDownloadActivity;
import com.launcher.theme.store.ThemePreviewActivity;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.flip.FlipWidgetView;
import com.model.creative.widget.rahmen.CropPhotoActivity;
import com.model.creative.widget.rahmen.SelectPhotoHideActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import musicplayer.MusicPlayComponentView;

public final class ClickHandler2 implements View.OnClickListener
{
	/**
	 * Selects the branch of onClick; because it is final, a handler always performs the same
	 * action.
	 */
	public final int kind;
	/**
	 * Cast inside onClick to the type its kind expects; a mismatched pair throws
	 * ClassCastException on the first click, not at construction.
	 */
	public final Object target;

	public ClickHandler2(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}
	
	/**
	 * Sets kind 29, which has no case of its own, so clicks run the default branch that sends the
	 * row's PendingIntent.
	 */
	public ClickHandler2(SliceRowView target, Button button)
	{
		this.kind = 29;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		switch(this.kind)
		{
			case 0:
				((AppRecommendActivity)target).finish();
				break;
			case 1:
				int id = view.getId();
				{
					AppSlotPanel slotPanel = (AppSlotPanel)target;
					// The clicked id is stored before any branch runs, so it is recorded even when
					// the slot's app is launched instead of picked.
					slotPanel.clickedViewId = id;


					// Mode 0 always picks an app; mode 1 launches the app in the slot's tag, or
					// picks one when the slot is empty; any other mode only records the id.
					if(slotPanel.mode != 0)
					{
						if(slotPanel.mode == 1)
						{
							ComponentKey componentkey = (ComponentKey)view.getTag();
							if(componentkey == null)
							{
								slotPanel.pickApp();
							} else
							{
								Intent intent = new Intent();
								// NEW_TASK lets the start succeed even when the panel's context is
								// not an Activity.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.setAction("android.intent.action.MAIN");
								intent.setComponent(componentkey.componentName);
								// A failed launch, such as ActivityNotFoundException for a removed
								// app, is swallowed, so the click then has no visible effect.
								try
								{
									slotPanel.context.startActivity(intent);
								}
								catch(Exception exception)
								{
								}
							}
						}
					} else
					{
						slotPanel.pickApp();
					}
					return;
				}
			case 2:
				ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity)target;
				// RESULT_CANCELED tells the caller that no apps were chosen.
				choseAppsActivity.setResult(Activity.RESULT_CANCELED);
				choseAppsActivity.finish();
				break;
			case 3:
				((ColorPickerPalette)target).colorPickerDialog.showCustomColorPicker();
				break;
			case 4:
				{
					ColorPickerFragment fragment = ((com.android.colorpicker.ui.ColorPickerPalette)target).colorPickerFragment;
					// The custom picker layout is inflated with no parent, so it is attached only
					// when the dialog takes it as its view.
					ColorPickerLayout colorPickerLayout = (ColorPickerLayout)((LayoutInflater)fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_picker_custom, null);
					colorPickerLayout.setAlphaSliderVisible(fragment.alphaSliderVisible);
					if(fragment.alphaSliderVisible)
						colorPickerLayout.setColor(fragment.selectedColor);
					else
					{
						// drop any alpha digits and show the color fully opaque
						String s1 = Integer.toHexString(fragment.selectedColor);
						// Worked example: selectedColor 0x80ff0000 gives "80ff0000" (8 chars),
						// which trims to "ff0000"; the colour is set from selectedColor with full
						// alpha, so short strings such as "ff0" (selectedColor 0) cannot break it.
						if (s1.length() == 7) {
							s1 = s1.substring(1);
						} else if (s1.length() == 8) {
							s1 = s1.substring(2);
						}
						colorPickerLayout.setColor(fragment.selectedColor | 0xff000000);
					}
					MaterialDialog dialog = new MaterialDialog(fragment.getActivity());
					dialog.setView(colorPickerLayout);
					dialog.setPositiveButton(R.string.ok, new DialogButtonListener(fragment, colorPickerLayout, dialog, 1));
					dialog.show();
					// The background is tinted dark grey in night mode and white otherwise;
					// SRC_ATOP keeps the drawable's alpha shape while replacing its colour.
					Drawable drawable = fragment.getResources().getDrawable(R.drawable.dragging_background);
					drawable.setColorFilter(SettingData.getNightModeEnable(fragment.getActivity()) ? 0xff303030 : 0xffffffff,
							PorterDuff.Mode.SRC_ATOP);
					dialog.setBackground(drawable);

					break;
				}
			case 5:
				{
					ControlCenterPanel panel = (ControlCenterPanel) target;
					Intent intent = new Intent(panel.getContext(), EyeProtectionActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					panel.getContext().startActivity(intent);
					// The panel is closed right after the eye protection screen is started.
					panel.hidePanel();
				}
					break;
			case 6:
				{
					CropPhotoActivity activity = (CropPhotoActivity) target;
					// Any view other than the save button closes the activity without writing
					// anything.
					if (view.getId() != R.id.btnSave)
					{
						activity.finish();
						return;
					}

					Bitmap bmRahmen = BitmapFactory.decodeResource(activity.getResources(), activity.frameResId);
					Bitmap bm1 = activity.cropView.getSurfaceViewBitmap();
					// Cuts a frame-sized region from the centre of the surface bitmap; a 1080x1920
					// surface and a 600x800 frame give origin (240, 560). If the frame is larger
					// than the surface the offset goes negative and createBitmap throws.
					Bitmap bm2 = Bitmap.createBitmap(bm1,
							(bm1.getWidth() - bmRahmen.getWidth()) / 2, (bm1.getHeight() - bmRahmen.getHeight()) / 2,
							bmRahmen.getWidth(), bmRahmen.getHeight());
					Rect dst2 = new Rect(0, 0, bmRahmen.getWidth(), bmRahmen.getHeight());
					Bitmap retBm;
					if (bm2 != null && !bmRahmen.isRecycled()) {
						// punch the frame's opaque area out of the cropped photo
						int width = bm2.getWidth();
						int height = bm2.getHeight();
						retBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(retBm);
						Paint paint = new Paint();
						canvas.drawBitmap(bm2, new Rect(0, 0, width, height), dst2, paint);
						Rect src = new Rect(0, 0, bmRahmen.getWidth(), bmRahmen.getHeight());
						retBm.setHasAlpha(true);
						// DST_OUT clears the photo wherever the frame is opaque, leaving the photo
						// only under the frame's transparent parts.
						paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
						canvas.drawBitmap(bmRahmen, src, new Rect(0, 0, width, height), paint);
						if (!bm2.isRecycled()) {
							bm2.recycle();
						}
					} else {
						retBm = bm2;
					}

					Bitmap bmBg = BitmapFactory.decodeResource(activity.getResources(), activity.backgroundResId);

					// The result takes the background's size; the cut photo is drawn at the origin
					// first and the background on top, so the photo shows through the background's
					// transparent areas.
					Bitmap combine = Bitmap.createBitmap(bmBg.getWidth(), bmBg.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas cv = new Canvas(combine);
					cv.drawBitmap(retBm, new Matrix(), null);
					cv.drawBitmap(bmBg, new Matrix(), null);
					// Naming by the current time in milliseconds gives each save a new file name.
					String name = String.valueOf(new Date().getTime()) + ".png";
					String savedName = "";
					OutputStream stream = null;
					try {
						stream = activity.openFileOutput(name, 4);
						combine.compress(Bitmap.CompressFormat.PNG, 100, stream);
						stream.flush();
						stream.close();
						// savedName is set only after the PNG was written and closed, so a failed
						// write leaves it empty.
						savedName = name;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							stream.flush();
							stream.close();
						} catch (Exception e) {
						}
					}

					ArrayList arrayList = (ArrayList) activity.rahmenData.photoNames;
					// Only slot 0 is used: the previous photo file is deleted and replaced, so
					// each frame keeps one saved image. A failed write keeps the previous one.
					if (!savedName.isEmpty()) {
						if (arrayList.size() > 0) {
							String dirName = (String) arrayList.get(0);
							activity.deleteFile(dirName);
							arrayList.set(0, savedName);
						} else {
							arrayList.add(savedName);
						}
					}

					// The updated list is saved with the frame's config before the broadcast, so
					// receivers of the update event read the new photo name.
					activity.rahmenData.photoNames = arrayList;
					activity.rahmenStore.saveConfig(activity.rahmenData);
					Intent intent = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
					// setPackage limits delivery to receivers in that one package.
					intent.setPackage("com.model.creative.launcher");
					activity.sendBroadcast(intent);
					// Bitmaps are recycled only after compress has finished writing, since the
					// combined image was drawn from them.
					if (!bmRahmen.isRecycled()) {
						bmRahmen.recycle();
					}

					if (null != retBm && !retBm.isRecycled()) {
						retBm.recycle();
					}

					if (!bmBg.isRecycled()) {
						bmBg.recycle();
					}

					if (null != combine && !combine.isRecycled()) {
						combine.recycle();
					}

					activity.finish();
				}
				break;
			case 7:
				((ScrollHolder)target).handleClick();
				break;
			case 8:
				{
					DownLoadButton button = (DownLoadButton)target;
					DownLoadListener listener = button.downloadListener;
					// Without a listener the click is ignored; the listener is cast to
					// ThemeDownloadActivity.
					if(listener != null)
					{
						int state = button.state;
						ThemeDownloadActivity activity = (ThemeDownloadActivity)listener;
						// The network check comes first, so no state acts while offline; only a
						// toast is shown.
						if(!NetworkUtil.isNetworkAvailable(activity.getApplicationContext()))
							ToastUtil.makeText(activity, R.string.no_network_connection_toast, 0).show();
						else
						if(state == 0)
						{
							if (KKStoreTabHostActivity.isPrimeUser(activity.getApplicationContext()))
								activity.downloadTheme();
							else if (!activity.theme.isPrimeTheme)
								activity.downloadTheme();
							else if (activity.adUnlocked)
								activity.downloadTheme();
							else
							{
								Application application = activity.getApplication();
								// A rewarded ad is tried only when the application is an
								// AdApplication and loadAd returns an ad.
								if (application instanceof AdApplication)
								{
									AdHolder ad = AdManager.getInstance(activity).loadAd(activity, true);
									if (ad != null)
									{
										RewardDialog dialog = new RewardDialog(activity);
										dialog.listener = new AdUnlockCallback(activity, application, ad, dialog, 1);
										dialog.show();
										// Returning here keeps the prime screen from opening while
										// the reward dialog is up.
										return;
									}
								}
								// The prime screen is started by action within this app's own
								// package; a second failure is dropped silently.
								Intent intent = new Intent("com.launcher.PrimeActivity");
								intent.setPackage(activity.getPackageName());
								intent.setFlags(268435456);
								try
								{
									activity.startActivity(intent);
								} catch (Exception e) {
									try {
										Intent intent3 = new Intent("com.launcher.PrimeActivity");
										intent3.setPackage(activity.getPackageName());
										intent3.setFlags(268435456);
										activity.startActivity(intent3);
									} catch (Exception e2) {
									}
								}
							}
						} else
						if(state == 2)
						{
							ArrayList previewThemes = ThemePreviewActivity.previewThemes;
							FileUtilsHelper.applyTheme(activity, activity.theme);
							activity.finish();
						}
					}
					break;
				}
			case 9:
				((DraggableGridViewPagerTestActivity)target).finish();
				break;
			case 10:
				((FlipWidgetView)target).flip();
				break;
			case 11:
				{
					PhotoFrameWidgetView widgetView = (PhotoFrameWidgetView)target;
					Context ctx = widgetView.getContext();
					int wid = widgetView.widgetId;
					Intent intent = new Intent();
					intent.setComponent(new ComponentName(ctx, SelectPhotoHideActivity.class));
					// The widget id travels as extra "widget_id" to the photo selection activity.
					intent.putExtra("widget_id", wid);
					ctx.startActivity(intent);
				}
				break;
			case 12:
				{
					FreeStyleSettingActivity freeStyleSettingActivity = (FreeStyleSettingActivity) target;
					// Only btn_ok saves and sets RESULT_OK; every other view finishes with no
					// result set.
					if (view.getId() == R.id.btn_ok) {
						// Icon data is stored as JSON only for a CustomFreeStyleLayout that has
						// icon data; otherwise an empty string replaces any earlier icons.
						if (freeStyleSettingActivity.freeStyle instanceof CustomFreeStyleLayout
								&& ((CustomFreeStyleLayout) freeStyleSettingActivity.freeStyle).iconData != null) {
							FreeStylePrefs.saveIcons(freeStyleSettingActivity, freeStyleSettingActivity.styleId,
									new Gson().toJson(((CustomFreeStyleLayout) freeStyleSettingActivity.freeStyle).iconData));
						} else {
							FreeStylePrefs.saveIcons(freeStyleSettingActivity, freeStyleSettingActivity.styleId, "");
						}

						int switchPattern = freeStyleSettingActivity.freeStyle.getSwitchPattern();
						// Every key is prefixed with styleId, so each style keeps its own values
						// in the shared file.
						freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(freeStyleSettingActivity.styleId + "free_style_switch_pattern", switchPattern).apply();
						FreeStylePrefs.saveShape(freeStyleSettingActivity, freeStyleSettingActivity.styleId, freeStyleSettingActivity.shapeData);

						int appsCount = freeStyleSettingActivity.freeStyle.getAppsCount();
						// The apps count is written with commit, which blocks until stored; the
						// other values use apply and are written in the background.
						freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(freeStyleSettingActivity.styleId + "free_style_apps_count", appsCount).commit();
						// Shape size 100, icon size 80 and shown titles are reset to these fixed
						// values on every save.
						freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(freeStyleSettingActivity.styleId + "free_style_shape_size", 100).apply();
						freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(freeStyleSettingActivity.styleId + "free_style_icon_size", 80).apply();
						freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putBoolean(freeStyleSettingActivity.styleId + "free_style_enable_app_title", true).apply();
						freeStyleSettingActivity.setResult(Activity.RESULT_OK);
					}
					freeStyleSettingActivity.finish();
				}
				break;
			case 13:
				((IconShapeSettingActivity)target).finish();
				break;
			case 14:
				{
					LiveWallpaperActivity activity = (LiveWallpaperActivity) target;
					StyledDialogBuilder mMaterialDialogBuilder = new StyledDialogBuilder(activity, R.style.AlertDialogWallpaperTheme);
					mMaterialDialogBuilder.setTitle(R.string.menu_picture_style);
					// Ids 0 to 2 line up with the entries of picture_size_desc; getSizeType gives
					// the row shown as checked.
					final int[] mSizeTypeTextIds = new int[]{
							0,1,2};
					String[] mSizeTypeTextValues = activity.getResources().getStringArray(R.array.picture_size_desc);
					final int checkWhich = LiveWallpaperActivity.getSizeType(activity);
					SizeTypeAdapter mSizeTypeAdapter = new SizeTypeAdapter(mMaterialDialogBuilder, mSizeTypeTextIds,
							checkWhich, mSizeTypeTextValues);
					ListView mListView = new ListView(activity);
					mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					mListView.setAdapter(mSizeTypeAdapter);
					mListView.setDividerHeight(0);
					StyledDialog mCacheImageSizeDialog = mMaterialDialogBuilder.setView(mListView).show();
					// The item listener needs the dialog returned by show(), so it is attached
					// after the dialog is shown.
					mListView.setOnItemClickListener(
							new SizeTypeClickListener(activity, mSizeTypeTextIds, mCacheImageSizeDialog)
					);
				}
				break;
			case 15:
				{
					com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar)target;
					int selector = calendar.calendarSelector;
					// Toggles the selector between 1 and 2; any other value is left as it is.
					if (selector == 2)
						calendar.setSelector(1);
					else if (selector == 1)
						calendar.setSelector(2);
				}
				break;
			case 16:
				{
					com.google.android.material.datepicker.DatePickerState picker = (com.google.android.material.datepicker.DatePickerState)target;
					Iterator iterator = picker.selectedDates.iterator();
					// With no selected dates all three button states are turned off.
					if (!iterator.hasNext())
						picker.setButtonStates(false, false, false);
					else
					{
						if (iterator.next() == null)
						{
							picker.getSelector().getClass();
							throw null;
						}
						DateHelper.currentCalendar();
					}
				}
				break;
			case 17:
				// The play/pause icon follows isMusicActive as read right after the key is sent.
				MusicPlayComponentView.sendMediaKey(1 | 4 | 16 | 64);
				MusicPlayComponentView musicPlayComponentView = (MusicPlayComponentView) target;
				boolean active = ((AudioManager) (musicPlayComponentView.getContext().getSystemService(Context.AUDIO_SERVICE))).isMusicActive();
				if (active) {
					musicPlayComponentView.playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.notify_music_stop_selector));
				} else {
					musicPlayComponentView.playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.notify_music_start_selector));
				}
				break;
			case 18:
				{
					NotificationGroupAdapter adapter = ((NotificationItemHolder)target).adapter;
					// -1 means no group is selected; the size check also skips a position left
					// over after the list shrank.
					if (adapter.selectedPosition != -1)
					{
						int size = adapter.groups.size();
						int position = adapter.selectedPosition;
						if (size > position)
						{
							try
							{
								// The group is removed from the adapter before its notifications
								// are cancelled; cancelling happens only while the listener
								// service instance exists, and any exception is logged.
								for (StatusBarNotification notification : (ArrayList<StatusBarNotification>) ((NotificationGroup) adapter.groups.remove(position)).notifications)
								{
									NotificationListenerService myService = ShowBadgeListenerService.myService;
									if (myService != null)
										myService.cancelNotification(notification.getKey());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							// The selection is cleared and the list redrawn even if cancelling
							// failed part way.
							adapter.selectedPosition = -1;
							adapter.notifyDataSetChanged();
						}
					}
				}
				break;
			case 19:
				(new WorkerThread(3, this)).start();
				break;
			case 20:
				((NotificationCenterView) target).setPanelVisible(false);
				// The panel is hidden first; from Lollipop on, the notification access settings
				// open only if some activity resolves the intent.
				if(Utilities.ATLEAST_LOLLIPOP) {
					final Context context = ((NotificationCenterView) target).getContext();
					final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");

					if (intent.resolveActivity(context.getPackageManager()) != null) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
				break;
			case 21:
				TabIndicator tabs = (TabIndicator)target;
				((ViewPager)tabs.viewPager).setCurrentItem((Integer) tabs.tabPositions.get(view));
				break;
			case 22:
				{
					ClockBindingHolder holder = (ClockBindingHolder)target;
					// A null click intent makes the click do nothing; launch failures are
					// swallowed.
					if(holder.clickIntent != null)
						
						try
						{
							holder.getContext().startActivity(holder.clickIntent);
						} catch(Exception e) { }
					break;
				}
			case 23:
				((ToggleItemView)target).listener.onToggle();
				break;
			case 24:
				{
					ResultNotifier notifier = (ResultNotifier) target;
					// The weather activity is updated with the notifier's result before being told
					// of the click.
					WidgetWeatherActivity.updateResult(ResultNotifier.resultOf(notifier));
					WidgetWeatherActivity.onResultClicked(notifier);
				}
				break;
			case 25:
				ViewPager pager = ((PagerTabStrip)target).mPager;
				// Moves back one page; on the first page this asks for -1, which ViewPager clamps
				// to 0.
				pager.setCurrentItem(pager.getCurrentItem() - 1);
				break;
			case 26:
				{
					Activity act = (Activity) target;
					AppUtil.gotoGooglePlay(act, act.getPackageName());
					// Records when the store page was opened, after the call to open it returns.
					RateUsHelper.lastRateTime = System.currentTimeMillis();
				}
				break;
			case 27:
			{
				// Forwards the same view to the item's own handler; with none set the click is
				// ignored.
				ClickHandler2 handler = ((ClickableItem)target).clickHandler;
				if(handler != null)
					handler.onClick(view);
				break;
			}
			case 28:
			{
				((RewardDialog)target).dismiss();
				((RewardDialog) target).listener = null;
				break;
			}
			default:
				SliceRowView rowView = (SliceRowView) target;
				try {
					// A null fill-in intent sends the PendingIntent as it was created.
					rowView.rowAction.action.send(rowView.getContext(), null);
					rowView.loading = false;
					// Loading is cleared and the row refreshed only after a successful send; on
					// CanceledException the error is logged and the row is left as it was.
					rowView.refresh();
				} catch (PendingIntent.CanceledException e) {
					Log.e("RowView", "PendingIntent for slice cannot be sent", e);
				}
				break;
		}
	}
}
