/*
 * Saves the tapped picture size on the wallpaper activity, then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.launcher.theme.store.LiveWallpaperActivity;

/** Saves the picture size tapped and closes the dialog. */
public class SizeTypeClickListener implements AdapterView.OnItemClickListener {
    final LiveWallpaperActivity activity;
    final int[] ids;
    final StyledDialog dialog;

    public SizeTypeClickListener(LiveWallpaperActivity activity, int[] ids, StyledDialog dialog) {
        this.activity = activity;
        this.ids = ids;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is mapped through ids, so this array must be in the same order as the
        // adapter's rows.
        LiveWallpaperActivity.setSizeType(activity, ids[position]);
        dialog.dismiss();
    }
}
