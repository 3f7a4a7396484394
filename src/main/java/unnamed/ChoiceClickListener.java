/*
 * Handles a click in a single-choice dialog by mapping the clicked position through values, then
 * closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.launcher.theme.store.LiveWallpaperActivity;

/** Single-choice dialog click: kind 2 saves values[which] as the theme store filter; the dialog then closes. */
public class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int[] values;
    public final Object owner;

    public ChoiceClickListener(int kind, int[] values, Object owner) {
        this.kind = kind;
        this.values = values;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            // which indexes values, so values needs an entry per dialog item; owner must be an
            // attached Fragment, or requireContext throws.
            LiveWallpaperActivity.setFilterIndex(((Fragment) owner).requireContext(), values[which]);
        }
        // Runs for every kind, so kinds other than 2 only close the dialog.
        dialog.dismiss();
    }
}
