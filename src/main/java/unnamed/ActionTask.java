/*
 * Runs one deferred action chosen by kind on the object held in target, so the same Runnable type
 * can be posted to views, handlers, executors or activities for many unrelated jobs. Most branches
 * are short UI steps such as hiding a view, starting a drag or fading a hint; others query
 * purchases, copy wallpaper resources to files, reshape icons or transcode a video. Branches 21
 * and 23 post this same task again, and branch 6 re-posts through its helper, so their progress
 * lives in the target's fields between runs. Several branches also change static state held
 * elsewhere, such as the cached wallpaper value and the shaped-bitmap cache.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.launcher.theme.store.MineThemeView;
import com.launcher.theme.store.MineWallpaperView;
import com.launcher.theme.store.MobclickThemeReceiver;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;
import com.model.creative.animation.AVLoadingIndicatorView;
import com.model.creative.draggablegridviewpager.DraggableGridViewPager;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.videoclip.VideoClipActivity;

import java.util.Objects;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Its fields are final and run keeps no local state between calls, so posting one instance again
 * repeats the same branch on the same target.
 */
public final class ActionTask implements Runnable {
    /**
     * Picks the branch in run; 0 to 28 each have a case, and any other value, negative ones
     * included, falls through to the clock update in default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind fails with
     * a ClassCastException when run executes, not when the task is built.
     */
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AVLoadingIndicatorView) target).setVisibility(View.GONE);
                break;
            case 1:
                ActionBarOverlayLayout simOverlay = (ActionBarOverlayLayout) target;
                // Halting any running offset animation first keeps two animators from driving the
                // bar at once; the new one moves it up by its full height, so a 56 px bar ends at
                // translationY -56, just above its top edge.
                simOverlay.haltActionBarHideOffsetAnimations();
                simOverlay.currentActionBarTopAnimator = simOverlay.actionBarTop.animate().translationY(-simOverlay.actionBarTop.getHeight()).setListener(simOverlay.topAnimatorListener);
                break;
            case 2:
                try {
                    // If getInstance throws, the stack trace is printed and cachedValue keeps
                    // whatever it held before.
                    WallpaperHelper.cachedValue = WallpaperHelper.getInstance((Context) target).value;
                } catch (Exception simException) {
                    simException.printStackTrace();
                }
                break;
            case 3:
                ProgressBarView simProgress = (ProgressBarView) target;
                ((FadingDrawable) simProgress.getCurrentDrawable()).changeVisibility(false, false, true);
                // The view is hidden only when neither drawable is still visible; a null drawable
                // counts as not visible, so a bar with no indeterminate drawable hides as soon as
                // its progress drawable is gone.
                if ((simProgress.getProgressDrawable() == null || !simProgress.getProgressDrawable().isVisible())
                        && (simProgress.getIndeterminateDrawable() == null
                        || !simProgress.getIndeterminateDrawable().isVisible())) {
                    simProgress.setVisibility(View.INVISIBLE);
                }
                break;
            case 4:
                ((ConfigHolder) target).ready = true;
                break;
            case 5:
                BillingHolder simThis = (BillingHolder) target;
                // With no client the branch does nothing; otherwise one-time purchases are always
                // queried, and results go to callbacks that hold this task.
                BillingConnection simClient = (BillingConnection) simThis.client;
                if (simClient != null) {
                    PurchaseQuery simParamsBuilder = new PurchaseQuery(17);
                    simParamsBuilder.productType = "inapp";
                    simClient.queryPurchases(new QueryRequest(simParamsBuilder), new ImageLoaderHost(14, this));
                    // Subscriptions are queried only when the feature check returns code 0, so a
                    // client that cannot report that feature skips the second query.
                    if (((BillingConnection) simThis.client).checkFeature("subscriptions").code == 0) {
                        PurchaseQuery simParamsBuilder2 = new PurchaseQuery(17);
                        simParamsBuilder2.productType = "subs";
                        QueryRequest simQueryRequest2 = new QueryRequest(simParamsBuilder2);
                        ((BillingConnection) simThis.client).queryPurchases(simQueryRequest2, new TypedWrapper(15, this));
                    }
                }
                break;
            case 6:
                BottomSheetHelper sheetHelper = (BottomSheetHelper) target;
                // Cleared before anything else so that postSettle below can post a fresh settle
                // step while settling continues.
                sheetHelper.isPosted = false;
                BottomSheetBehavior simBehavior = (BottomSheetBehavior) sheetHelper.behavior;
                PeekState simPeekState = simBehavior.viewDragHelper;
                // The task keeps re-posting while settling continues. When settling ends, the
                // target state is applied only if the behavior's state equals 2.
                if (simPeekState != null && simPeekState.continueSettling()) {
                    sheetHelper.postSettle(sheetHelper.targetState);
                } else if (simBehavior.state == 2) {
                    simBehavior.setState(sheetHelper.targetState);
                }
                break;
            case 7:
                ((Carousel) target).motionLayout.setProgress(0.0f);
                break;
            case 8:
                try {
                    ((ComponentActivity) target).superOnBackPressed();
                } catch (IllegalStateException simITe) {
                    // Only these two exact messages are swallowed, so the back press is dropped
                    // quietly in those states; any other IllegalStateException or
                    // NullPointerException is rethrown unchanged.
                    if (!TextUtils.equals(simITe.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw simITe;
                    }
                } catch (NullPointerException simNPE) {
                    if (!TextUtils.equals(simNPE.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw simNPE;
                    }
                }
                break;
            case 9:
                DraggableGridViewPager gridPager = (DraggableGridViewPager) target;
                // The flag is armed on touch down; if the touch ended or moved before this delayed
                // run, it is already false and nothing happens.
                if (gridPager.longPressArmed) {
                    gridPager.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    // The drag starts from the item under the original touch; lastTargetPosition
                    // -1 means no drop slot has been chosen yet.
                    gridPager.dragPosition = gridPager.downPosition;
                    final ViewParent simParaView = gridPager.getParent();
                    if (simParaView != null) {
                        // Keeps parent views from taking over the gesture once the drag has begun.
                        simParaView.requestDisallowInterceptTouchEvent(true);
                    }
                    gridPager.lastTargetPosition = -1;
                    gridPager.startDrag();
                    // Resetting both values after startDrag means a second run of the same task
                    // before the next touch down does nothing.
                    gridPager.downPosition = -1;
                    gridPager.longPressArmed = false;
                }
                break;
            case 10:
                PressedView pressedView = (PressedView) target;
                // The pending press runnable is dropped before the refresh, so
                // drawableStateChanged sees no press still waiting to be applied.
                pressedView.pressedRunnable = null;
                pressedView.drawableStateChanged();
                break;
            case 11:
                FadeAnimationHolder fadeHolder = (FadeAnimationHolder) target;
                ValueAnimator simAnimator = fadeHolder.fadeAnimator;
                int simMState = fadeHolder.animationState;
                // State 1 cancels the running animator first and then fades; state 2 fades from
                // where it is; any other state leaves the animator alone.
                if (simMState == 1) {
                    simAnimator.cancel();
                } else if (simMState != 2) {
                    break;
                }
                fadeHolder.animationState = 3;
                // The fade starts from the current animated value, so an animator holding 0.6 goes
                // from 0.6 to 0 in 500 ms instead of jumping; this needs the animator to produce
                // Float values.
                simAnimator.setFloatValues(((Float) simAnimator.getAnimatedValue()), 0.0f);
                simAnimator.setDuration(500L);
                simAnimator.start();
                break;
            case 12:
                View simChild = (View) target;
                ((FloatingActionButton) simChild).hide();
                View simTag = (View) simChild.getTag(R.id.fab_visibility_tag);
                break;
            case 13:
                LongPressHelper longPressHelper = (LongPressHelper) target;
                // Pending callbacks are cleared before the checks, so this run is the last one
                // scheduled by the helper.
                longPressHelper.clearCallbacks();
                View simHostView = longPressHelper.sourceView;
                // Forwarding is tried only for an enabled view that handles no long click of its
                // own.
                if (simHostView.isEnabled() && !simHostView.isLongClickable()) {
                    if (longPressHelper.tryStartForwarding()) {
                        simHostView.getParent().requestDisallowInterceptTouchEvent(true);
                        long simTime = android.os.SystemClock.uptimeMillis();
                        // A synthetic ACTION_CANCEL at this moment makes the host drop its own
                        // pressed state once the gesture has been handed over.
                        android.view.MotionEvent simEvent = android.view.MotionEvent.obtain(simTime, simTime, android.view.MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                        simHostView.onTouchEvent(simEvent);
                        simEvent.recycle();
                        // Set only after forwarding has started, so a failed tryStartForwarding
                        // leaves the flag as it was.
                        longPressHelper.forwarding = true;
                    }
                }
                break;
            case 14:
                ((androidx.fragment.app.Fragment) target).callStartTransitionListener(false);
                break;
            case 15:
                ((androidx.fragment.app.FragmentManager) target).execPendingActions(true);
                break;
            case 16:
                SwitchIconHolder switchIconHolder = (SwitchIconHolder) target;
                ((SwitchViewImageView) switchIconHolder.iconView).setImageResource(switchIconHolder.iconResIds[0]);
                break;
            case 17:
                GuideSetDefaultView simView = (GuideSetDefaultView) ((GuideHolder) target).guideView;
                // The count goes down by one each run and the animator stops being started at
                // zero; a negative count is never zero, so it keeps starting.
                int simCount = simView.remainingRepeats;
                if (simCount != 0) {
                    AnimatorSet simSet = simView.guideAnimator;
                    if (simSet != null) {
                        simSet.start();
                    }
                    simView.remainingRepeats = simCount - 1;
                }
                break;
            case 18:
                IconShapeSettingActivity shapeActivity = (IconShapeSettingActivity) target;
                ArrayList simICN = shapeActivity.icons;
                ArrayList simIOB = shapeActivity.overrideIcons;
                // The shape cache is emptied before any icon is redrawn, so no entry made under
                // the previous shape is reused.
                shapeActivity.shapeChanged = true;
                IconRenderer.shapedBitmaps.clear();
                ShapeParams simShape = IconUtils.getIconShape(shapeActivity);
                // The mask is rebuilt only when getIconShape returns a different object, compared
                // by reference, and the new shape is stored so the next run can skip the build.
                if (IconShaper.currentShape != simShape) {
                    IconShaper.shapeMask = IconShaper.buildMask(simShape);
                    IconShaper.currentShape = simShape;
                }
                if (IconShapeSettingActivity.iconItems.size() > 0) {
                    for (int i = 0; i < IconShapeSettingActivity.iconItems.size(); i++) {
                        IconItem simIcon = (IconItem) IconShapeSettingActivity.iconItems.get(i);
                        // An override bitmap wins for index i when overrideIcons has that many
                        // entries; with 2 overrides and 5 items, items 0 and 1 use overrides and
                        // items 2 to 4 use the plain icons.
                        final Bitmap finalOverride = (simIOB.size() > i) ?
                                (Bitmap) simIOB.get(i) :
                                (Bitmap) simICN.get(i);
                        // When shaping is enabled the chosen bitmap is rendered with the current
                        // shape; otherwise only the plain icon is used, never the override.
                        if (IconUtils.isShapeEnabled(shapeActivity.getApplicationContext())) {
                            simIcon.icon = shapeActivity.iconRenderer.render("", "",
                                    finalOverride,
                                    IconUtils.getIconShape(shapeActivity.getApplicationContext()),
                                    new ProcessOptions(15), 1.0f, 0);
                        } else {
                            Bitmap simBitmap = (Bitmap) simICN.get(i);
                            // Only when the app's package name matches this value is the plain
                            // icon masked with the default shape; any other package shows the
                            // bitmap unchanged.
                            if ("com.color.launcher".equals(shapeActivity.getPackageName())) {
                                Context simAppContext = shapeActivity.getApplicationContext();
                                ShapeParams simDefaultShape = ShapeParams.DEFAULT_SHAPE;
                                ProcessOptions simOptions = new ProcessOptions(15);
                                PixelMeta[] simMetas = new PixelMeta[1];
                                int simOffset = 0;
                                // Fills simMetas with measurements taken from the bitmap; the
                                // inset, alpha and scale values are then set before the metas are
                                // handed to applyShape.
                                IconRenderer.computeMetas(simBitmap, simMetas);
                                simMetas[0].inset = 0;
                                if (TextUtils.equals("", "com.android.vending")
                                        || IconRenderer.excludedPackages.contains("")) {
                                    simOffset = -1;
                                }
                                if (TextUtils.equals("com.whatsapp", "")) {
                                    simMetas[0] = new PixelMeta(simMetas[0].scale, simMetas[0].offsetX, simMetas[0].offsetY, ShapeParams.SECONDARY_SHAPE, simMetas[0].style);
                                }
                                simMetas[0].alpha = 1f;
                                simMetas[0].scale *= 1f;
                                simMetas[0].inset = 0;
                                Bitmap simResult = IconShaper.applyShape(simDefaultShape,
                                        simBitmap, IconRenderer.maskPath, simMetas[0],
                                        simOffset, simOptions);
                                // A null result from applyShape falls back to the original bitmap,
                                // so an item always gets some image.
                                if (simResult == null) {
                                    simResult = simBitmap;
                                }
                                // The result is recorded in the shared cache that was cleared at
                                // the start of this branch.
                                IconRenderer.shapedBitmaps.put(simResult, Boolean.TRUE);
                                simIcon.icon = shapeActivity.iconRenderer.render("", "", simResult,
                                        simDefaultShape, simOptions, 1.0f, 0);
                            } else {
                                simIcon.icon = simBitmap;
                            }
                        }
                        // Each item's new icon is handed to the UI thread as soon as it is ready,
                        // so the list updates icon by icon rather than after the whole loop.
                        shapeActivity.runOnUiThread(new OverrideRunnable(this, simIcon, i));
                    }
                }
                break;
            case 19:
                IconStrokeHolder strokeHolder = (IconStrokeHolder) target;
                IconStrokeStore simStoreStr = strokeHolder.store;
                // Reads the stroke name from the provider and copies it into the preview entry, so
                // the preview shows the saved stroke.
                android.database.Cursor simCursor = simStoreStr.context.getContentResolver().query(simStoreStr.uriProvider.getUri("icon_stroke_name"), null, null, null, null);
                if (simCursor != null) {
                    // Only the first column of the first row is used; an empty cursor or an empty
                    // string leaves the preview untouched, and the cursor is closed in both cases.
                    if (simCursor.getCount() > 0 && simCursor.moveToFirst()) {
                        String valueStr = simCursor.getString(0);
                        if (!TextUtils.isEmpty(valueStr)) {
                            ContentValues values = new ContentValues();
                            values.put("name", valueStr);
                            simStoreStr.context.getContentResolver().update(simStoreStr.uriProvider.getUri("icon_stroke_name_preview"), values, null, null);
                        }
                    }
                    simCursor.close();
                }
                break;
            case 20:
                ImageSelectorActivity objActivity = (ImageSelectorActivity) target;
                // Clearing the flag after starting the 300 ms fade means a second run of this task
                // does not fade the hint again.
                if (objActivity.hintShowing) {
                    ObjectAnimator.ofFloat(objActivity.hintView, "alpha", 1.0f, 0.0f).setDuration(300L).start();
                    objActivity.hintShowing = false;
                }
                break;
            case 21:
                AutoScrollHelper autoScroll = (AutoScrollHelper) target;
                // Runs only while an item is being dragged; with no selected holder the task
                // neither scrolls nor posts itself again.
                if (autoScroll.selectedHolder != null) {
                    long nowTime = System.currentTimeMillis();
                    // Elapsed time counts from the first frame of the current scroll;
                    // Long.MIN_VALUE marks that no scroll is running and gives 0.
                    long sinceLast = autoScroll.scrollStartTime == Long.MIN_VALUE ? 0 : nowTime - autoScroll.scrollStartTime;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager container = autoScroll.recyclerView.getLayoutManager();
                    if (autoScroll.tmpRect == null) {
                        autoScroll.tmpRect = new Rect();
                    }
                    int simDx = 0;
                    int simDy = 0;
                    View itemView = autoScroll.selectedHolder.itemView;
                    // The decoration insets are read into the reused tmpRect so the item's full
                    // decorated bounds are compared with the padded edges of the list.
                    container.calculateItemDecorationsForChild(itemView, autoScroll.tmpRect);
                    if (container.canScrollHorizontally()) {
                        int swipeEdgeLeft = (int) (autoScroll.startX + autoScroll.deltaX);
                        // The dragged item's decorated left edge is measured against the left
                        // padding; with startX 10, deltaX -30, no inset and padding 8, dx is -28,
                        // so the list scrolls 28 px left.
                        simDx = swipeEdgeLeft - autoScroll.tmpRect.left - autoScroll.recyclerView.getPaddingLeft();
                        if (autoScroll.deltaX >= 0.0f || simDx >= 0) {
                            if (autoScroll.deltaX > 0.0f) {
                                // Dragging right uses the overshoot of the item's right edge
                                // instead: edge 300, width 100 and a 380 px list with no padding
                                // give 20; no overshoot gives 0.
                                simDx = (swipeEdgeLeft + autoScroll.selectedHolder.itemView.getWidth() + autoScroll.tmpRect.right) -
                                        (autoScroll.recyclerView.getWidth() - autoScroll.recyclerView.getPaddingRight());
                                if (simDx <= 0) {
                                    simDx = 0;
                                }
                            } else {
                                simDx = 0;
                            }
                        }
                    }
                    if (container.canScrollVertically()) {
                        int simTy = (int) (autoScroll.startY + autoScroll.deltaY);
                        // The vertical distance follows the same rules as the horizontal one,
                        // using the top and bottom insets, heights and padding.
                        simDy = simTy - autoScroll.tmpRect.top - autoScroll.recyclerView.getPaddingTop();
                        if (autoScroll.deltaY >= 0.0f || simDy >= 0) {
                            if (autoScroll.deltaY > 0.0f) {
                                simDy = (simTy + autoScroll.selectedHolder.itemView.getHeight() + autoScroll.tmpRect.bottom) -
                                        (autoScroll.recyclerView.getHeight() - autoScroll.recyclerView.getPaddingBottom());
                                if (simDy <= 0) {
                                    simDy = 0;
                                }
                            } else {
                                simDy = 0;
                            }
                        }
                    }
                    if (simDx != 0) {
                        // The raw overshoot is passed to the callback with the item size and
                        // elapsed time, which returns the distance to scroll this frame.
                        simDx = autoScroll.callback.interpolateScroll(autoScroll.recyclerView, autoScroll.selectedHolder.itemView.getWidth(), simDx, sinceLast);
                    }
                    if (simDy != 0) {
                        simDy = autoScroll.callback.interpolateScroll(autoScroll.recyclerView, autoScroll.selectedHolder.itemView.getHeight(), simDy, sinceLast);
                    }
                    if (simDx == 0 && simDy == 0) {
                        // With nothing to scroll the timer is reset, so the next scroll starts its
                        // elapsed time from zero.
                        autoScroll.scrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (autoScroll.scrollStartTime == Long.MIN_VALUE) {
                            autoScroll.scrollStartTime = nowTime;
                        }
                        autoScroll.recyclerView.scrollBy(simDx, simDy);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder curHolder = autoScroll.selectedHolder;
                        if (curHolder != null) {
                            // After scrolling, the dragged item may sit over a different slot, so
                            // the move check runs again before the next frame.
                            autoScroll.moveIfNeeded(curHolder);
                        }
                        autoScroll.recyclerView.removeCallbacks(autoScroll.scrollRunnable);
                        // Removing the scroll runnable first keeps only one pending copy; the task
                        // then runs again on the next animation frame while the drag overshoots an
                        // edge.
                        autoScroll.recyclerView.postOnAnimation(this);
                    }
                }
                break;
            case 22:
                Object simResQ;
                // The pending value is taken and reset to UNSET under the lock, so a value posted
                // after this point stays for the next run; setValue is called outside the lock.
                synchronized (((LazyValueHolder) target).dataLock) {
                    simResQ = ((LazyValueHolder) target).pendingData;
                    ((LazyValueHolder) target).pendingData = LazyValueHolder.UNSET;
                }
                ((LazyValueHolder) target).setValue(simResQ);
                break;
            case 23:
                MineThemeView simRootView = (MineThemeView) target;
                // Index 1 of themeItems is the theme being applied in this branch.
                ThemeItem simFirstItem = (ThemeItem) simRootView.themeItems.get(1);
                String simPackageName = simFirstItem.packageName;
                Context simContext = simRootView.context;
                String simWallStr;
                int simWsWallResId;
                Resources simPkgResources;
                int simWsResId;
                // Apply the theme's bundled wallpaper first, then run again to switch the theme
                try {
                    simPkgResources =
                            simContext.createPackageContext(simPackageName,
                                    Context.CONTEXT_IGNORE_SECURITY)
                                    .getResources();
                    simWsResId =
                            simPkgResources.getIdentifier("theme_wallpaper",
                                    "string", simPackageName);
                    // The theme package may name its wallpaper through a string resource holding a
                    // drawable name; a zero id at either step skips the wallpaper.
                    if (simWsResId > 0) {
                        simWallStr = simPkgResources.getString(simWsResId);
                        simWsWallResId =
                                simPkgResources.getIdentifier(simWallStr,
                                        "drawable", simPackageName);
                        // On the first run the wallpaper is applied, the flag is set and the task
                        // is posted again after 500 ms; the second run finds the flag set and goes
                        // on to apply the theme.
                        if (simWsWallResId > 0 && !simRootView.wallpaperApplying) {
                            ThemeUtils.applyWallpaper(simContext, simPkgResources,
                                    simWsWallResId);
                            simRootView.wallpaperApplying = true;
                            simRootView.postDelayed(this, 500L);
                            break;
                        }
                    }
                } catch (Exception simEx) {
                    simEx.printStackTrace();
                }
                // Reached after the wallpaper step is skipped or fails, or on the second run, and
                // resets the flag for the next apply.
                simRootView.wallpaperApplying = false;
                try {
                    if (simRootView.applyThemePkg == null) {
                        MobclickThemeReceiver.sendEvent(
                                simContext, "applyTheme_mApplyThemePkg_is_null");
                    }
                    if (simRootView.applyThemePkg != null) {
                        // The broadcast stays inside this app's package and is sent only when the
                        // chosen theme differs from the one already applied.
                        if (!simRootView.applyThemePkg.equals(simFirstItem.packageName)) {
                            String simsAction =
                                    simContext.getPackageName() + ".ACTION_APPLY_THEME";
                            Intent simIntent = new Intent(simsAction);
                            simIntent.putExtra("EXTRA_THEME_PKG", simFirstItem.packageName);
                            simIntent.putExtra("EXTRA_THEME_NAME", simFirstItem.name);
                            simIntent.setPackage(simContext.getPackageName());
                            simContext.sendBroadcast(simIntent);
                        }
                        // The previously applied theme's position comes from themePositions and
                        // defaults to 1 when that package has no entry.
                        int simPosition =
                                simRootView.themePositions.get(simRootView.applyThemePkg) == null ?
                                        1 : (Integer) simRootView.themePositions.get(simRootView.applyThemePkg);
                        ThemeItem simLastItem =
                                (ThemeItem) simRootView.themeItems.get(simPosition);
                        // The old item loses its applied mark before the new one gets it, so when
                        // both are the same item it ends up marked applied.
                        simLastItem.applied = false;
                        simRootView.applyThemePkg = simFirstItem.packageName;
                        simFirstItem.applied = true;
                    }
                } catch (Exception simEx) {
                    MobclickThemeReceiver.sendEvent(simContext, "applyTheme_run_ex");
                }
                // Runs after every path through the apply step, failures included, but not when
                // the task has been posted again for the wallpaper.
                simRootView.refreshThemes();
                break;
            case 24:
                MineWallpaperView simRoot = (MineWallpaperView) target;
                // A null list becomes empty, so the loop below then does nothing.
                if (simRoot.wallpaperItems == null) {
                    simRoot.wallpaperItems = new ArrayList<>();
                }
                // Copies each theme's bundled wallpaper into that item's wallpaperPath; a failure
                // on one item is printed and the loop moves to the next.
                for (ThemeItem simInt : (ArrayList<ThemeItem>) simRoot.wallpaperItems) {
                    InputStream simIn = null;
                    FileOutputStream simFop = null;
                    BufferedOutputStream simStream = null;
                    try {
                        Resources simSim =
                                simRoot.context.createPackageContext(simInt.packageName,
                                        Context.CONTEXT_IGNORE_SECURITY)
                                        .getResources();
                        int simRF = simSim.getIdentifier("theme_wallpaper", "string", simInt.packageName);
                        // The continue statements still pass through the finally block, which
                        // closes whichever streams were opened for the skipped item.
                        if (simRF <= 0) continue;
                        int simFF = simSim.getIdentifier(simSim.getString(simRF), "drawable", simInt.packageName);
                        if (simFF <= 0) continue;
                        simIn = simSim.openRawResource(simFF);
                        simFop = new FileOutputStream(new File(simInt.wallpaperPath));
                        simStream = new BufferedOutputStream(simFop);
                        // Bytes are copied one at a time until the end of the stream, first while
                        // at least 1024 bytes are reported available and then until read returns
                        // -1.
                        int simSize = 1024;
                        while (simIn.available() >= simSize) {
                            simStream.write(simIn.read());
                        }
                        int simData = simIn.read();
                        while (simData != -1) {
                            simStream.write(simData);
                            simData = simIn.read();
                        }
                    } catch (Exception simEx) {
                        simEx.printStackTrace();
                    } finally {
                        FileUtils.closeInput(simIn);
                        FileUtils.closeOutput(simStream);
                        FileUtils.closeOutput(simFop);
                    }
                }
                break;
            case 25:
                ((MotionLayout) target).stateCache.apply();
                break;
            case 26:
                VideoTranscoder transcoder = new VideoTranscoder();
                // Transcoding progress is reported through this listener, which holds this task.
                transcoder.listener =
                        new ThemeApplyHolder(
                                1, this);
                VideoSource videoSource = (VideoSource) target;
                String path = videoSource.inputPath;
                String outputPath = videoSource.outputPath;
                File simVF = new File(outputPath);
                FileInputStream simIS = null;
                // Any old file at the output path is deleted before transcoding starts.
                if (simVF.exists()) {
                    simVF.delete();
                }
                File simF = new File(path);
                try {
                    simIS = new FileInputStream(simF);
                } catch (FileNotFoundException simException) {
                    // When the path cannot be opened, the input Uri is tried instead; if that
                    // fails too, the error from the path is reported and the run ends.
                    if (videoSource.inputUri != null) {
                        try {
                            simIS = (FileInputStream) videoSource.contentResolver.openInputStream(videoSource.inputUri);
                        } catch (FileNotFoundException simFException) {
                            simFException.printStackTrace();
                            if (videoSource.callback != null) {
                                videoSource.callback.onError(simException);
                            }
                            break;
                        }
                    }
                    simException.printStackTrace();
                    // With no URI to fall back to, there is no input: the run ends with the error.
                    if (simIS == null) {
                        if (videoSource.callback != null) {
                            videoSource.callback.onError(simException);
                        }
                        break;
                    }
                }
                try {
                    // The transcoder reads from this file descriptor, so the stream must stay open
                    // until transcoding is over; the finally block after transcode closes it.
                    transcoder.inputFd =
                            simIS.getFD();
                } catch (IOException simIOE) {
                    simIOE.printStackTrace();
                    if (videoSource.callback != null) {
                        videoSource.callback.onError(simIOE);
                    }
                    FileUtils.closeInput(simIS);
                    break;
                }
                // Rotation defaults to 0 when the source cannot be read or has no parseable
                // rotation value.
                int deg = 0;
                Uri uri = videoSource.inputUri;
                // The Uri is preferred over the path whenever one is set, here and in the size
                // lookup below.
                MediaMetadataRetriever mMR = new MediaMetadataRetriever();
                boolean hasSource = true;
                try {
                    if (uri != null) {
                        mMR.setDataSource(videoSource.context, uri);
                    } else {
                        mMR.setDataSource(path);
                    }
                } catch (Exception simException) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation error");
                    hasSource = false;
                }
                if (hasSource) {
                    String rotation = mMR.extractMetadata(
                            MediaMetadataRetriever
                                    .METADATA_KEY_VIDEO_ROTATION);
                    try {
                        deg = Integer.valueOf(rotation);
                    } catch (Exception simException) {
                    }
                }
                try {
                    mMR.release();
                } catch (Exception simEx) {
                }
                Uri simUR = videoSource.inputUri;
                MediaMetadataRetriever simMR = new MediaMetadataRetriever();
                int simWidth, simHeight;
                try {
                    if (simUR != null) {
                        simMR.setDataSource(videoSource.context, simUR);
                    } else {
                        simMR.setDataSource(path);
                    }
                    // Unlike the rotation lookup, width and height are read with no fallback. A
                    // source without these keys ends the run with an error.
                    simWidth =
                            Integer.valueOf(
                                    simMR.extractMetadata(
                                            MediaMetadataRetriever
                                                    .METADATA_KEY_VIDEO_WIDTH));
                    simHeight = Integer.valueOf(simMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception simException) {
                    simException.printStackTrace();
                    if (videoSource.callback != null) {
                        videoSource.callback.onError(simException);
                    }
                    FileUtils.closeInput(simIS);
                    // From this point on, every way out of the branch shuts the executor down.
                    videoSource.executor.shutdown();
                    break;
                } finally {
                    try {
                        simMR.release();
                    } catch (Exception simEx) {
                    }
                }
                IntSize simSourceSize = new IntSize(simWidth, simHeight);
                if (videoSource.state == null)
                    videoSource.state =
                            new TranscodeState();
                // A fill mode of 0 becomes 1 before it is used.
                if (videoSource.fillMode == 0)
                    videoSource.fillMode = 1;
                if (videoSource.outputSize == null) {
                    int simOrientation;
                    // In fill mode 3 the output keeps the source size; otherwise the orientation
                    // matching the rotation is looked up.
                    if (videoSource.fillMode != 3) {
                        int[] orientations = RandomUtils.enumValues(4);
                        int count = orientations.length;
                        int index = 0;
                        // The first orientation whose degrees equal the rotation is taken; when
                        // none matches, orientation 1 is used.
                        while (true) {
                            if (index < count) {
                                simOrientation = orientations[index];
                                if (deg == SizeUtils.degreesOf(simOrientation)) {
                                    break;
                                }
                                index++;
                            } else {
                                simOrientation = 1;
                                break;
                            }
                        }
                        // For orientations 2 and 4 the output size swaps width and height, so a
                        // 1920x1080 source gives a 1080x1920 output.
                        if ((simOrientation == 2
                                || simOrientation == 4)) {
                            videoSource.outputSize =
                                    new IntSize(simHeight, simWidth);
                        } else {
                            videoSource.outputSize = simSourceSize;
                        }
                    } else {
                        videoSource.outputSize = simSourceSize;
                    }
                }
                Objects.toString(videoSource.filter);
                videoSource.outputSize =
                        new IntSize(
                                (int) (videoSource.outputSize.width * 1.0f),
                                (int) (videoSource.outputSize.height * 1.0f));
                int outputOrientation;
                try {
                    if (videoSource.bitrate < 0) {
                        // A negative bitrate gets a default of 7.5 bits per output pixel, so a
                        // 1280x720 output gets 6912000.
                        videoSource.bitrate =
                                (int) (videoSource.outputSize.width * 7.5 * videoSource.outputSize.height);
                    }
                    // The orientation is looked up again here, with the same first-match rule and
                    // the same default of 1.
                    int[] orientations = RandomUtils.enumValues(4);
                    int count = orientations.length;
                    int index = 0;
                    while (true) {
                        if (index < count) {
                            outputOrientation = orientations[index];
                            if (deg == SizeUtils.degreesOf(outputOrientation)) {
                                break;
                            }
                            index++;
                        } else {
                            outputOrientation = 1;
                            break;
                        }
                    }
                    transcoder.transcode(outputPath, videoSource.outputSize, videoSource.filter, videoSource.bitrate, videoSource.mute, outputOrientation, simSourceSize, videoSource.fillMode, videoSource.trimStart, videoSource.trimEnd);
                } catch (Exception simException) {
                    simException.printStackTrace();
                    if (videoSource.callback != null) {
                        videoSource.callback.onError(simException);
                    }
                    videoSource.executor.shutdown();
                    break;
                } finally {
                    FileUtils.closeInput(simIS);
                }
                // On success the result is shown on the UI thread of the callback's activity,
                // which must be a VideoClipActivity.
                if (videoSource.callback != null) {
                    VideoClipActivity simParent =
                            (VideoClipActivity) videoSource.callback.activity;
                    simParent.runOnUiThread(new ShowResultRunnable(simParent, 1));
                }
                videoSource.executor.shutdown();
                break;
            case 27:
                final SelectableListAdapter listAdapter =
                        ((ItemClickHolder) ((ClickHandler2) ((ClickDispatcher) target).target).target).adapter;
                // Position -1 clears the selection, and the adapter is told to redraw so no row
                // stays marked.
                listAdapter.selectedPosition = -1;
                listAdapter.notifyDataSetChanged();
                break;
            case 28:
                NotificationCenterView simCenterView = (NotificationCenterView) target;
                // Moves the view up by its own height so it starts just above its top edge; the
                // two posted tasks run after this, in the order they were posted.
                simCenterView.setTranslationY(-simCenterView.getHeight());
                simCenterView.post(new TaskRunnable(11, simCenterView));
                simCenterView.post(new ClearRunnable(5));
                break;
            default:
                // Calendar.HOUR runs from 0 to 11, so the hour hand covers one turn in twelve
                // hours.
                int hour = Calendar.getInstance().get(Calendar.HOUR);
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                int second = Calendar.getInstance().get(Calendar.SECOND);
                ClockHandsHolder simClocks = (ClockHandsHolder) target;
                // Each hour is 30 degrees and each minute adds half a degree, so 3:30:00 puts the
                // hour hand at 105 and the minute hand at 180 degrees.
                simClocks.hourHand.setRotation(hour * 30 + minute / 2.0f + second / 120.0f);
                simClocks.minuteHand.setRotation(minute * 6 + second / 10.0f);
                // Each second is 6 degrees, so 15 seconds points the second hand at 90 degrees.
                simClocks.secondHand.setRotation(second * 6);
                break;
        }
    }
}
