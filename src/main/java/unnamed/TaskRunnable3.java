/*
 * Runs one small job picked by taskId on two untyped payloads, first and second, which each case
 * casts to the types it needs. A creator must pair the id with matching payload types, or run
 * throws ClassCastException. Cases 21 to 25 wrap network request callbacks. Cases 0, 15, 16 and 18
 * load icon-pack data and post results to the main thread. Several cases apply results that
 * background loads produced to activities and views. The remaining cases update a clock's text and
 * icon colours. Two extra constructors fix taskId at 6 and 13.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.launcher.editlib.ChangeIconSelectActivity;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.folder.SuperFolderBgItem;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$1$1;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.chromium.net.UrlResponseInfo;

public final class TaskRunnable3 implements Runnable {
    /**
     * first and second take their types from taskId; see the matching case in run.
     */
    public final Object first;
    public final Object second;
    public final int taskId;

    public TaskRunnable3(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Stays null unless case 15 or 16 finds a package name, and that null is then posted as
        // the result.
        ArrayList localIconList = null;
        // Only case 0 clears this, when loading or parsing the icon pack throws; it then decides
        // whether rows are built.
        boolean searchStatus = true;

        switch (this.taskId) {
            case 21: {
                String id = (String) this.first;
                UploadTaskRunnable callback = (UploadTaskRunnable) this.second;
                // The trace section is closed with Trace.endSection on both paths. On failure it
                // is closed before the rethrow, and any error from closing is attached as
                // suppressed, so the callback's own throwable is the one that propagates.
                TraceLogger.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + id + " running callback");
                try {
                    callback.run();
                } catch (Throwable t) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                Trace.endSection();
                return;
            }
            case 22: {
                CronetRequest request = (CronetRequest) this.first;
                UploadRunnable runnable = (UploadRunnable) this.second;
                try {
                    // Any throwable from the runnable fails the request with an
                    // UploadCallbackException wrapping it, instead of escaping this runnable.
                    runnable.run();
                    return;
                } catch (Throwable t) {
                    request.failWithException(new UploadCallbackException("Exception received from UploadDataProvider", t));
                    return;
                }
            }
            case 23: {
                CronetRequest request = (CronetRequest) this.first;
                ResponseInfo info = (ResponseInfo) this.second;
                DeferredDispatch dispatch = request.callback;
                String newLocationUrl = request.redirectUrl;
                // The redirect URL is read when this runs and passed with the info to a
                // DispatchTask with id 3, labelled onRedirectReceived.
                dispatch.execute(new DispatchTask(dispatch, info, newLocationUrl, 3), "onRedirectReceived");
                return;
            }
            case 24: {
                ((CronetRequest) this.first).postTask(new UploadTaskRunnable((CronetRequest) this.first, (ReadRequest) this.second, 1), "read");
                return;
            }
            case 25: {
                DeferredDispatch dispatch = (DeferredDispatch) this.first;
                UrlResponseInfo info = (UrlResponseInfo) this.second;
                CronetRequest request = dispatch.request;
                try {
                    // An exception from the user's onCanceled is reported, not thrown, so finish
                    // and the count decrement below still run.
                    dispatch.userCallback.onCanceled(request, info);
                } catch (Exception e) {
                    CronetRequest.reportCallbackException(request, "onCanceled", e);
                }
                dispatch.finish();
                // Lowers the engine's active request count by one for each run of this case, after
                // finish.
                request.engine.activeRequestCount.decrementAndGet();
                return;
            }
            case 26: {
                FolderInfo folderInfo = (FolderInfo) this.first;
                ShortcutInfo shortcut = (ShortcutInfo) this.second;
                HandlerThread sWorkerThread = LauncherModel.sWorkerThread;
                folderInfo.remove(shortcut, false);
                return;
            }
            case 0: {
                ChangeIconSelectActivity activity = (ChangeIconSelectActivity) this.first;
                ArrayList iconGroup = (ArrayList) this.second;
                try {
                    // If loading or parsing throws, searchStatus becomes false. The UI runnable is
                    // still posted, with iconGroup left as it was passed in.
                    activity.iconPackHelper.load(activity, activity.packageName);
                    activity.iconPackHelper.parse();
                    // Uses drawableNames when ListUtils does not report it empty. Otherwise it
                    // takes the keys of componentDrawables, sorted with SwitchComparator(1), when
                    // that map exists.
                    if (ListUtils.isEmpty(activity.iconNames = activity.iconPackHelper.drawableNames)) {
                        HashMap icons = activity.iconPackHelper.componentDrawables;
                        if (icons != null) {
                            activity.iconNames = new ArrayList(icons.keySet());
                            Collections.sort(activity.iconNames, new SwitchComparator(1));
                        }
                    }
                } catch (Exception e) {
                    searchStatus = false;
                }
                if (searchStatus) {
                    IconListLoader iconGenerator = activity.iconListLoader;
                    ArrayList iconList = new ArrayList<>();
                    ArrayList curGroup = new ArrayList<>();
                    ChangeIconSelectActivity host = (ChangeIconSelectActivity) iconGenerator.host;
                    IconPackHelper iconpackHelper = host.iconPackHelper;
                    ArrayList iconPackResourceNames = iconpackHelper.drawableNames;
                    HashMap packResorceID = iconpackHelper.componentDrawables;
                    ComponentName cn = host.componentName;
                    // When the pack has an entry under the current component's string form, a row
                    // holding only "image" goes first.
                    if (cn != null && packResorceID != null && packResorceID.get(cn.toString()) != null) {
                        curGroup.add("image");
                        iconList.add(new ArrayList(curGroup));
                        curGroup.clear();
                    }
                    HashSet hashSet = new HashSet();
                    // Section headers start with "<>"; icons are grouped into rows of up to five
                    for (int index = 0; index < host.iconNames.size(); ++index) {
                        String s = (String) host.iconNames.get(index);
                        // A header flushes the partial row and then becomes a one-item row of its
                        // own, so headers never share a row with icons.
                        if (s != null ? s.startsWith("<>") : false) {
                            if (curGroup.size() > 0) {
                                iconList.add(new ArrayList(curGroup));
                                curGroup.clear();
                            }
                            curGroup.add(s);
                            iconList.add(new ArrayList(curGroup));
                            curGroup.clear();
                        } else {
                            if (curGroup.size() < 5) {
                                String iconKey;
                                // With a name list, the name is used directly as the drawable
                                // name. Otherwise the name maps through componentDrawables, and
                                // names with no mapping give null and are skipped.
                                if (ListUtils.isNotEmpty(iconPackResourceNames)) {
                                    iconKey = s;
                                } else {
                                    iconKey = packResorceID != null ? (String) packResorceID.get(s) : null;
                                }
                                // hashSet drops repeats, so two names that map to the same
                                // drawable add one icon. Names that do not resolve to a positive
                                // drawable id are skipped.
                                if (iconKey != null && !hashSet.contains(iconKey)) {
                                    int drawableId = host.packResources.getIdentifier(iconKey, "drawable", host.packageName);
                                    if (drawableId > 0) {
                                        hashSet.add(iconKey);
                                        // A row stores each resource id as a decimal string; id
                                        // 42, for example, is stored as "42".
                                        curGroup.add("" + drawableId);
                                        if (curGroup.size() == 5) {
                                            iconList.add(new ArrayList(curGroup));
                                            curGroup.clear();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Flushes the last short row. For example, 7 icons after no header give rows
                    // of 5 and 2.
                    if (curGroup.size() > 0) {
                        iconList.add(new ArrayList(curGroup));
                        curGroup.clear();
                    }
                    // Rows reach the caller's iconGroup only after grouping is complete.
                    iconGroup.addAll(iconList);
                }
                // Posted on success and on failure alike, so the activity always gets searchStatus
                // along with the list.
                activity.runOnUiThread(new IconLoadResultRunnable(activity, iconGroup, searchStatus));
                return;
            }
            case 1: {
                RecyclerView itemView = (RecyclerView) this.first;
                ArrayList dataList = (ArrayList) this.second;
                itemView.addItemDecoration(new ComposeWidgetBottomDialogFragment$onCreateView$1$1(dataList));
                return;
            }
            case 2: {
                SourceEditOption sourceEditOption = (SourceEditOption) this.first;
                Bundle bundle = (Bundle) this.second;
                if (bundle != null) {
                    // A null bundle does nothing. Otherwise the work goes to rootView's message
                    // queue as DispatchRunnable 7.
                    sourceEditOption.rootView.post(new DispatchRunnable(7, sourceEditOption, bundle));
                }
                return;
            }
            case 3: {
                com.google.android.material.datepicker.DateFormatTextWatcher gd = (com.google.android.material.datepicker.DateFormatTextWatcher) this.first;
                String invalidEnteredTime = (String) this.second;
                TextInputLayout dateSelector = gd.textInputLayout;
                DateFormat simpleFormat = gd.dateFormat;
                Context context = dateSelector.getContext();
                // Builds three lines: the invalid-format message, the entered text, and an example
                // made by formatting today's date. Spaces become no-break spaces (U+00A0) so each
                // value stays together when the error text wraps.
                String useProvidedTimeString = context.getString(R.string.date_invalid_format) + "\n" +
                        String.format(context.getString(R.string.date_entered), invalidEnteredTime.replace(' ', '\u00a0')) + "\n" +
                        String.format(context.getString(R.string.date_example), simpleFormat.format(new Date(CalendarUtil.todayCalendar().getTimeInMillis())).replace(' ', '\u00a0'));
                dateSelector.setError(useProvidedTimeString);
                gd.onInvalidDate();
                return;
            }
            case 4: {
                ((ErrorCallback) this.first).onResult((Bitmap) this.second);
                return;
            }
            case 5: {
                androidx.fragment.app.SpecialEffectsOperation fragmentStateManager = (androidx.fragment.app.SpecialEffectsOperation) this.first;
                androidx.fragment.app.TransitionEffect operationInfo = (androidx.fragment.app.TransitionEffect) this.second;
                // Logs only when FragmentManager logging is enabled at VERBOSE.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) Log.v("FragmentManager", "Transition for operation " + fragmentStateManager + " has completed");
                fragmentStateManager.completeEffect(operationInfo);
                return;
            }
            case 6: {
                View rootViews = (View) this.first;
                // Applies the rectangle in second to the root view in first.
                ViewBoundsHelper.applyBounds((Rect) this.second, rootViews);
                return;
            }
            case 7: {
                FlipWidgetConfigBottomSheet fragment = (FlipWidgetConfigBottomSheet) this.first;
                LauncherModel info = (LauncherModel) this.second;
                FlipWidgetConfigBottomSheet.onModelLoaded(fragment, info);
                return;
            }
            case 8: {
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) this.first;
                SuperFolderBgItem bg = (SuperFolderBgItem) this.second;
                folderSuperLayout.updateBgFilePath(bg);
                return;
            }
            case 9: {
                FrameEditActivity activity = (FrameEditActivity) this.first;
                String folderPath = (String) this.second;
                // Hands folderPath to the UI thread as DispatchRunnable 13 rather than touching
                // views here.
                activity.runOnUiThread(new DispatchRunnable(13, activity, folderPath));
                return;
            }
            case 10: {
                FrameEditActivity activity = (FrameEditActivity) this.first;
                FrameListAdapter adapter = (FrameListAdapter) this.second;
                // The load can finish after the activity is gone, so UI updates are skipped once
                // it is destroyed.
                if (!activity.isDestroyed()) {
                    activity.getBinding().progressView.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 11: {
                StyleLoadCallback callback = (StyleLoadCallback) this.first;
                ArrayList newStyles = (ArrayList) this.second;
                ((FreeStyleSelectStyleActivity) callback.host).progressView.setVisibility(View.GONE);
                synchronized (((FreeStyleSelectStyleActivity) callback.host).styleItems) {
                    ((FreeStyleSelectStyleActivity) callback.host).styleItems.clear();
                    ((FreeStyleSelectStyleActivity) callback.host).styleItems.addAll(newStyles);
                    if (((FreeStyleSelectStyleActivity) callback.host).recyclerView != null && ((FreeStyleSelectStyleActivity) callback.host).recyclerView.getAdapter() != null) {
                        ((FreeStyleSelectStyleActivity) callback.host).recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
            }
            case 12: {
                // Case 12 expects a FreeStyleLoadTask and a list; refreshList does the work.
                refreshList();
                return;
            }
            case 13: {
                FreeStyleLoadTask task = (FreeStyleLoadTask) this.first;
                FreeStyleItemBean newStyles = (FreeStyleItemBean) this.second;
                FreeStyleSettingActivity activity = task.activity;
                // A new shape template replaces any earlier one. It is set up with preview off and
                // the activity's shape colour and icon scale before the preview view receives it.
                activity.shapeTemplate = new FreeStyleShapeTemplate(activity, newStyles);
                activity.shapeTemplate.setPreviewMode(false);
                activity.shapeTemplate.setShapeColor(activity.shapeColor);
                IconShapeTemplate template = activity.shapeTemplate;
                if (template != null) {
                    template.setIconScale(activity.iconScale);
                }
                activity.previewView.setIconSizeScale(activity.iconScale);
                activity.previewView.setShapeTempalte(activity.shapeTemplate);
                return;
            }
            case 14: {
                ItemListView listView = (ItemListView) this.first;
                ItemData data = (ItemData) this.second;
                listView.bindData(data);
                return;
            }
            case 15: {
                IconBackPicker sourceEditColorPicker = (IconBackPicker) this.first;
                IconBackCallback source = (IconBackCallback) this.second;
                IconBackProvider colorPickerHelper = sourceEditColorPicker.helper;
                IconPackSource sourceCustomBean = colorPickerHelper.source;
                if (sourceCustomBean.packageName != null) {
                    // try-with-resources closes the cursor. A null or empty cursor, or any
                    // exception, leaves cachedNames untouched, so names cached earlier are still
                    // posted.
                    try (Cursor cursor = colorPickerHelper.context.getContentResolver().query(sourceCustomBean.buildUri("icon_back_name"), null, null, null, null)) {
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                colorPickerHelper.cachedNames = IconBackProvider.parseNames(cursor.getString(0));
                            }
                        }
                    } catch (Exception ignore) {
                    }
                    localIconList = (ArrayList) colorPickerHelper.cachedNames;
                }
                // Always posts back on the main looper. localIconList is null when the source has
                // no package name.
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(sourceEditColorPicker, source, localIconList, 6));
                return;
            }
            case 16: {
                IconDecoratorPicker sourceEdOperator = (IconDecoratorPicker) this.first;
                IconDecoratorCallback sourceOpCallback = (IconDecoratorCallback) this.second;
                IconDecoratorProvider sourceEoHelper = sourceEdOperator.helper;
                ArrayList cacheArrayList = sourceEoHelper.decorators;
                IconPackSource sourceCustomBean = sourceEoHelper.source;
                if (sourceCustomBean.packageName != null) {
                    // Unlike case 15, the shared decorator list is cleared first, so a failed
                    // query posts an empty list rather than older names.
                    cacheArrayList.clear();
                    try (Cursor cursor = sourceEoHelper.context.getContentResolver().query(sourceCustomBean.buildUri("icon_decorator_name"), null, null, null, null)) {
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                cacheArrayList.addAll(IconDecoratorProvider.parseNames(cursor.getString(0)));
                            }
                        }
                    } catch (Exception ignore) {
                    }
                    localIconList = cacheArrayList;
                }
                // The result goes to the callback on the main looper as DispatchRunnable 16.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(16, sourceOpCallback, localIconList));
                return;
            }
            case 17: {
                ((OptionsCallback) this.first).onOptionsLoaded((ArrayList) this.second);
                return;
            }
            case 18: {
                IconPackApplier manager = (IconPackApplier) this.first;
                OptionsCallback callback = (OptionsCallback) this.second;
                try {
                    TaggedLogger.instance.tag("IconPackManager");
                    LogUtil.log(IconPackApplier.sPackageName);
                    // The package name "s_s" uses loadLocalOptions, and so does any exception.
                    // Other names fetch options through Request with an OptionsResponseHandler.
                    if (TextUtils.equals(IconPackApplier.sPackageName, "s_s")) {
                        manager.loadLocalOptions(callback);
                        return;
                    }
                    Request.Companion.fetch(manager.context, IconPackApplier.sPackageName, new OptionsResponseHandler(manager, callback));
                    return;
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error fetching options", e);
                    manager.loadLocalOptions(callback);
                    return;
                }
            }
            case 19: {
                DataCallback callback = (DataCallback) this.first;
                ArrayList iconPackList = (ArrayList) this.second;
                // A null callback drops the result silently; case 20 does the same for errors.
                if (callback != null) {
                    callback.onData(iconPackList);
                    return;
                }
                return;
            }
            case 20: {
                DataCallback callback = (DataCallback) this.first;
                Exception e = (Exception) this.second;
                if (callback != null) {
                    callback.onError(e);
                    return;
                }
                return;
            }
            case 27: {
                // Passes the clock and the wallpaper holders to
                // LiuDigtalClock.applyWallpaperColors.
                LiuDigtalClock.applyWallpaperColors((LiuDigtalClock) this.first, (WallpaperHolder[]) this.second);
                return;
            }
            case 28: {
                ImageTask imageTask = (ImageTask) this.first;
                WallpaperHolder wallpaperHolder = (WallpaperHolder) this.second;
                LiuDigtalClock clock = (LiuDigtalClock) imageTask.target;
                // Auto colour needs a wallpaper holder: dark text on a light background, light
                // text otherwise. Without auto mode, a forced dark or light setting applies. With
                // neither, the text colour stays as it is.
                if (LiuDigtalClock.useAutoTextColor(clock) && wallpaperHolder != null) {
                    if (ConfigProvider.getInstance().isLightBackground(wallpaperHolder)) {
                        clock.updateTextColor(clock.mDarkColor);
                    } else {
                        clock.updateTextColor(clock.mLightColor);
                    }
                } else if (LiuDigtalClock.useDarkText(clock) || LiuDigtalClock.useLightText(clock)) {
                    clock.updateTextColor(LiuDigtalClock.useDarkText(clock) ? clock.mDarkColor : clock.mLightColor);
                }
                int weatherIconRes;
                // The icon comes from the clock's current weather info, else from weather read
                // from the saved preferences, else from the default drawable.
                if (LiuDigtalClock.getWeatherInfo(clock) != null) {
                    weatherIconRes = LiuDigtalClock.getWeatherInfo(clock).getIconRes();
                } else {
                    WeatherResult result = WidgetWeatherActivity.readWeather(WidgetWeatherActivity.getWeatherPrefs(LiuDigtalClock.getClockContext(clock)), null);
                    weatherIconRes = result != null ? result.getIconRes() : R.drawable.weather_icon_default;
                }
                // With userLiveWeatherIcon set and weather info present, the icon comes from
                // WeatherIcons indexed by iconIndex and overrides weatherIconRes.
                clock.updateImageColor(clock.userLiveWeatherIcon && LiuDigtalClock.getWeatherInfo(clock) != null
                        ? WeatherIcons.getIconResIds()[LiuDigtalClock.getWeatherInfo(clock).iconIndex] : weatherIconRes);
                return;
            }
            default: {
                ImageTask imageTask = (ImageTask) this.first;
                WallpaperHolder[] wallpaperHolders = (WallpaperHolder[]) this.second;
                // A null first holder leaves the colour unchanged. Otherwise a light background
                // gets the dark colour and a dark one the light colour.
                if (wallpaperHolders[0] != null) {
                    boolean checkStatus = ConfigProvider.getInstance().isLightBackground(wallpaperHolders[0]);
                    LiuDigtalClock digtalClock = ((ClockHolder) imageTask.target).clock;
                    if (!checkStatus) {
                        digtalClock.updateTextColor(digtalClock.mLightColor);
                        return;
                    }
                    digtalClock.updateTextColor(digtalClock.mDarkColor);
                }
                return;
            }
        }
    }

    public TaskRunnable3(ViewBoundsHelper boundsHelper, View rootView, Rect rectangle) {
        // Sets up case 6 with rootView as first and the rectangle as second, matching the casts in
        // run.
        this.taskId = 6;
        this.first = rootView;
        this.second = rectangle;
    }

    public TaskRunnable3(FreeStyleLoadTask freeStyleDataUpdateRunnable, int source, FreeStyleItemBean target) {
        // Sets up case 13 with the load task as first and the loaded style item as second.
        this.taskId = 13;
        this.first = freeStyleDataUpdateRunnable;
        this.second = target;
    }

    /**
     * Swaps styleItems under its lock and refreshes the adapter if one exists, then hides progress
     * and calls onStylesLoaded. Unlike case 11, progress is hidden only after the swap.
     */
    private final void refreshList() {
        FreeStyleLoadTask task = (FreeStyleLoadTask) this.first;
        ArrayList dataList = (ArrayList) this.second;
        synchronized (task.activity.styleItems) {
            task.activity.styleItems.clear();
            task.activity.styleItems.addAll(dataList);
            if (task.activity.styleRecyclerView != null && task.activity.styleRecyclerView.getAdapter() != null) {
                task.activity.styleRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        task.activity.progressView.setVisibility(View.GONE);
        task.activity.onStylesLoaded();
    }
}
