/*
 * Coalesces settle requests for a bottom sheet: postSettle records the latest target and posts
 * settleTask on the sheet's view only while isPosted is false, so repeated calls before it runs
 * only update targetState.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps a bottom sheet settling frame by frame until it reaches targetState. */
public final class BottomSheetHelper {
    public final Object behavior;
    public int targetState;
    public boolean isPosted;
    private final ActionTask settleTask = new ActionTask(6, this);

    public BottomSheetHelper(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void postSettle(int state) {
        BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
        View view = sheet.viewRef == null ? null : (View) sheet.viewRef.get();
        // With viewRef unset or empty, the request is dropped and targetState is left unchanged.
        if (view == null) {
            return;
        }
        targetState = state;
        if (!isPosted) {
            view.postOnAnimation(settleTask);
            isPosted = true;
        }
    }
}
