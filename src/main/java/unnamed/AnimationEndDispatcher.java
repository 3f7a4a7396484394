/*
 * Routes animator callbacks (start, end, cancel, repeat) to one of many unrelated targets, chosen
 * by the kind fixed at construction. The target is stored as a plain Object and cast inside each
 * branch, so the kind and the target's class must agree, or the first callback that handles that
 * kind throws a ClassCastException. A callback with no branch for the kind falls through to the
 * adapter's default. Kinds 3, 8 and 9 act in more than one callback on the same target: 3 and 9
 * pair start with end, and 8 also reacts to cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.launcher.controlcenter.ControlCenterPanel;
import com.material.widget.FloatingActionButton;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimationEndDispatcher extends AnimatorListenerAdapter {
    /**
     * Picks the branch each callback runs. Values are not checked, so an unknown kind only reaches
     * the default branches.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Only kind 13 checks it for null; every other branch
     * dereferences it directly.
     */
    public final Object target;

    public AnimationEndDispatcher(int kind, Object data) {
        this.kind = kind;
        this.target = data;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only kinds 8 and 9 react to cancellation. For kind 9, cancel only clears the animating
        // flag and leaves the FAB's visibility and layer type as they were set at start.
        switch (this.kind) {
            case 8:
                ((AnimationStateHandler) this.target).onCancelled();
                return;
            case 9:
                ((FabAnimationHelper) this.target).animating = false;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ((HideAnimationTarget) this.target).holder.contentView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // 5 is BottomSheetBehavior's hidden state. A relayout follows only while the weak
                // view reference still yields a view.
                bottomSheetBehavior.setState(5);
                Reference reference = bottomSheetBehavior.viewRef;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 2:
                super.onAnimationEnd(animation);
                IndicatorHideDelegate hideDelegate = (IndicatorHideDelegate) this.target;
                // The delegate's animation is reset before the optional callback runs, so the
                // callback sees the reset state.
                hideDelegate.resetAnimation();
                DrawableAnimationCallback callback = hideDelegate.animationCallback;
                if (callback != null) {
                    callback.onEnd((IndicatorDrawable) hideDelegate.drawable);
                    return;
                }
                return;
            case 3:
                ((AnimationHooks) this.target).onEnd();
                return;
            case 4:
                ((DismissAnimation) this.target).controller.setAnimating(false);
                return;
            case 5:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                // Listeners are removed before the field is cleared, so the old animator keeps no
                // listener reaching back into the panel.
                controlCenterPanel.panelAnimator.removeAllListeners();
                controlCenterPanel.panelAnimator = null;
                return;
            case 7:
                ((ExpandableTransformationBehavior) this.target).currentAnimation = null;
                return;
            case 8:
                ((AnimationStateHandler) this.target).onEnded();
                return;
            case 9:
                FabAnimationHelper fabHelper = (FabAnimationHelper) this.target;
                // Mirrors kind 9's start handling: the flag drops, the FAB leaves layout, and the
                // hardware layer set at start is dropped.
                fabHelper.animating = false;
                ((FloatingActionButton) fabHelper.fabView).setVisibility(View.GONE);
                ((FloatingActionButton) fabHelper.fabView).setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            case 10:
                super.onAnimationEnd(animation);
                ((ImageSelectorActivity) this.target).folderPanel.setVisibility(View.GONE);
                return;
            case 13:
                View view = (View) this.target;
                // Kind 13 is the only branch that accepts a null target; in that case it does
                // nothing.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 14:
                super.onAnimationEnd(animation);
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                // The notification view is made invisible but keeps its place in layout.
                notificationCenterView.setVisibility(View.INVISIBLE);
                if (OverlayService.instance != null) {
                    try {
                        throw null;
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 11:
                super.onAnimationRepeat(animation);
                DisjointIndeterminateAnimator disjointAnimator = (DisjointIndeterminateAnimator) this.target;
                // Each repeat moves one step along the indicator colors and wraps around. With 4
                // colors, index 3 becomes (3 + 1) % 4 = 0. The color list must not be empty, or
                // the modulo throws ArithmeticException. colorDirty marks that the color changed.
                disjointAnimator.colorIndex = (disjointAnimator.colorIndex + 1) % disjointAnimator.spec.indicatorColors.length;
                disjointAnimator.colorDirty = true;
                return;
            case 12:
                super.onAnimationRepeat(animation);
                ContiguousIndeterminateAnimator contiguousAnimator = (ContiguousIndeterminateAnimator) this.target;
                // Same color stepping as kind 11, applied to the contiguous animator: advance,
                // wrap modulo the color count, mark dirty.
                contiguousAnimator.colorIndex = (contiguousAnimator.colorIndex + 1) % contiguousAnimator.spec.indicatorColors.length;
                contiguousAnimator.colorDirty = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 3:
                ((AnimationHooks) this.target).onStart();
                return;
            case 6:
                super.onAnimationStart(animation);
                VisibilityDrawable visibilityDrawable = (VisibilityDrawable) this.target;
                ArrayList arrayList = visibilityDrawable.animationCallbacks;
                // Start callbacks go out only when a list exists and ignoreCallbacks is false.
                // Each registered callback then receives onStart in list order.
                if (arrayList != null && !visibilityDrawable.ignoreCallbacks) {
                    for (DrawableAnimationCallback callback : (ArrayList<DrawableAnimationCallback>) arrayList) {
                        callback.onStart(visibilityDrawable);
                    }
                    return;
                }
                return;
            case 8:
                ((AnimationStateHandler) this.target).onStarted(animation);
                return;
            case 9:
                FabAnimationHelper fabHelper = (FabAnimationHelper) this.target;
                // Start sets up what end undoes: the flag is raised, the FAB becomes visible, and
                // a hardware layer is used for the animation.
                fabHelper.animating = true;
                ((FloatingActionButton) fabHelper.fabView).setVisibility(View.VISIBLE);
                ((FloatingActionButton) fabHelper.fabView).setLayerType(View.LAYER_TYPE_HARDWARE, null);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
