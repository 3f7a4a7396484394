/*
 * Stateless helper implementing three callbacks: an all-apps section merge rule, a window-insets
 * listener that keeps a view below the display cutout, and a color picker callback that ignores
 * the chosen color.
 */
package com.model.creative.launcher;

import android.os.Build;
import android.view.View;

import com.model.creative.launcher.allapps.AlphabeticalAppsList$MergeAlgorithm;
import com.model.creative.launcher.allapps.AlphabeticalAppsList$SectionInfo;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment$ColorPickerHubCallback;

import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import unnamed.DisplayCutoutHelper;
import unnamed.DisplayCutoutCompat;

final class Launcher$24 implements AlphabeticalAppsList$MergeAlgorithm, ColorIconEditBottomDialogFragment$ColorPickerHubCallback, InsetsListener {
    @Override
    public boolean continueMerging(AlphabeticalAppsList$SectionInfo first, AlphabeticalAppsList$SectionInfo second, int sectionIndex, int sectionIndex2, int position) {
        int viewType = first.firstAppItem.viewType;
        // Only the first section's first item decides. Merging continues for view types 1 and 4,
        // and the other arguments are unused.
        return viewType == 1 || viewType == 4;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        DisplayCutoutCompat cutout = insets.impl.getDisplayCutout();
        // Without a cutout the padding is left untouched. Below API 28 the top padding is set to
        // 0.
        if (cutout != null) {
            view.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? DisplayCutoutHelper.safeInsetTop(cutout.cutout) : 0, 0, 0);
        }
        return insets;
    }

    @Override
    public void onColorSelected(int color) {
    }

    public Launcher$24() {
    }
}
