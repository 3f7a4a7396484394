/*
 * Runs one of many unrelated UI or background jobs, chosen by an integer kind, against a single
 * target object. The constructor stores the kind and target, and run() casts the target to the
 * type that kind expects. Several kinds reschedule themselves by posting this same instance, so
 * the kind and target carry over into each later tick: a clock-style tick every second, a photo
 * slideshow every ten seconds, a slice check every minute, and drawable animations roughly every
 * 16 ms. Other kinds do one-off work such as committing preferences, loading top sites,
 * re-attaching overlay windows or tearing down a tiled image decoder.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;

import com.android.photos.views.TiledImageView;
import com.example.search.SearchActivity;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.theme.store.ThemeApplyActivity;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.ripple.layout.RippleView;
import com.model.creative.widget.SamsungWeatherClockView;

import java.util.TimeZone;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Holds no state of its own beyond the kind and target, so one instance can be posted repeatedly
 * without being rebuilt.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 24 have explicit cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. A target whose type does not match its kind fails
     * with a ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    public TaskRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses HOUR (0 to 11), so the hour hand wraps every twelve hours. An empty or null zone ID
     * reads the device's default zone instead.
     */
    public void rotateClockHands(String zoneID, View hHand, View mHand, View sHand) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (TextUtils.isEmpty(zoneID)) {
            hour = Calendar.getInstance().get(Calendar.HOUR);
            minute = Calendar.getInstance().get(Calendar.MINUTE);
            second = Calendar.getInstance().get(Calendar.SECOND);
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneID));
            hour = calendar.get(Calendar.HOUR);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        }

        // Every hand is expressed in degrees. Each hour is 30 degrees and each minute adds half a
        // degree, so 3:30:00 gives 90 + 15 + 0 = 105 degrees for the hour hand.
        hHand.setRotation((hour * 30) + (minute / 2f) + (second / 120f));
        // Each minute is 6 degrees and each second adds a tenth of a degree, so 30 minutes and 30
        // seconds gives 180 + 3 = 183 degrees.
        mHand.setRotation((minute * 6) + (second / 10f));
        sHand.setRotation(second * 6);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // This case forms a one-second loop. The work itself is posted to a separate
                // handler, while the timing repeats on the view.
                TickHost view = (TickHost) target;

                TickAction action = view.action;
                if (action != null) {
                    Handler handler = view.handler;
                    if (handler != null) {
                        // The action runs on whichever looper the handler belongs to. Either field
                        // being null skips that tick's work but still lets the loop keep
                        // scheduling.
                        handler.post(action);
                    }
                }

                try {
                    // The loop has no stop condition here. An exception from postDelayed is
                    // swallowed, and that silently ends the loop.
                    view.postDelayed(this, 1000);
                } catch (Exception ignored) {
                }
            }
            break;

            case 1: {
                ClockWidgetIos4x4BindingImpl view = ((IClockView2) target).binding;
                // Each row of hands receives its own fixed offset zone, so the four dials differ
                // only by zone. Nothing reschedules from this case, so a caller must post it again
                // for every refresh.
                rotateClockHands("GMT-7:00", view.clockHour1, view.clockMinute1, view.clockSecond1);
                rotateClockHands("GMT+9:00", view.clockHour2, view.clockMinute2, view.clockSecond2);
                rotateClockHands("GMT+10:00", view.clockHour3, view.clockMinute3, view.clockSecond3);
                rotateClockHands("GMT+2:00", view.clockHour4, view.clockMinute4, view.clockSecond4);
            }
            break;

            case 2: {
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                int hour = 0;
                DigitalClockHolderA holder = (DigitalClockHolderA) target;
                // The branch follows the device's 12/24-hour setting. In 12-hour mode HOUR reports
                // 0 for both noon and midnight, and that value is shown as 12.
                if (DateFormat.is24HourFormat(holder.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }
                // Pads to two digits by splitting into tens and units, so 9 becomes "0" + "9" =
                // "09".
                holder.hourView.setText(hour / 10 + "" + hour % 10);
                holder.minuteView.setText(minute / 10 + "" + minute % 10);

                Date now = new Date(System.currentTimeMillis());
                // The day and date are always formatted in English, whatever the device locale is,
                // for example "Monday" and "March 05".
                SimpleDateFormat dayFM = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String currentDay = dayFM.format(now);
                holder.dayView.setText(currentDay);

                SimpleDateFormat dateFM = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
                String currentDate = dateFM.format(now);
                holder.dateView.setText(currentDate);
            }
            break;
            case 3: {
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                DigitalClockHolderB holder = (DigitalClockHolderB) target;
                int hour = 0;
                // This case is identical to case 2 apart from the holder type.
                if (DateFormat.is24HourFormat(holder.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }
                holder.hourView.setText(hour / 10 + "" + hour % 10);
                holder.minuteView.setText(minute / 10 + "" + minute % 10);

                Date now = new Date(System.currentTimeMillis());
                SimpleDateFormat dayFM = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String currentDay = dayFM.format(now);
                holder.dayView.setText(currentDay);

                SimpleDateFormat dateFM = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
                String currentDate = dateFM.format(now);
                holder.dateView.setText(currentDate);
            }
            break;
            case 4: {
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                DigitalClockHolderC holder = (DigitalClockHolderC) target;
                int hour = 0;
                // This case is also identical to case 2, with a third holder type.
                if (DateFormat.is24HourFormat(holder.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }
                holder.hourView.setText(hour / 10 + "" + hour % 10);
                holder.minuteView.setText(minute / 10 + "" + minute % 10);

                Date now = new Date(System.currentTimeMillis());
                SimpleDateFormat dayFM = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String currentDay = dayFM.format(now);
                holder.dayView.setText(currentDay);

                SimpleDateFormat dateFM = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
                String currentDate = dateFM.format(now);
                holder.dateView.setText(currentDate);
            }
            break;
            case 5: {
                PhotoSlideshowHolder holder = (PhotoSlideshowHolder) target;
                // With an empty path list nothing is shown, but the ten-second reschedule at the
                // end still runs.
                if (!ListUtils.isEmpty(holder.paths)) {
                    // Each tick picks independently at random, so the same photo can come up twice
                    // in a row.
                    int index = new Random().nextInt(holder.paths.size());
                    String path = holder.paths.get(index);
                    // The chosen path is recorded even when the file turns out not to exist.
                    holder.currentPath = path;
                    File file = new File(path);
                    if (file.exists()) {
                        Bitmap bitmap = null;
                        // Only on API 29 (Q) is the image decoded through a content Uri. Every
                        // other version decodes the file path directly, and both routes request a
                        // square of imageSize.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            Uri uri = Utilities.getUriFromFilePath(holder.getContext(), path);
                            if (uri != null) {
                                // If no Uri is found, the bitmap stays null, and
                                // setImageBitmap(null) then clears the image.
                                bitmap = FileUtils.decodeBitmap(holder.getContext(), uri, holder.imageSize, holder.imageSize);
                            }
                        } else {
                            bitmap = FileUtils.decodeBitmapFile(holder.imageSize, holder.imageSize, path);
                        }

                        holder.imageView.setImageBitmap(bitmap);

                        long date = file.lastModified();
                        // The pattern has no explicit locale, so the default locale formats the
                        // file's modification month, for example "2021-07".
                        SimpleDateFormat dateFM = new SimpleDateFormat("yyyy-MM");
                        String currentDate = dateFM.format(new Date(date));
                        holder.dateView.setText(currentDate);

                        String fileName = file.getName();
                        int pCur = fileName.lastIndexOf(".");
                        // Requiring pCur > 0 strips only a real extension. "IMG_01.jpg" becomes
                        // "IMG_01", but a name that starts with a dot, such as ".nomedia", is kept
                        // whole.
                        if (pCur > 0) {
                            fileName = fileName.substring(0, pCur);
                        }
                        holder.nameView.setText(fileName);
                    }
                }

                // The slideshow reschedules unconditionally every ten seconds, even when nothing
                // was shown.
                holder.postDelayed(this, 10 * 1000);
            }
            break;
            case 6: {
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                TimeTextHolder holder = (TimeTextHolder) target;
                int hour = 0;
                if (DateFormat.is24HourFormat(holder.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }

                StringBuilder sb = new StringBuilder();
                // Produces a zero-padded HH:mm string, so 7 hours and 5 minutes gives "07:05" and
                // 14:30 stays "14:30".
                if (hour >= 10) {
                    sb.append(hour);
                } else {
                    sb.append(0).append(hour);
                }
                sb.append(":");
                if (minute < 10) {
                    sb.append(0);
                }
                sb.append(minute);
                holder.timeView.setText(sb.toString());

                // The language code is lowercased, so the check compares plain language codes. Any
                // Chinese locale gets the Chinese month-day-weekday pattern, and every other
                // locale gets an English one such as "Mon, 05 Mar".
                Locale locale = holder.getResources().getConfiguration().locale;
                String language = locale.getLanguage().toLowerCase();
                if (TextUtils.equals(language, "zh")
                        || TextUtils.equals(language, "zh_CN")) {
                    SimpleDateFormat dateFM = new SimpleDateFormat("M月dd日 EEEE", Locale.CHINA);
                    String currentDate = dateFM.format(new Date(System.currentTimeMillis()));
                    holder.dateView.setText(currentDate);
                } else {
                    SimpleDateFormat dateFM = new SimpleDateFormat("E, dd MMM", Locale.ENGLISH);
                    String currentDate = dateFM.format(new Date(System.currentTimeMillis()));
                    holder.dateView.setText(currentDate);
                }
            }
            break;
            case 7: {
                AnimatedRingDrawable drawable = (AnimatedRingDrawable) target;
                // Progress is the elapsed fraction of the duration, capped at 1. For example, 150
                // ms into a 300 ms run gives 0.5.
                drawable.progress = Math.min(1.0f,
                        (float) (SystemClock.uptimeMillis() - drawable.startTime) / drawable.duration);
                // Exact equality holds because Math.min returns the literal 1.0f once the elapsed
                // time reaches the duration.
                if (drawable.progress == 1.0f) {
                    drawable.running = false;
                }
                if (drawable.running) {
                    // next frame in about 16 ms
                    drawable.scheduleSelf(drawable.tickRunnable, SystemClock.uptimeMillis() + 16);
                }
                // Invalidation happens after scheduling, so the final frame at progress 1 is still
                // drawn even though no further tick is queued.
                drawable.invalidateSelf();
            }
            break;
            case 8: {
                OverlayService service = (OverlayService) target;
                // The window manager is fetched once and cached on the service.
                if (service.windowManager == null) {
                    service.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
                }
                // Only the overlay view uses the service's cached manager. The panel and
                // notification view each use their own windowManager field.
                View overlayView = service.overlayView;
                if (overlayView != null) {
                    // Removal and re-adding sit in separate try blocks, so a failed remove (for
                    // example, a view that is not attached) does not prevent the add.
                    try {
                        service.windowManager.removeView(overlayView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        View view = service.overlayView;
                        service.windowManager.addView(view, view.getLayoutParams());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                ControlCenterPanel panel = service.controlCenterPanel;
                if (panel != null) {
                    try {
                        panel.windowManager.removeView(panel);
                    } catch (Exception ignored) {
                    }
                    // The panel is hidden before it is re-added to the window. Its follow-up task
                    // is posted to the panel, so it runs only after the panel has been attached
                    // again.
                    panel.setVisibility(View.INVISIBLE);
                    try {
                        panel.windowManager.addView(panel, panel.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    panel.post(new PanelTaskRunnable(panel, 1));
                }

                NotificationCenterView notificationView = service.notificationCenterView;
                if (notificationView != null) {
                    try {
                        notificationView.windowManager.removeView(notificationView);
                    } catch (Exception ignored) {
                    }
                    // This repeats the remove, hide, re-add and post sequence for the notification
                    // view, with its own follow-up task.
                    notificationView.setVisibility(View.INVISIBLE);
                    try {
                        notificationView.windowManager.addView(notificationView, notificationView.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    notificationView.post(new ActionTask(28, notificationView));
                }
            }
            break;
            case 9:
                // commit() writes each editor synchronously and returns a success flag, which is
                // ignored here. Every editor in the map is committed in turn.
                for (SharedPreferences.Editor editor : ((PreferenceEditorHolder) target).editors.values()) {
                    editor.commit();
                }
                break;
            case 10: {
                RippleAnimator ripple = (RippleAnimator) target;
                TaskRunnable2 tickRunnable = ripple.tickRunnable;
                TimeInterpolator exitInterpolator = ripple.exitInterpolator;
                TimeInterpolator enterInterpolator = ripple.enterInterpolator;
                PointF center = ripple.center;
                int rippleDuration = ripple.rippleDuration;
                int rippleType = ripple.rippleType;
                // A rippleType of -1 or 0 takes the combined fade-and-ripple path, and 1 takes the
                // ripple-only path. Any other type does nothing, with no reschedule and no
                // invalidate.
                if (rippleType != -1 && rippleType != 0) {
                    if (rippleType == 1) {
                        // For example, 100 ms into a 400 ms ripple gives a progress of 0.25, and
                        // the radius becomes the enter interpolation of 0.25 times maxRadius.
                        float progress = Math.min(1.0f,
                                (float) (SystemClock.uptimeMillis() - ripple.startTime) / rippleDuration);
                        // Every state other than 4 grows the ripple. State 4 is the exit phase.
                        if (ripple.state != 4) {
                            ripple.updateRipple(center.x, center.y,
                                    enterInterpolator.getInterpolation(progress) * ripple.maxRadius);
                            if (progress == 1.0f) {
                                // Resetting the start time makes the next phase measure its
                                // progress from zero again.
                                ripple.startTime = SystemClock.uptimeMillis();
                                // Finishing the growth in state 1 moves to state 2. Any other
                                // state collapses the radius to 0 and enters exit state 4.
                                if (ripple.state == 1) {
                                    ripple.setState(2);
                                } else {
                                    ripple.updateRipple(center.x, center.y, 0.0f);
                                    ripple.setState(4);
                                }
                            }
                        } else {
                            // In exit the radius follows the exit interpolator. When progress
                            // reaches 1, state 0 ends the animation.
                            ripple.updateRipple(center.x, center.y,
                                    exitInterpolator.getInterpolation(progress) * ripple.maxRadius);
                            if (progress == 1.0f) {
                                ripple.setState(0);
                            }
                        }
                        // isRunning() decides whether another frame is queued about 16 ms ahead.
                        // The invalidate below draws the current frame either way.
                        if (ripple.isRunning()) {
                            ripple.scheduleSelf(tickRunnable, SystemClock.uptimeMillis() + 16);
                        }
                        ripple.invalidateSelf();
                    }
                } else {
                    int color = ripple.color;
                    int fadeDuration = ripple.fadeDuration;
                    if (ripple.state != 4) {
                        float fadeProgress = Math.min(1.0f,
                                (float) (SystemClock.uptimeMillis() - ripple.startTime) / fadeDuration);
                        // The background alpha is scaled to the color's own alpha. A color with
                        // alpha 128, fully faded in with a linear interpolator, gives 128 / 255,
                        // about 0.5.
                        ripple.backgroundAlpha = enterInterpolator.getInterpolation(fadeProgress) * Color.alpha(color) / 255.0f;
                        float rippleProgress = Math.min(1.0f,
                                (float) (SystemClock.uptimeMillis() - ripple.startTime) / rippleDuration);
                        ripple.progress = enterInterpolator.getInterpolation(rippleProgress);
                        ripple.updateRipple(center.x, center.y,
                                enterInterpolator.getInterpolation(rippleProgress) * ripple.maxRadius);
                        // A phase ends only when both fade and ripple are complete, so the longer
                        // of the two durations decides when the state changes.
                        if (fadeProgress == 1.0f && rippleProgress == 1.0f) {
                            ripple.startTime = SystemClock.uptimeMillis();
                            ripple.setState(ripple.state == 1 ? 2 : 4);
                        }
                    } else {
                        float fadeProgress = Math.min(1.0f,
                                (float) (SystemClock.uptimeMillis() - ripple.startTime) / fadeDuration);
                        // On exit the background fades out by inverting the interpolated fraction.
                        ripple.backgroundAlpha = (1.0f - exitInterpolator.getInterpolation(fadeProgress)) * Color.alpha(color) / 255.0f;
                        float rippleProgress = Math.min(1.0f,
                                (float) (SystemClock.uptimeMillis() - ripple.startTime) / rippleDuration);
                        // The stored progress runs from 1 down to 0 during exit.
                        ripple.progress = 1.0f - exitInterpolator.getInterpolation(rippleProgress);
                        // During exit the radius keeps expanding from 1.0 to 1.5 times maxRadius
                        // as the exit interpolation goes from 0 to 1.
                        ripple.updateRipple(center.x, center.y,
                                (exitInterpolator.getInterpolation(rippleProgress) * 0.5f + 1.0f) * ripple.maxRadius);
                        if (fadeProgress == 1.0f && rippleProgress == 1.0f) {
                            ripple.setState(0);
                        }
                    }
                    if (ripple.isRunning()) {
                        ripple.scheduleSelf(tickRunnable, SystemClock.uptimeMillis() + 16);
                    }
                    ripple.invalidateSelf();
                }
            }
            break;
            case 11:
                ((RippleView) target).invalidate();
                break;
            case 12:
                // Wraps another runnable so its exceptions are logged instead of propagating.
                // Errors that are not Exceptions still propagate.
                Runnable task = (Runnable) target;
                try {
                    task.run();
                } catch (Exception e) {
                    MetadataRepoFactory.log("Executor", "Background execution failure.", e);
                }
                break;
            case 13:
                ((SamsungWeatherClockView) target).animator.end();
                break;
            case 14: {
                SearchActivity activity = ((TopSitesHolder) target).activity;
                String content = null;
                // A missing file leaves content null, and null or empty content takes the same
                // branch, which hides the top-sites row.
                File file = FileUtilsHelper.getFile(activity, "TopSites.txt");
                if (file != null) {
                    content = FileUtilsHelper.readText(file);
                }
                if (!TextUtils.isEmpty(content)) {
                    activity.binding.topSitesView.setVisibility(View.VISIBLE);
                    // The parsed list is stored on the activity, and the same list object is given
                    // to the adapter before a full refresh.
                    activity.topSites = TopSitesParser.parse(content);
                    TopSitesAdapter adapter = activity.topSitesAdapter;
                    adapter.items = activity.topSites;
                    adapter.notifyDataSetChanged();
                } else {
                    activity.binding.topSitesView.setVisibility(View.GONE);
                }
            }
            break;
            case 15:
                SearchView searchView = (SearchView) target;
                CursorListAdapter adapter = searchView.suggestionsAdapter;
                // The cursor is cleared only when the adapter is a SuggestionListAdapter. Any
                // other adapter is left untouched.
                if (adapter instanceof SuggestionListAdapter) {
                    adapter.setCursor(null);
                }
                break;
            case 16:
                ((ClockRefresher) target).refresh();
                break;
            case 17: {
                // This works like case 0, but both the posted work and the rescheduling are gated
                // by enabled.
                PeriodicTaskHolder periodic = (PeriodicTaskHolder) target;
                TickAction action = periodic.action;
                if (action != null) {
                    Handler handler = periodic.handler;
                    if (handler != null && periodic.enabled) {
                        handler.post(action);
                    }
                }
                try {
                    // Once enabled is false the loop stops. Turning it back on requires posting
                    // this runnable again from outside.
                    if (periodic.enabled) {
                        periodic.postDelayed(this, 1000);
                    }
                } catch (Exception ignored) {
                }
            }
            break;
            case 18: {
                SliceView sliceView = (SliceView) target;
                SliceExpiryInfo expiryInfo = sliceView.sliceMetadata;
                // A null expiry record counts as not expired. Expired content is shown again with
                // its last-updated time visible.
                if (expiryInfo != null && expiryInfo.isExpired()) {
                    sliceView.currentView.setShowLastUpdated(true);
                    sliceView.currentView.setSliceContent(sliceView.listContent);
                }
                // The check repeats every minute on the slice view's handler, whether or not the
                // content has expired.
                sliceView.handler.postDelayed(this, 60000);
            }
            break;
            case 19:
                ((StaggeredGridLayoutManager) target).checkForGaps();
                break;
            case 20: {
                TeachingView teachingView = ((TeachingViewHolder) target).teachingView;
                // Runs only while the static flag is set. It resets the teaching view to its first
                // step and null-checks each child view on its own.
                if (Launcher.isShowTeachingView) {
                    View guideView = teachingView.guideView;
                    if (guideView != null) {
                        guideView.setVisibility(View.VISIBLE);
                    }
                    View gestureView = teachingView.gestureView;
                    if (gestureView != null) {
                        gestureView.setVisibility(View.VISIBLE);
                    }
                    View finishView = teachingView.finishView;
                    if (finishView != null) {
                        finishView.setVisibility(View.GONE);
                    }
                    TextView guideTextView = teachingView.guideTextView;
                    if (guideTextView != null) {
                        guideTextView.setText(R.string.teaching_guide_first_step);
                    }
                    teachingView.finished = false;
                }
            }
            break;
            case 21:
                Workspace workspace = (Workspace) target;
                workspace.exitOverviewMode(-1, true);
                break;
            case 22:
                ((ThemeApplyActivity) ((ThemeApplyHolder) target).activity).applyTheme();
                break;
            case 23:
                // stop the decoder thread and release every tile
                TiledImageDecoder decoder = ((TiledImageView) target).renderer.decoder;
                // The cancel flag is set before the interrupt, and join() waits until the worker
                // has actually stopped, so no tile is touched by both threads. An interrupted join
                // is ignored and teardown continues.
                decoder.cancelled = true;
                decoder.worker.interrupt();
                try {
                    decoder.worker.join();
                } catch (InterruptedException ex) {
                    /* ignored */
                }
                // Under the decoder lock both queue heads are cleared. The pool is then emptied by
                // popping each tile along its parent link, clearing it and releasing any texture.
                synchronized (decoder.lock) {
                    decoder.activeHead.first = null;
                    decoder.freeHead.first = null;

                    BitmapTile tile = decoder.pool.first;
                    if (tile != null) {
                        decoder.pool.first = tile.parent;
                    }
                    while (tile != null) {
                        tile.clearTile();
                        if (tile.texture != null) {
                            tile.releaseTexture();
                        }
                        tile = decoder.pool.first;
                        if (tile != null) {
                            decoder.pool.first = tile.parent;
                        }
                    }
                }

                // The tile map is walked by index, and every tile is cleared and has its texture
                // released before the map itself is emptied.
                int size = decoder.tiles.size();
                for (int i = 0; i < size; ++i) {
                    BitmapTile tile = decoder.tiles.valueAt(i);
                    tile.clearTile();
                    if (tile.texture != null) {
                        tile.releaseTexture();
                    }
                }
                decoder.tiles.clear();
                // Zeroing the bounds leaves the decoder describing an empty image.
                decoder.bounds.set(0, 0, 0, 0);

                // Drains the shared static pool by taking entries until it returns null.
                while (TiledImageDecoder.sPool.take() != null) {
                    /* drain the shared pool */
                }
                break;
            case 24:
                ViewPager viewPager = (ViewPager) target;
                // The pager is marked idle before populate() rebuilds its pages.
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                viewPager.populate();
                break;
            default:
                // Every unlisted kind lands here. The presenter's callback is invoked only if one
                // is set.
                ViewModelHolder holder = (ViewModelHolder) target;
                ViewCallback callback = holder.presenter.callback;
                if (callback != null) {
                    callback.onEvent();
                }
                break;

        }
    }
}
