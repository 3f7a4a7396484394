/*
 * Bundles a target, an argument and an integer case number into one Runnable, so many kinds of
 * small tasks can travel as a single class. run() casts both stored objects to the types the
 * chosen case expects and does that case's work, such as scheduling a job, delivering a network or
 * callback result, saving a bitmap as a JPEG, persisting a frame widget or applying a wallpaper.
 * Cases share no state: each run reads only the three final fields, so the same instance can be
 * run again with the same effect on its inputs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.launcher.theme.store.MineThemeView;
import com.launcher.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Folder;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.Launcher;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;

/**
 * Runs one of several deferred actions, selected by {@link #id}, on two stored arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); values 0 to 28 each have a case, and any other value, negative
     * included, reaches the default, which applies a typeface.
     */
    public final int id;
    /**
     * The object acted on; each case casts it to its own type, so a mismatch between id and the
     * stored objects only surfaces as a ClassCastException when run() executes.
     */
    public final Object first;
    /**
     * The value handed to the target; most cases read it as input, while case 22 uses it as an
     * output slot.
     */
    public final Object second;

    public DispatchRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Declared ahead of the switch so case 5 can still close a stream that was opened before
        // compression threw.
        FileOutputStream stream = null;
        int i = this.id;
        Object target = this.first;
        Object argument = this.second;
        switch (i) {
            case 0:
                ((ViewBinder) target).bind((ResultHolder) argument);
                return;
            case 1:
                JobScheduler jobScheduler = (JobScheduler) target;
                JobInfo jobInfo = (JobInfo) argument;
                // Any failure to schedule is dropped silently, so the job simply stays
                // unscheduled.
                try {
                    jobScheduler.schedule(jobInfo);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                RequestObserver requestObserver = (RequestObserver) target;
                HttpResponseInfo httpResponseinfo = (HttpResponseInfo) argument;
                // Observer exceptions are logged and not rethrown, so a faulty observer cannot
                // break the thread running this task.
                try {
                    requestObserver.onRequestFinished(httpResponseinfo);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            case 3:
                ThreadTaskGuard threadTaskGuard = (ThreadTaskGuard) target;
                Runnable runnable = (Runnable) argument;
                // The finally block reports completion to the guard even when the wrapped task
                // throws, and the exception then still propagates out of run().
                try {
                    runnable.run();
                    return;
                } finally {
                    threadTaskGuard.taskFinished();
                }
            case 4:
                ((BitmapReceiver) target).onBitmapReady((Bitmap) argument);
                return;
            case 5:
                Context context = (Context) target;
                Bitmap bitmap = (Bitmap) argument;
                try {
                    // Writes the bitmap as a JPEG at quality 80 to a file named blur in the
                    // app-private image directory, replacing any earlier file of that name; every
                    // error is ignored.
                    File dir = new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE);
                    File file = new File(dir, "blur");
                    stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    stream.close();
                } catch (Throwable ignored) {
                }
                // If the stream was opened, close it here; this covers a compress failure, where
                // the close inside the try was skipped.
                if (stream != null) {
                    try {
                        stream.close();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // Every listener in the list receives the same state from the context object, in
                // list order.
                for (ItemListener itemListener : (List<ItemListener>) target) {
                    itemListener.onStateChanged(((ListenerContext) argument).state);
                }
                return;
            case 7:
                ((ScrollHolder) target).scrollView.setScrollY(((Bundle) argument).getInt("SCROLL_POSITION_Y"));
                return;
            case 8:
                ((ErrorCallback) target).onError((OutOfMemoryError) argument);
                return;
            case 9:
                androidx.fragment.app.SpecialEffectsOperation operation = (androidx.fragment.app.SpecialEffectsOperation) target;
                androidx.fragment.app.TransitionEffect transitionInfo = (androidx.fragment.app.TransitionEffect) argument;
                // The message is built only when verbose fragment logging is on; the effect is
                // completed either way.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(transitionInfo);
                return;
            case 10:
                androidx.fragment.app.TransitionEffect transitionInfo2 = (androidx.fragment.app.TransitionEffect) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                Iterator iterator = transitionInfo2.transitionInfos.iterator();
                while (iterator.hasNext()) {
                    // Operations whose fragment has no view are skipped; the rest get their final
                    // state applied against the container.
                    androidx.fragment.app.SpecialEffectsOperation operation2 = ((TransactionHolder) iterator.next()).operation;
                    View view = operation2.fragment.getView();
                    if (view != null) {
                        ViewStateHelper.applyState(operation2.finalState, view, viewGroup);
                    }
                }
                return;
            case 11:
                ((DragLayer) argument).removeView((Folder) target);
                return;
            case 12:
                ((RecyclerView) target).addItemDecoration(new ListDecoration(0, (ArrayList) argument));
                return;
            case 13:
                FrameEditActivity frameEditActivity = (FrameEditActivity) target;
                String widgetIdValue = (String) argument;
                // Three preferences are stored under keys built from the widget id, for example id
                // 7 gives frame_widget_7_widget_id, and apply() then writes them asynchronously.
                SharedPreferences.Editor editor = frameEditActivity.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE).edit();
                editor.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", widgetIdValue);
                editor.putString(ViewStateHelper.joinKey(frameEditActivity.widgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrame().getFrame_name());
                editor.putString(ViewStateHelper.joinKey(frameEditActivity.widgetId, "frame_widget_", "_photo_path"), frameEditActivity.getPhotoItem().path);
                editor.apply();
                // The temporary file is deleted only when a name was recorded; an empty name means
                // there is nothing to remove.
                if (frameEditActivity.tempFileName.length() > 0) {
                    String fileName = frameEditActivity.tempFileName;
                    try {
                        frameEditActivity.deleteFile(fileName);
                    } catch (Exception ignored) {
                    }
                }
                // Each temporary URI is resolved to a file and deleted if present; a failure on
                // one URI does not stop the others.
                Iterator uriIterator = frameEditActivity.tempUris.iterator();
                while (uriIterator.hasNext()) {
                    Uri uri = (Uri) uriIterator.next();
                    try {
                        File uriFile = UriFileHelper.uriToFile(uri);
                        if (uriFile.exists()) {
                            uriFile.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // The loading view is hidden before the activity finishes.
                frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
                frameEditActivity.finish();
                return;
            case 14:
                ((TaskRunnable3) target).run();
                for (int index = 0; index < ((ArrayList) argument).size(); index++) {
                    ((AddImageView) ((ArrayList) argument).get(index)).setDrawAdd(true);
                    ((AddImageView) ((ArrayList) argument).get(index)).invalidate();
                }
                return;
            case 15:
                IconCache.preload((Context) argument, (IconCache) target);
                return;
            case 16:
                ItemListHolder holder = (ItemListHolder) target;
                List list = (List) argument;
                // A null or empty list is ignored, so the holder keeps its current items.
                if (list != null && !list.isEmpty()) {
                    holder.submitItems(list);
                    return;
                }
                return;
            case 17:
                ((ErrorListener) target).onError((Exception) argument);
                return;
            case 18:
                IconPackApplier iconPackManager = (IconPackApplier) target;
                DataCallback listener = (DataCallback) argument;
                Handler handler = iconPackManager.handler;
                try {
                    String data = iconPackManager.readDefaultData();
                    // Empty data posts a PostTask, and an exception posts a TaskRunnable3 carrying
                    // the error. Both go to the manager's handler instead of running here.
                    if (!TextUtils.isEmpty(data)) {
                        iconPackManager.loadData(data, listener);
                        return;
                    } else {
                        handler.post(new PostTask(16, listener));
                        return;
                    }
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error loading default data", e);
                    handler.post(new TaskRunnable3(20, listener, e));
                    return;
                }
            case 19:
                DeferredDispatch callbackWrapper = (DeferredDispatch) target;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) argument;
                CronetRequest cronetRequest = callbackWrapper.request;
                // Callback exceptions are reported instead of propagated, so the cleanup below
                // always runs.
                try {
                    callbackWrapper.userCallback.onSucceeded(cronetRequest, urlResponseInfo);
                } catch (Exception e) {
                    CronetRequest.reportCallbackException(cronetRequest, "onSucceded", e);
                }
                // Finishing the wrapper and decrementing the engine's active-request count happen
                // on both success and callback failure, keeping the count in step with requests
                // that have ended.
                callbackWrapper.finish();
                cronetRequest.engine.activeRequestCount.decrementAndGet();
                return;
            case 20:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 21:
                Launcher.launchComponent((Launcher) target, (ComponentName) argument);
                return;
            case 22:
                ((FormattedTime[]) argument)[0] = ClockFormatter.getInstance().format(LiuDigtalClock.resolve(((ClockState) target).source));
                return;
            case 23:
                MineThemeView mineThemeView = (MineThemeView) target;
                String path = (String) argument;
                Bitmap decoded = null;
                // Decode errors, out-of-memory included, are swallowed, leaving decoded null when
                // the file cannot be read.
                try {
                    decoded = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception ignored) {
                }
                Context viewContext = mineThemeView.context;
                // The suggested wallpaper size from the resources and window manager drives both
                // the crop and the set call, and is saved afterwards.
                PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(viewContext.getResources(),
                        (WindowManager) viewContext.getSystemService(Context.WINDOW_SERVICE));
                WallpaperUtils.realSetWallpaper(viewContext,
                        WallpaperUtils.cropWallpaperBitmap(decoded, wallpaperSuggest, null), wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(viewContext);
                // Follow-up work is posted to the view's queue rather than run inline here.
                mineThemeView.post(new SingleArgTask(21, mineThemeView));
                return;
            case 24:
                ((ImageView) target).setImageBitmap((Bitmap) argument);
                return;
            case 25:
                ImageHolder imageHolder = (ImageHolder) target;
                Bitmap bitmap2 = (Bitmap) argument;
                ImageView imageView = imageHolder.imageView;
                // The color filter is cleared first so a tint from an earlier state does not carry
                // over to the new bitmap.
                imageView.setColorFilter(null);
                imageView.setImageBitmap(bitmap2);
                return;
            case 26:
                View weatherView = (WeatherCardView) target;
                WeatherQuery weatherQuery = (WeatherQuery) argument;
                // Cached weather for the current location is parsed, and only a non-null result is
                // posted to the view for display; an empty cache or a failed parse does nothing.
                String cached = WidgetWeatherActivity.getCachedWeather(WidgetWeatherActivity.getLocationKey(weatherView.getContext()));
                if (!TextUtils.isEmpty(cached)) {
                    WeatherData weatherData = WeatherParser.parse(cached, weatherQuery);
                    if (weatherData != null) {
                        weatherView.post(new DispatchRunnable2(weatherView, weatherData, weatherQuery, 12));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ((ImageFetcher) target).load((FetchRequest) argument, FetchOptions.DEFAULT);
                return;
            case 28:
                ((ImageView) target).setImageBitmap(((BitmapHolder) argument).bitmap);
                return;
            default:
                ((TypefaceCallback) target).applyTypeface((Typeface) argument);
                return;
        }
    }
}
