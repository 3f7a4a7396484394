package com.model.creative.launcher.dialog;

import androidx.fragment.app.DialogFragment;

/** Bottom sheet for picking the icon colour. */
public class ColorIconEditBottomDialogFragment extends DialogFragment {
    public ColorIconEditBottomDialogFragment$ColorPickerHubCallback callback;
    /** Colour picked but not yet handed to the callback, or null. */
    public Integer pendingColor;

    /** Hands a pending colour to the callback, once. */
    public static void handlePendingUpdate(ColorIconEditBottomDialogFragment fragment) {
        Integer color = fragment.pendingColor;
        if (color != null && fragment.callback != null) {
            fragment.pendingColor = null;
            fragment.callback.onColorSelected(color);
        }
    }
}
