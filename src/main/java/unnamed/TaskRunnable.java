/*
 * Runnable that carries many small, unrelated jobs in one class. The taskId fixed at construction
 * picks the branch, and the target, stored as Object, is cast to whatever type that branch
 * expects. Most branches run once and return. Some reschedule: 7 and 25 post the next animation
 * frame about 16 ms ahead while running, 12 and 13 repost this runnable every second, and 14
 * reposts a progress updater every 300 ms. Branch 26 loops, draining a task queue until it gets no
 * task, and branch 9 blocks its thread while waiting for a surface. Any id without its own case,
 * including those above 28, runs the default branch.
 */
package unnamed;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.launcher.theme.store.RippleView;
import com.launcher.theme.store.ThemeApplyActivity;
import com.launcher.theme.store.ThemeEachCategoryActivity;
import com.launcher.theme.store.util.WallpaperUtils;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.material.widget.Switch;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.spx.egl.MPlayerView;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        String hotWordText;
        ColorConfigEntry colorConfigEntry;
        switch (this.taskId) {
            case 0:
                IconPackApplier iconPackApplier = (IconPackApplier) this.target;
                // Makes the requested icon-pack state the applied one; nothing is applied beyond
                // copying the field.
                iconPackApplier.appliedState = iconPackApplier.requestedState;
                return;
            case 1:
                IconShapePreviewSync previewSync = (IconShapePreviewSync) this.target;
                ProviderConfig providerConfig = previewSync.providerConfig;
                // Works only when the shared instance exposes a non-null entry. It then reads the
                // first column of the first row from the icon_shape_name URI.
                colorConfigEntry = (ColorConfigEntry) EmojiCompatResult.getInstance(previewSync.context).entry;
                if (colorConfigEntry != null) {
                    Cursor cursor = previewSync.resolver.query(((ContentUriBuilder) providerConfig.uriBuilder).buildUri("icon_shape_name"), null, null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String shapeName = cursor.getString(0);
                            // An empty or null shape name skips the update. Otherwise the name is
                            // written under the key name to the preview URI.
                            if (!TextUtils.isEmpty(shapeName)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", shapeName);
                                previewSync.resolver.update(((ContentUriBuilder) providerConfig.uriBuilder).buildUri("icon_shape_name_preview"), contentValues, null, null);
                            }
                        }
                        // The cursor is closed whether or not the update ran, once the query
                        // returned a cursor.
                        cursor.close();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                ArrayList icons = iconShapeSettingActivity.icons;
                PackageManager packageManager = iconShapeSettingActivity.getPackageManager();
                // Produces one bitmap per static icon item, in the same order. It uses the icon of
                // the first activity that resolves the item's intent, or a copy of the item's
                // fallback bitmap when none resolves. Results are appended to whatever icons
                // already holds.
                for (int i = 0; i < IconShapeSettingActivity.iconItems.size(); i++) {
                    IconItem sampleApp = (IconItem) IconShapeSettingActivity.iconItems.get(i);
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(sampleApp.intent, 0);
                    if (activities.size() > 0) {
                        icons.add(SdkFlags.toBitmap(activities.get(0).loadIcon(packageManager), iconShapeSettingActivity.getApplicationContext()));
                    } else {
                        icons.add(Bitmap.createBitmap(sampleApp.fallbackIcon));
                    }
                }
                // The preview is refreshed only after every icon has been added.
                iconShapeSettingActivity.refreshPreview();
                return;
            case 3:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                View view = imageSelectorActivity.folderPanel;
                // The panel is moved down by its own height before being hidden, which puts it
                // fully below its resting place.
                view.setTranslationY(view.getHeight());
                imageSelectorActivity.folderPanel.setVisibility(View.GONE);
                return;
            case 4:
                ArrayList arrayList2 = ((FolderLoadCallback) this.target).activity.folders;
                // A null or empty folder list does nothing. Otherwise the activity is told folders
                // are ready and the first folder is selected; the emptiness check is what makes
                // get(0) valid.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    return;
                }
                ImageSelectorActivity.onFoldersReady(((FolderLoadCallback) this.target).activity);
                ImageSelectorActivity imageSelectorActivity2 = ((FolderLoadCallback) this.target).activity;
                imageSelectorActivity2.selectFolder((ImageFolder) imageSelectorActivity2.folders.get(0));
                return;
            case 5:
                ArrayList arrayList3 = ((FolderLoadCallback) this.target).activity.folders;
                // Identical to branch 4: it does nothing when no folders exist, and otherwise
                // marks them ready and selects the first one.
                if (arrayList3 == null || arrayList3.isEmpty()) {
                    return;
                }
                ImageSelectorActivity.onFoldersReady(((FolderLoadCallback) this.target).activity);
                ImageSelectorActivity imageSelectorActivity3 = ((FolderLoadCallback) this.target).activity;
                imageSelectorActivity3.selectFolder((ImageFolder) imageSelectorActivity3.folders.get(0));
                return;
            case 6:
                ConnectionManager connectionManager = (ConnectionManager) this.target;
                // The pending connection becomes the active one and the pending slot is cleared,
                // so a repeated run would promote null. The open event is then handed to execute
                // under the name fireOpenConnection.
                connectionManager.activeConnection = connectionManager.pendingConnection;
                connectionManager.pendingConnection = null;
                ConnectionAction openAction = new ConnectionAction(connectionManager, 1);
                connectionManager.execute(new ConnectionEventTask(connectionManager, openAction, 1), "fireOpenConnection");
                return;
            case 7:
                StateTransitionDrawable transitionDrawable = (StateTransitionDrawable) this.target;
                // Elapsed time divided by duration gives linear progress, capped at 1. Started 150
                // ms ago with a duration of 300 gives 0.5, which then passes through the
                // interpolator.
                float progress = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - transitionDrawable.startTime) / transitionDrawable.duration);
                int targetState = transitionDrawable.targetState;
                // At exactly 1 the uninterpolated end value is applied and running is cleared,
                // which stops the rescheduling below.
                if (progress == 1.0f) {
                    transitionDrawable.applyProgress(1.0f, targetState);
                    transitionDrawable.running = false;
                } else {
                    transitionDrawable.applyProgress(transitionDrawable.interpolator.getInterpolation(progress), targetState);
                }
                if (transitionDrawable.running) {
                    // While still running, the updater is queued about 16 ms later through the
                    // drawable's own scheduling.
                    transitionDrawable.scheduleSelf(transitionDrawable.updater, SystemClock.uptimeMillis() + 16);
                    return;
                }
                return;
            case 8:
                Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) this.target).weatherIconIv).getDrawable();
                // Only an Animatable weather icon is stopped; any other drawable is left
                // untouched.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                    return;
                }
                return;
            case 9:
                MPlayerView mPlayerView = (MPlayerView) ((PlayerStartTask) this.target).playerView;
                // A player is built only when none exists; if one already exists, the run does
                // nothing.
                if (mPlayerView.mediaPlayer == null) {
                    mPlayerView.mediaPlayer = new MediaPlayer();
                    mPlayerView.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    // The view itself is the prepared listener, so completion of the asynchronous
                    // prepare below is reported to it.
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    // Wait until the renderer has created its surface.
                    while (true) {
                        // The renderer's surface is polled every 30 ms with no limit, so this
                        // thread stays blocked until the surface exists. An interrupted sleep is
                        // printed and polling continues.
                        Surface surface = mPlayerView.renderer.surface;
                        if (surface != null) {
                            try {
                                // A failed setDataSource is logged and ends the run: there is
                                // nothing to prepare.
                                mPlayerView.mediaPlayer.setDataSource(mPlayerView.videoPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            mPlayerView.mediaPlayer.setSurface(surface);
                            // The surface is attached before prepareAsync, so the video has a
                            // target when preparation completes.
                            mPlayerView.mediaPlayer.prepareAsync();
                            return;
                        }
                        try {
                            Thread.sleep(30L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return;
                }
            case 10:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 11:
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                try {
                    Bitmap currentWallpaper = WallpaperUtils.getCurrentWallpaper(notificationCenterView.getContext());
                    if (currentWallpaper != null) {
                        // Crops a centered region of the wallpaper, shifted up and left by 1 and
                        // floored at 0, and clamped to the wallpaper's size. A 1080x2400 wallpaper
                        // behind a 1000x2000 view gives left 39, top 199, size 1000x2000.
                        int left = Math.max(0, ((currentWallpaper.getWidth() - notificationCenterView.getWidth()) / 2) - 1);
                        int top = Math.max(0, ((currentWallpaper.getHeight() - notificationCenterView.getHeight()) / 2) - 1);
                        int width = Math.min(notificationCenterView.getWidth(), currentWallpaper.getWidth());
                        int height = Math.min(notificationCenterView.getHeight(), currentWallpaper.getHeight());
                        notificationCenterView.wallpaperDrawable = new BitmapDrawable(Bitmap.createBitmap(currentWallpaper, left, top, width, height));
                    }
                    // With no wallpaper this run, a drawable kept from an earlier run is reused.
                    // Only when none was ever built, or any exception occurs, is the bundled
                    // background used instead.
                    BitmapDrawable bitmapDrawable = notificationCenterView.wallpaperDrawable;
                    if (bitmapDrawable != null) {
                        notificationCenterView.setBackgroundDrawable(bitmapDrawable);
                        return;
                    } else {
                        notificationCenterView.setBackgroundResource(R.drawable.notification_center_bg);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notificationCenterView.setBackgroundResource(R.drawable.notification_center_bg);
                    return;
                }
            case 12:
                ClockHandsHolder clockHandsHolder = (ClockHandsHolder) this.target;
                // The tick task is posted only when both it and the handler exist. This runnable
                // then reposts itself one second later on the holder. An exception from
                // postDelayed silently ends the cycle.
                ActionTask actionTask = clockHandsHolder.tickTask;
                if (actionTask != null) {
                    Handler clockHandler = clockHandsHolder.handler;
                    if (clockHandler != null) {
                        clockHandler.post(actionTask);
                    }
                }
                try {
                    clockHandsHolder.postDelayed(this, 1000L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 13:
                ClockBindingHolder clockBindingHolder = (ClockBindingHolder) this.target;
                // Same once-a-second cycle as branch 12, driven from the binding holder's tick
                // task and handler.
                TaskRunnable2 taskRunnable2 = clockBindingHolder.tickTask;
                if (taskRunnable2 != null) {
                    Handler bindingHandler = clockBindingHolder.handler;
                    if (bindingHandler != null) {
                        bindingHandler.post(taskRunnable2);
                    }
                }
                try {
                    clockBindingHolder.postDelayed(this, 1000L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 14:
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.target;
                // The seek bar follows the motion view's current time only while its state is 1.
                // The updater is reposted every 300 ms regardless of that state.
                if (picMotionActivity.binding.seekBar.getState() == 1) {
                    PicMotionBinding binding = picMotionActivity.binding;
                    binding.seekBar.setProgress(binding.motionView.getCurrentRealTime());
                }
                picMotionActivity.handler.postDelayed(picMotionActivity.progressUpdater, 300L);
                return;
            case 15:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 16:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            case 17:
                ScheduledCallback scheduledCallback = (ScheduledCallback) this.target;
                // Tells the owning scheduler that this callback finished, passing the callback
                // itself.
                scheduledCallback.scheduler.onCallbackDone(scheduledCallback);
                return;
            case 18:
                ((RippleView) this.target).invalidate();
                return;
            case 19:
                ((com.example.search.view.RippleView) this.target).invalidate();
                return;
            case 20:
                DeferredUpdater deferredUpdater = (DeferredUpdater) this.target;
                deferredUpdater.update();
                // updateScheduled is cleared only after update() has returned.
                deferredUpdater.updateScheduled = false;
                return;
            case 21:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) this.target;
                Animator animator = samsungWeatherClockView.animator;
                if (animator != null) {
                    // A running animation is ended first, which sets its final values, before the
                    // views are refreshed.
                    animator.end();
                }
                samsungWeatherClockView.updateViews();
                return;
            case 22:
                HotWordLoader hotWordLoader = (HotWordLoader) this.target;
                SearchActivity searchActivity = (SearchActivity) hotWordLoader.activity;
                // Hot words come from a HotWord.txt file. A missing file or empty text hides the
                // layout; otherwise the layout is shown, and the text is parsed and displayed.
                File hotWordFile = FileUtilsHelper.getFile((Context) hotWordLoader.context, "HotWord.txt");
                if (hotWordFile == null) {
                    hotWordText = null;
                } else {
                    hotWordText = FileUtilsHelper.readText(hotWordFile);
                }
                if (!TextUtils.isEmpty(hotWordText)) {
                    searchActivity.binding.hotWordLayout.setVisibility(View.VISIBLE);
                    searchActivity.hotWords = TopSitesParser.parse(hotWordText);
                    searchActivity.showHotWords();
                    return;
                }
                searchActivity.binding.hotWordLayout.setVisibility(View.GONE);
                return;
            case 23:
                ((SearchView) this.target).updateFocusedState();
                return;
            case 24:
                SliceView sliceView = (SliceView) this.target;
                // Fires only while the press is still held and a listener exists. inLongpress is
                // set before the listener runs, and haptic feedback follows it.
                if (sliceView.pressing) {
                    View.OnLongClickListener onLongClickListener = sliceView.longClickListener;
                    if (onLongClickListener != null) {
                        sliceView.inLongpress = true;
                        onLongClickListener.onLongClick(sliceView);
                        sliceView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        return;
                    }
                    return;
                }
                return;
            case 25:
                Switch switchView = (Switch) this.target;
                float fraction = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - switchView.animStartTime) / switchView.animDuration);
                float interpolation = switchView.interpolator.getInterpolation(fraction);
                boolean toggledOn = switchView.toggledOn;
                float startPosition = switchView.startPosition;
                // Turning on blends from startPosition toward 1. Turning off scales startPosition
                // toward 0: with start 0.8 and interpolation 0.25 the thumb sits at 0.6.
                switchView.thumbPosition = toggledOn ? CommonUtils.blend(1.0f, interpolation, startPosition, interpolation) : (1.0f - interpolation) * startPosition;
                if (fraction == 1.0f) {
                    switchView.stopAnimation();
                }
                // If the view is still animating, the next frame is posted about 16 ms later. A
                // view without a handler stops instead of waiting. The view is redrawn on every
                // run.
                if (switchView.animating) {
                    if (switchView.getHandler() != null) {
                        switchView.getHandler().postAtTime(switchView.animationRunnable, SystemClock.uptimeMillis() + 16);
                    } else {
                        switchView.stopAnimation();
                    }
                }
                switchView.invalidate();
                return;
            case 26:
                while (true) {
                    TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                    QueuedTask task;
                    synchronized (dispatcher) {
                        // The next task is fetched under the dispatcher's lock. A null task ends
                        // this worker's loop.
                        task = dispatcher.awaitNextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskGroup group = task.group;
                    TaskDispatcher runner = (TaskDispatcher) this.target;
                    boolean loggable = TaskDispatcher.logger.isLoggable(Level.FINE);
                    long startNanos;
                    // Timing is measured only when FINE logging is on; otherwise startNanos stays
                    // at -1 and is never read.
                    if (loggable) {
                        startNanos = System.nanoTime();
                        MetadataRepoFactory.log(task, group, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskDispatcher.runTask(runner, task);
                    } catch (Throwable e) {
                        try {
                            // Keep the queue served on another thread before rethrowing.
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw e;
                        } finally {
                            if (loggable) {
                                MetadataRepoFactory.log(task, group, "failed a run in ".concat(MetadataRepoFactory.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        MetadataRepoFactory.log(task, group, "finished run in ".concat(MetadataRepoFactory.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 27:
                ((TextInputLayout) this.target).endLayout.endIconView.performClick();
                ((TextInputLayout) this.target).endLayout.endIconView.jumpDrawablesToCurrentState();
                return;
            case 28:
                ((ThemeApplyActivity) this.target).canApply = true;
                return;
            default:
                // The loading dialog is dismissed if one exists. The timeout toast appears only
                // when the theme list exists and is empty; a null list shows nothing.
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) this.target;
                Dialog dialog = themeEachCategoryActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList themes = themeEachCategoryActivity.themes;
                if (themes != null && themes.size() <= 0) {
                    Toast.makeText(themeEachCategoryActivity, "Time out, please check later", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
