/*
 * Maps a Material chip onto two virtual accessibility views: id 0 for the chip body and id 1 for
 * its close icon. Hit testing, the visible-view list, node population and click handling all key
 * off these two ids. The close icon is listed only when it exists, is drawn visible and has a
 * click listener. Keyboard focus on id 1 is copied into the chip's closeIconFocused flag so its
 * drawable can redraw.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Exposes a chip's body (virtual view 0) and close icon (virtual view 1) to accessibility services.
 */
public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    /**
     * The host view goes to the base helper, while chip is kept for every state and listener
     * lookup below.
     */
    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Anything outside the close icon's touch rectangle, or any point on a chip without a
        // close icon, resolves to the body. A tap inside that rectangle resolves to id 1.
        if (!this.chip.hasCloseIcon() || !Chip.getCloseIconTouchBounds(this.chip).contains(x, y)) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Chip owner = this.chip;
        // All four checks must pass. A chip that has a close icon but no close listener reports
        // only view 0.
        if (owner.hasCloseIcon() && this.chip.chipDrawable != null && this.chip.chipDrawable.closeIconVisible && this.chip.onCloseIconClickListener != null) {
            arrayList.add(1);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // The click action is the only action handled here.
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        Chip owner = this.chip;
        if (virtualViewId == 0) {
            return this.chip.performClick();
        }
        if (virtualViewId != 1) {
            return false;
        }
        // The sound plays before the listener lookup, so it plays even when no listener is set and
        // the method returns false.
        owner.playSoundEffect(SoundEffectConstants.CLICK);
        boolean handled = true;
        View.OnClickListener onClickListener = owner.onCloseIconClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(owner);
        } else {
            handled = false;
        }
        if (owner.touchHelperEnabled) {
            // A click on virtual view 1 is reported when the touch helper is enabled.
            this.chip.touchHelper.sendEventForVirtualView(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNode node) {
        // The node is checkable only when a chip drawable exists and reports itself checkable.
        node.info.setCheckable(this.chip.chipDrawable != null && this.chip.chipDrawable.checkable);
        node.info.setClickable(this.chip.isClickable());
        node.setClassName(this.chip.getAccessibilityClassName());
        CharSequence text = this.chip.getText();
        // On API 23 and later the chip text becomes the node's text. Older releases carry it as
        // the content description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            node.setText(text);
            return;
        }
        node.setContentDescription(text);
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNode node) {
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                // With no explicit description, the resource string is formatted with the chip
                // text, or with "" when the text is empty, and surrounding whitespace is trimmed.
                node.setContentDescription(this.chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{!TextUtils.isEmpty(text) ? text : ""}).trim());
            }
            node.info.setBoundsInParent(Chip.getCloseIconTouchBoundsInt(this.chip));
            node.addAction(NodeAction.CLICK);
            node.info.setEnabled(this.chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and empty bounds, because the body is
            // described through the host node.
            node.setContentDescription("");
            node.info.setBoundsInParent(Chip.EMPTY_BOUNDS);
        }
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        if (virtualViewId == 1) {
            this.chip.closeIconFocused = hasFocus;
            // Refreshing makes the chip re-read closeIconFocused when it computes its drawable
            // state.
            this.chip.refreshDrawableState();
        }
    }
}
