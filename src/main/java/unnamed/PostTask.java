/*
 * Packs many small deferred actions into one Runnable that carries a numeric kind and a target
 * object. run switches on kind to one private method, which casts target to the type it expects
 * and acts on it. Most actions are one-line calls. kind14 builds an emoji typeface and reports
 * through the worker's callback. kind19 drains a SerialExecutor's queue. kind7 rebuilds color
 * section tabs and pagers, kind28 groups older notifications by package, and kind5 and kindDefault
 * post an update only while a view's center is on screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Trace;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.launcher.theme.store.MineThemeTabView;
import com.liblauncher.launcherguide.BringToFrontActivity;
import com.liveeffectlib.edit.EditActivity;
import com.model.creative.launcher.DragView;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.clock.ClockView;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;

import java.util.Objects;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runnable whose work is selected by {@code kind} and applied to {@code target}. */
public final class PostTask implements Runnable {
    /**
     * Chooses the action in run: values 0 to 28 each have their own method, and any other value
     * goes to kindDefault.
     */
    public final int kind;
    /**
     * Each action casts this to its own type, so it must match kind or the action throws
     * ClassCastException.
     */
    public final Object target;

    public PostTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void kind0() {
        PendingCallback pendingCallback = (PendingCallback) target;
        // Hands the callback to the dispatcher held by the TaskCenter singleton instance.
        TaskCenter.instance.dispatcher.dispatch(pendingCallback);
    }

    private final void kind27() {
        ((PreviewController) target).refresh(true);
    }

    private final void kind18() {
        DeferredDispatch deferredDispatch = (DeferredDispatch) target;
        // Only RuntimeException is caught, covering both computing value() and delivering it; an
        // Error still leaves run.
        try {
            DispatchSource source = deferredDispatch.source;
            source.receiver.deliver(source.tag, deferredDispatch.value());
        } catch (RuntimeException e) {
            // delivery failures are ignored
        }
    }

    private final void kind2() {
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
        carouselLayoutManager.refreshKeylineState();
    }

    private final void kind1() {
        BringToFrontActivity context = (BringToFrontActivity) target;
        context.finish();
    }

