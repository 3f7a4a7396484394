package com.model.creative.launcher.dialog;

/** Told which colour the icon colour picker selected. */
public interface ColorIconEditBottomDialogFragment$ColorPickerHubCallback {
    void onColorSelected(int color);
}
