/*
 * Shows six named colours as a list; a pick sets colorInfo.color, reports it to listener in mode 1
 * or to callback in mode 0, and then dismisses. Other modes report nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Colour choice dialog; a pick is written into colorInfo and reported to the listener (mode 1) or callback (mode 0). */
public class ColorSelectFragment extends DialogFragment {
    /**
     * COLORS and NAMES are parallel arrays: the clicked position indexes both, so they must keep
     * the same length and order.
     */
    static final int[] COLORS = {0xff000000, 0xffffffff, 0xfff44336, 0xff4caf50, 0xff2196f3, 0xffffeb3b};
    static final String[] NAMES = {"Black", "White", "Red", "Green", "Blue", "Yellow"};
    public int mode;
    public ColorInfo colorInfo;
    public ColorChangeListener listener;
    /** Told of the pick in mode 0. */
    public ColorCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setItems(NAMES, (dialog, which) -> {
            // Created only when no ColorInfo was handed in; otherwise the caller's object is
            // changed in place.
            if (colorInfo == null) {
                colorInfo = new ColorInfo(COLORS[which]);
            }
            colorInfo.color = COLORS[which];
            // A missing listener or callback is skipped, and the colour is still written.
            if (mode == 1 && listener != null) {
                listener.onColorChanged(colorInfo);
            }
            if (mode == 0 && callback != null) {
                callback.onColorSelected(colorInfo);
            }
            dismiss();
        }).create();
    }
}