    private final void kind14() {
        FontRequestWorker worker = (FontRequestWorker) target;

        // Returns before any font work if the callback was already cleared; the check is made
        // under the worker's lock.
        synchronized (worker.lock) {
            if (worker.callback == null) {
                return;
            }
        }

        try {
            // Get info about each font that's to be downloaded.
            FontInfo requestedFontInfo = worker.fetchFontFamily();
            int resultCode = requestedFontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (worker.lock) {
                }
            }

            // Any non-zero result code, 2 included, becomes a RuntimeException that the outer
            // catch reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. "
                        + "(" + resultCode + ")");
            }

            EmojiCompatResult compatResult;
            try {
                // Trace sections nest: the inner createFromFontInfo and MetadataRepo.create
                // sections each close in their own finally, so the outer endSection below closes
                // buildTypeface.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontInfo[] fonts = new FontInfo[]{requestedFontInfo};
                Trace.beginSection(TraceLabels.clip("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(worker.context, fonts, Typeface.NORMAL);
                } finally {
                    Trace.endSection();
                }

                // The font file is mapped after the typeface is built; a null from either step is
                // reported as an unopenable file.
                MappedByteBuffer byteBuffer = FontFileUtils.mmap(worker.context, requestedFontInfo.uri);

                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    MetadataRepo metadataRepo = MetadataRepoFactory.create(byteBuffer);
                    compatResult = new EmojiCompatResult(typeface, metadataRepo);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // run success callbacks
            synchronized (worker.lock) {
                // The callback is checked again under the lock before use. If onLoaded throws, the
                // catch below also calls onFailed with that throwable.
                if (worker.callback != null) {
                    worker.callback.onLoaded(compatResult);
                }
            }
            // cleanUp runs on both the success and failure paths, after the callback.
            worker.cleanUp();

        } catch (Throwable t) {
            // run fail callbacks
            synchronized (worker.lock) {
                // Catching Throwable routes every failure in fetching, building or loading to
                // onFailed, behind the same null check.
                if (worker.callback != null) {
                    worker.callback.onFailed(t);
                }
            }
            worker.cleanUp();
        }
    }

    private final void kind13() {
        FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) target;
        // Data is initialised before the loading view is hidden, so the indicator stays up until
        // initData returns.
        folderSuperConfigActivity.initData();
        folderSuperConfigActivity.getBinding().loading.setVisibility(View.GONE);
    }

    private final void kind26() {
        MineThemeTabView mineThemeTabView = (MineThemeTabView) target;
        mineThemeTabView.refresh();
    }

    private final void kind24() {
        ((AtomicBoolean) target).set(true);
    }

    private final void kind25() {
        LiuDigtalClock.refreshTime((LiuDigtalClock) target);
    }

    private final void kind22() {
        LegacyPlayerControlView legacyPlayerControlView = (LegacyPlayerControlView) target;

        // Both fields are read before the visibility check but used only when the view is visible
        // and attached; otherwise the call does nothing.
        PostTask updateProgressAction = legacyPlayerControlView.updateProgressAction;
        TimeBar timeBar = legacyPlayerControlView.timeBar;
        if (legacyPlayerControlView.isVisible() && legacyPlayerControlView.isAttachedToWindow) {
            // Records whether the position was non-zero before the reset, so the text view is rewritten only
            // when the position actually changes.
            boolean hadContentPosition = 0L != legacyPlayerControlView.currentPosition;
            // The stored position resets to 0 even when the text view is missing or scrubbing is
            // in progress.
            legacyPlayerControlView.currentPosition = 0L;
            TextView textView = legacyPlayerControlView.positionView;
            if (textView != null && !legacyPlayerControlView.scrubbing && hadContentPosition) {
                // Shows a position of zero milliseconds using the view's shared format builder and
                // formatter.
                textView.setText(TimeFormatter.format(legacyPlayerControlView.formatBuilder,
                        legacyPlayerControlView.formatter,
                        0L));
            }
            if (timeBar != null) {
                // Both the played and buffered positions on the time bar go back to zero.
                timeBar.setPosition(0L);
                timeBar.setBufferedPosition(0L);
            }
            // Removes any pending update, which is itself a PostTask, from the view's queue.
            legacyPlayerControlView.removeCallbacks(updateProgressAction);
        }
    }

    private final void kind23() {
        // A null target is skipped; otherwise the holder's value is set to null.
        DisposableHolder childDisposableHolder = (DisposableHolder) target;
        if (childDisposableHolder != null) {
            childDisposableHolder.set(null);
        }
    }

    private final void kind17() {
        DispatchRunnable2 dispatchRunnable2 = (DispatchRunnable2) target;
        // The section is ended on both paths. On failure, an error from endSection is attached to
        // the original throwable as suppressed, and the original is rethrown.
        TraceWrapper.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
        try {
            dispatchRunnable2.run();
        } catch (Throwable th) {
            try {
                Trace.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Trace.endSection();
    }

    private final void kind20() {
        LauncherApplication launcherApplication = (LauncherApplication) target;
        LauncherApplication.applyDefaultWallpaper(launcherApplication);
    }

    private final void kind21() {
        RewardListener rewardListener = (RewardListener) target;
        rewardListener.onAdReward();
    }

    private final void kind10() {
        DragView dragView = (DragView) target;
        DragView.finishDrag(dragView);
    }

    private final void kind7() {
        // Rebuilds tabs and pager state on the model. pageViews is cleared and sectionAdapter
        // notified before any tab work.
        com.android.customization.model.color.ColorOptionsModel model =
                (com.android.customization.model.color.ColorOptionsModel) ((TypedWrapper) target).payload;
        // useHueSlider decides between one tab per section and the fixed two-tab layout.
        boolean isGroupColorMode = model.useHueSlider;
        Context context = model.context;
        ArrayList originTabList = model.sectionIndexes;
        model.pageViews.clear();
        model.sectionAdapter.notifyDataSetChanged();

        // When singlePage is set, all tab setup is skipped and only the pager-input and count-text
        // steps run.
        if (!model.singlePage) {
            if (model.separateSections) {
                model.secondSectionAdapter.notifyDataSetChanged();
                TabLayout tabLayout = model.tabLayout;
                // Tabs are added only to an existing, empty layout, so running this again does not
                // duplicate them.
                if (tabLayout != null && tabLayout.getTabCount() == 0) {
                    TabLayout.Tab tab = model.tabLayout.newTab();
                    // This tab and the one on secondTabLayout reuse the string resources of the
                    // fixed two-tab layout below, for positions 0 and 1.
                    tab.setText(2131953899);
                    model.tabLayout.addTab(tab, 0);
                }
                TabLayout secondTabLayout = model.secondTabLayout;
                if (secondTabLayout != null && secondTabLayout.getTabCount() == 0) {
                    TabLayout.Tab customTab = model.secondTabLayout.newTab();
                    customTab.setText(2131953339);
                    model.secondTabLayout.addTab(customTab, 0);
                }
                // With wallpaperOptions empty, the first tab is disabled and the method returns
                // early. This skips setUserInputEnabled(false) and the count text.
                if (model.wallpaperOptions.isEmpty()) {
                    model.tabLayout.getTabAt(0).view.setEnabled(false);
                    // Only pager moves to page 0 here; secondPager stays where it was.
                    model.pager.setCurrentItem(0, false);
                    return;
                } else {
                    // Both pagers start on their first page.
                    model.pager.setCurrentItem(0, false);
                    model.secondPager.setCurrentItem(0, false);
                }
            } else {
                TabLayout tabLayout = model.tabLayout;
                if (tabLayout != null && tabLayout.getTabCount() == 0) {
                    if (isGroupColorMode) {
                        // sectionNames and originTabList are read at the same index, so sectionNames
                        // must be at least as long. Each tab goes to the position unboxed from originTabList, and a
                        // null entry throws.
                        for (int i = 0; i < originTabList.size(); i++) {
                            // Example: sectionIndexes [0, 1, 2] with three names gives three tabs
                            // at positions 0, 1 and 2, labelled in sectionNames order.
                            TabLayout.Tab tab = model.tabLayout.newTab();
                            tab.setText((CharSequence) model.sectionNames.get(i));
                            model.tabLayout.addTab(tab, (Integer) originTabList.get(i));
                            Objects.toString(originTabList.get(i));
                        }
                    } else {
                        TabLayout.Tab wallpaperTab = model.tabLayout.newTab();
                        wallpaperTab.setText(2131953899);
                        model.tabLayout.addTab(wallpaperTab, 0);
                        TabLayout.Tab customTab = model.tabLayout.newTab();
                        customTab.setText(2131953339);
                        model.tabLayout.addTab(customTab, 1);
                    }
                }
                // In the fixed two-tab layout, an empty wallpaperOptions disables tab 0, opens
                // page 1 and returns, skipping the steps below.
                if (model.wallpaperOptions.isEmpty() && !isGroupColorMode) {
                    model.tabLayout.getTabAt(0).view.setEnabled(false);
                    model.pager.setCurrentItem(1, false);
                    return;
                } else {
                    // When savedPage holds no value, DefaultPageSupplier provides the page.
                    int pos = (Integer) model.savedPage.orElseGet(new DefaultPageSupplier(model));
                    model.pager.setCurrentItem(pos, false);
                }
            }
        }

        // Turns off swipe paging; setCurrentItem calls still change the page.
        model.pager.setUserInputEnabled(false);
        // The count text is set only when countText exists and queryCount reports more than one.
        // Its arguments are activeOptions.size() and an integer resource.
        if (model.countText != null && ContextUtils.queryCount(context) > 1) {
            model.countText.setText(context.getResources().getString(
                    2131952417,
                    Integer.valueOf(model.activeOptions.size()),
                    Integer.valueOf(context.getResources().getInteger(2131427416))));
        }
    }

    private final void kind6() {
        ColorIconEditBottomDialogFragment bottomDialog = (ColorIconEditBottomDialogFragment) target;
        ColorIconEditBottomDialogFragment.handlePendingUpdate(bottomDialog);
    }

    private final void kind5() {
        ClockView clockView = (ClockView) target;
        // Nothing is posted when no update runnable is set.
        if (clockView.updateRunnable != null) {
            int[] location = new int[2];
            clockView.getLocationInWindow(location);
            // Adds half the size to the window position to get the center. Example: a 50 by 80
            // view at (100, 200) has its center at (125, 240), and the update is posted only if 0
            // < 125 <= screenWidth and 0 < 240 <= screenHeight.
            location[0] += clockView.getWidth() / 2;
            location[1] += clockView.getHeight() / 2;
            if (location[0] > 0 && location[0] <= clockView.screenWidth
                    && location[1] > 0 && location[1] <= clockView.screenHeight) {
                clockView.post(clockView.updateRunnable);
            }
        }
    }

    private final void kind16() {
        DataCallback dataCallback = (DataCallback) target;
        if (dataCallback != null) {
            // Delivers a one-item list holding a new default ListItem; a null callback gets
            // nothing.
            ArrayList<ListItem> itemList = new ArrayList<>();
            itemList.add(new ListItem());
            dataCallback.onData(itemList);
        }
    }

    private final void kind15() {
        // An empty listener list passes silently, while any element makes this throw.
        Iterator iterator = ((androidx.fragment.app.FragmentManager) target).listeners.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpected(iterator);
        }
    }

    private final void kind9() {
        // Passes the constant 4 and the target list to ListDispatcher.dispatch.
        ListDispatcher.dispatch(4, (ArrayList) target);
    }

    private final void kind28() {
        NotificationLoader notificationLoader = (NotificationLoader) target;
        NotificationCenterView notificationCenterView = (NotificationCenterView) notificationLoader.host;

        try {
            ArrayList<StatusBarNotification> normalList = new ArrayList<>();
            ArrayList<NotificationGroup> groupList = new ArrayList<>();
            // Reads the static service instance; if it is null, or anything else in this block
            // fails, the catch below only prints the trace and nothing is posted.
            StatusBarNotification[] sbns = ShowBadgeListenerService.myService.getActiveNotifications();

            if (sbns != null) {
                for (int i = 0; i < sbns.length; i++) {
                    StatusBarNotification sbn = sbns[i];
                    // Only notifications in category 0 are kept; all others are dropped.
                    int flag = NotificationCenterView.getCategory(notificationCenterView.getContext(), sbn);
                    if (flag == 0) {
                        // 15 * 60 * 1000 is 900000 ms, fifteen minutes. Example: a notification
                        // posted 20 minutes ago goes into a package group, and one posted 5
                        // minutes ago goes into normalList.
                        if (System.currentTimeMillis() - sbn.getPostTime() > 15 * 60 * 1000) {
                            boolean add = true;
                            // Linear search by package name: the first matching group takes the
                            // notification and keeps the latest post time seen.
                            for (int j = 0; j < groupList.size(); j++) {
                                NotificationGroup group = groupList.get(j);
                                if (group.packageName.equals(sbn.getPackageName())) {
                                    group.notifications.add(sbn);
                                    if (sbn.getPostTime() > group.latestPostTime) {
                                        group.latestPostTime = sbn.getPostTime();
                                    }
                                    add = false;
                                    break;
                                }
                            }
                            // No group matched, so a new one starts with this notification as its
                            // only entry and its post time as the latest.
                            if (add) {
                                ArrayList<StatusBarNotification> notifications = new ArrayList<>();
                                notifications.add(sbn);
                                NotificationGroup group = new NotificationGroup();
                                group.notifications = notifications;
                                group.packageName = sbn.getPackageName();
                                group.latestPostTime = sbn.getPostTime();
                                groupList.add(group);
                            }
                        } else {
                            normalList.add(sbn);
                        }
                    }
                }
            }

            // Both lists are handed to the view's UI thread; groups keep the order in which their
            // packages first appeared.
            notificationCenterView.post(new NotificationGroupRunnable(
                    notificationLoader, normalList, groupList));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private final void kind4() {
        ((ToggleHost) target).setExpanded(true);
    }

    private final void kind11() {
        Activity activity = (Activity) target;
        // Opens EditActivity from the target activity.
        activity.startActivity(new Intent(activity, EditActivity.class));
    }

    private final void kind12() {
        FlipWidgetConfigBottomSheet configBottomSheet = (FlipWidgetConfigBottomSheet) target;
        FlipWidgetConfigBottomSheet.notifyDismiss(configBottomSheet);
    }

    private final void kind19() {
        SerialExecutor serialExecutor = (SerialExecutor) target;
        Runnable runnable;
        // The running flag is read and set under the tasks lock, so only one drain loop runs at a
        // time; a call made while one is running returns at once.
        synchronized (serialExecutor.tasks) {
            if (serialExecutor.running) {
                return;
            }
            runnable = (Runnable) serialExecutor.tasks.pollFirst();
            // running is true only when a task was taken, so an empty queue leaves it false.
            serialExecutor.running = runnable != null;
        }
        while (runnable != null) {
            try {
                // Tasks run outside the lock, so other threads can enqueue while one runs.
                runnable.run();
            } catch (Throwable e) {
                // On failure, running is cleared and drainTask is resubmitted so the remaining
                // tasks can still run; then the throwable is rethrown.
                synchronized (serialExecutor.tasks) {
                    serialExecutor.running = false;
                    try {
                        serialExecutor.executor.execute(serialExecutor.drainTask);
                    } catch (RejectedExecutionException ignored) {
                        // rescheduling is best effort
                    }
                }
                throw e;
            }
            // Taking the next task and updating running happen together under the lock; an empty
            // queue sets running to false and ends the loop.
            synchronized (serialExecutor.tasks) {
                runnable = (Runnable) serialExecutor.tasks.pollFirst();
                serialExecutor.running = runnable != null;
            }
        }
    }

    private final void kind3() {
        ((ViewRefresher) target).refresh();
    }

    private final void kind8() {
        androidx.activity.PendingRunnableHolder holder = (androidx.activity.PendingRunnableHolder) target;
        // The runnable runs at most once per assignment. It is cleared only after it returns, so a
        // throwing runnable stays set.
        Runnable runnable = holder.runnable;
        if (runnable != null) {
            runnable.run();
            holder.runnable = null;
        }
    }

    private final void kindDefault() {
        UpdatingView updatingView = (UpdatingView) target;
        int[] location = new int[2];
        updatingView.getLocationInWindow(location);
        // The center is the window position plus half the width and half the height, as in kind5.
        location[0] += updatingView.getWidth() / 2;
        location[1] += updatingView.getHeight() / 2;
        // only post the update while the view's center is on screen
        if (location[0] > 0 && location[0] <= updatingView.screenWidth
                && location[1] > 0 && location[1] <= updatingView.screenHeight) {
            updatingView.post(updatingView.updateRunnable);
        }
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 28, negatives included, runs kindDefault.
        switch (this.kind) {
            case 0:
                kind0();
                return;
            case 1:
                kind1();
                return;
            case 2:
                kind2();
                return;
            case 3:
                kind3();
                return;
            case 4:
                kind4();
                return;
            case 5:
                kind5();
                return;
            case 6:
                kind6();
                return;
            case 7:
                kind7();
                return;
            case 8:
                kind8();
                return;
            case 9:
                kind9();
                return;
            case 10:
                kind10();
                return;
            case 11:
                kind11();
                return;
            case 12:
                kind12();
                return;
            case 13:
                kind13();
                return;
            case 14:
                kind14();
                return;
            case 15:
                kind15();
                return;
            case 16:
                kind16();
                return;
            case 17:
                kind17();
                return;
            case 18:
                kind18();
                return;
            case 19:
                kind19();
                return;
            case 20:
                kind20();
                return;
            case 21:
                kind21();
                return;
            case 22:
                kind22();
                return;
            case 23:
                kind23();
                return;
            case 24:
                kind24();
                return;
            case 25:
                kind25();
                return;
            case 26:
                kind26();
                return;
            case 27:
                kind27();
                return;
            case 28:
                kind28();
                return;
            default:
                kindDefault();
                return;
        }
    }
}
